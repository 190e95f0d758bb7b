// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry): a state page that a
// LoadService shows in place of its target view. Subclasses give the layout in onCreateView().
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    protected abstract int onCreateView();

    /**
     * Called on a click of this state page; true consumes it, false hands it to the reload listener.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * True keeps the target (success) view visible under this state page.
     */
    public boolean getSuccessVisible() {
        return false;
    }

    public View getRootView(Context context, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(v.getContext(), v) && listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
