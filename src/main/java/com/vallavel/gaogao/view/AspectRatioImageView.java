/*
 * Sizes an image view so that its height follows the drawable's aspect ratio at whatever width it
 * is offered.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;

public class AspectRatioImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Falling back to super.onMeasure keeps the default sizing when there is no drawable, and it
     * also avoids dividing by a zero intrinsic width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 没有图片或宽度未知时按默认方式测量
        if (this.getDrawable() == null || this.getDrawable().getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The spec size is used as the width whatever the spec mode. For example, a width of 1080
        // with a 400x300 drawable gives a height of 1080*300/400 = 810; integer division truncates
        // any remainder.
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = contentWidth * this.getDrawable().getIntrinsicHeight() / this.getDrawable().getIntrinsicWidth();
        this.setMeasuredDimension(contentWidth, contentHeight);
    }
}
