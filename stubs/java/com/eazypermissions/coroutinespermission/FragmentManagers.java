// Part of the eazypermissions stand-in (com.eazypermissions, not served): the fragment manager of the activity or
// fragment that asks, which hosts the headless permission fragment.
package com.eazypermissions.coroutinespermission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class FragmentManagers {
    static FragmentManager of(Object host) {
        if (host instanceof Fragment) return ((Fragment) host).getChildFragmentManager();
        return ((FragmentActivity) host).getSupportFragmentManager();
    }
}
