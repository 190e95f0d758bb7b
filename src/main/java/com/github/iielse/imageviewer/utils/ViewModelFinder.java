/*
 * Finds a ViewModel scoped to the ImageViewerDialogFragment shown in the activity that hosts a
 * given view. It goes from the view to its activity, scans the support fragment manager's
 * fragments in order, and asks a ViewModelProvider bound to the first match for the requested
 * class.
 */
package com.github.iielse.imageviewer.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.github.iielse.imageviewer.ImageViewerDialogFragment;

import java.util.List;

public final class ViewModelFinder {

    /**
     * Shared stateless instance; the constructor is private, so callers go through INSTANCE.
     */
    public static final ViewModelFinder INSTANCE = new ViewModelFinder();

    private ViewModelFinder() {
    }

    /**
     * Returns null when the view's activity is not a FragmentActivity, when there is no fragment
     * list, or when no fragment is an ImageViewerDialogFragment.
     */
    public final <T extends ViewModel> T findViewModel(View view, Class<T> modelClass) {
        Activity found = ExtensionsKt.activity(view);
        FragmentActivity activity = found instanceof FragmentActivity ? (FragmentActivity) found : null;
        Fragment fragment = null;
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm != null) {
                List<Fragment> fs = fm.getFragments();
                if (fs != null) {
                    for (Fragment it : fs) {
                        if (it instanceof ImageViewerDialogFragment) {
                            fragment = it;
                            break;
                        }
                    }
                    if (fragment != null) {
                        // A ViewModelProvider scoped to the fragment returns the same instance for
                        // repeated requests of one class while that fragment lives.
                        return new ViewModelProvider(fragment).get(modelClass);
                    }
                }
            }
        }
        return null;
    }
}
