/*
 * Shows the upgrade dialog for the given update data as a fragment on the activity's support
 * fragment manager.
 */
package com.vallavel.gaogao.update;

import androidx.fragment.app.FragmentActivity;

import com.vallavel.gaogao.update.bean.UpdateBean;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeFragmentKt {
    public static final void showUpgradeDialog(FragmentActivity activity, UpdateBean data) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        // The dialog is tagged with its class name, so the fragment manager can look it up by that
        // name.
        UpgradeFragment
                .Companion
                .newInstance(data)
                .show(activity.getSupportFragmentManager(), UpgradeFragment.class.getName());
    }
}
