/*
 * A round text view: it measures itself as a square and clips all drawing, background included, to
 * a circle.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleTextView extends BaseTextView {
    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        // The halves are integer divisions taken before the float cast. Because onMeasure makes
        // the view square, the radius equals half the side and the circle fits inside the bounds.
        path.addCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), (float) (Math.max(this.getWidth(), this.getHeight()) / 2), Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides become the larger measured side, so 80x50 becomes 80x80. Any tighter limit in
        // the specs is ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        width = Math.max(width, height);
        height = width;
        this.setMeasuredDimension(width, height);
    }
}
