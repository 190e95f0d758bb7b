/*
 * Plays a short shrink-and-return press animation on a view and calls the click listener when it
 * ends.
 */
package com.torverio.base.util;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * 点击反馈工具类
 */
public class ClickFeedback {
    /**
     * 执行缩放动画 + 真正的点击回调
     */
    public void animateClick(View view, View.OnClickListener clickListener) {
        // Over 150 ms, drawn on a hardware layer, the scale target is 0.9, but SinInterpolator
        // decides how much of that change applies at each moment.
        ViewCompat.animate(view)
                .setDuration(150)
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setInterpolator(new SinInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(View view) {
                        // The click runs only from onAnimationEnd, not at once; a null listener just
                        // animates.
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }

                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .withLayer()
                .start();
    }

    /**
     * 柔和的弹跳动画
     */
    public static class SinInterpolator implements Interpolator {
        private final float amplitude = 0.5f;

        @Override
        public float getInterpolation(float fraction) {
            // sin(fraction·π) rises from 0 to 1 at half time and falls back to about 0, so the
            // view reaches 0.9 scale at 75 ms and ends near its starting scale.
            return (float) Math.sin(fraction * Math.PI);
        }
    }
}
