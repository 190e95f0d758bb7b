// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a view laid over the activity's content with a
// dimmed backdrop; show() attaches it (building the content on first show), dismiss() detaches it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Context hostContext;
    private boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true, created;
    /** The popup's own content, inflated from getImplLayoutId(). */
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(Context host, boolean onBack, boolean onOutside, boolean shadowBg) {
        hostContext = host;
        dismissOnBackPressed = onBack;
        dismissOnTouchOutside = onOutside;
        hasShadowBg = shadowBg;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Height of the content in px; 0 wraps it. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits in the overlay. */
    protected int getContentGravity() {
        return android.view.Gravity.CENTER;
    }

    /** Runs once, after the content is inflated, before the first show. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Called when the soft keyboard's height changes; the stand-in has no soft keyboard, so it is never called. */
    protected void onKeyboardHeightChange(int height) {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null) activity = activityOf(hostContext);
        if (activity == null || getParent() != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
                addView(contentView, new LayoutParams(contentWidth(), height, getContentGravity()));
                contentView.setClickable(true);
            }
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    protected int contentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }
}
