/*
 * Adapts TextView.OnEditorActionListener to a callback that also receives a position fixed at
 * construction, so one callback can serve many text fields and learn which one fired.
 * onEditorAction returns whatever the callback returns, which tells the TextView whether the
 * action was handled.
 */
package com.vallavel.gaogao.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 输入法动作时把来源位置连同事件参数一起转给回调
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    final int position;
    final EditorActionCallback listener;

    public EditorActionListener(EditorActionCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return this.listener.handleEditorAction(this.position, v, actionId, event);
    }

    public interface EditorActionCallback {

        boolean handleEditorAction(int position, TextView v, int actionId, KeyEvent event);
    }
}
