package com.github.iielse.imageviewer.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import d.h.b.a.d_2;

import java.util.List;

public final class ViewModelFinder {

    public static final ViewModelFinder INSTANCE = new ViewModelFinder();

    private ViewModelFinder() {
    }

    /**
     * Returns null when the view's activity is not a FragmentActivity, when there is no fragment
     * list, or when no fragment is a d_2.
     */
    public final <T extends ViewModel> T findViewModel(View view, Class<T> modelClass) {
        Activity found = ExtensionsKt.c(view);
        FragmentActivity activity = found instanceof FragmentActivity ? (FragmentActivity) found : null;
        Fragment fragment = null;
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm != null) {
                List<Fragment> fs = fm.u0();
                if (fs != null) {
                    // Only the first matching fragment counts.
                    for (Fragment it : fs) {
                        if (it instanceof d_2) {
                            fragment = it;
                            break;
                        }
                    }
                    if (fragment != null) {
                        // The ViewModel is scoped to that fragment, so callers asking for the same
                        // class under it get one shared instance.
                        return new ViewModelProvider(fragment).get(modelClass);
                    }
                }
            }
        }
        return null;
    }
}
