/*
 * Adapts View.OnClickListener to a callback that also receives a position fixed at construction,
 * so a single callback can handle clicks from many views and learn which one was clicked.
 */
package com.vallavel.gaogao.listener;

import android.view.View;

/**
 * 点击时把来源位置连同 View 一起转给回调
 */
public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final PositionClickCallback listener;

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        this.listener.handleItemClick(this.position, v);
    }

    public interface PositionClickCallback {

        void handleItemClick(int position, View v);
    }
}
