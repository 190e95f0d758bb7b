// Stand-in for LoadSir's LoadService: puts its target view in a FrameLayout at the target's place
// and shows either the target (success) or the view of one registered Callback.
package com.kingja.loadsir.core;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Callback, View> shownViews = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> prototypes,
                Class<? extends Callback> defaultCallback) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), copy(prototype));
        }
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCallback(defaultCallback);
    }

    // Each service gets its own state pages, since one view can have one parent only.
    private static Callback copy(Callback prototype) {
        try {
            return prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Where the Callback class has no no-argument constructor, the prototype itself is
            // shared between services here, unlike LoadSir, which copies each Callback by
            // serialization.
            return prototype;
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(() -> showCallback(callback));
            return;
        }
        Callback shown = callback == SuccessCallback.class ? null : callbacks.get(callback);
        if (callback != SuccessCallback.class && shown == null) {
            throw new IllegalArgumentException("No Callback (" + callback.getSimpleName() + ") added to LoadSir");
        }
        for (View view : shownViews.values()) {
            view.setVisibility(View.GONE);
        }
        if (shown == null) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        View view = shownViews.get(shown);
        if (view == null) {
            view = shown.getRootView(target.getContext(), onReloadListener);
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            shownViews.put(shown, view);
        }
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        target.setVisibility(shown.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }
}
