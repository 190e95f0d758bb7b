/*
 * Draws userName repeatedly across the view in a faint black, tilted by 30 degrees. Setting a new
 * name triggers a redraw. An empty or null name draws nothing.
 */
package com.vallavel.gaogao.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 覆盖在正文上的水印：userName 斜向平铺，不拦截触摸。
 */
public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String userName;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The alpha byte 0x1A makes the black about 10% opaque, so text underneath stays readable.
        paint.setColor(Color.parseColor("#1A000000"));
        // Converting 14 sp to pixels lets the mark follow the user's font-size setting.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (userName == null || userName.isEmpty()) return;
        // Columns sit twice the text width apart and rows half that. A 60 px name gives columns
        // 120 px apart and rows 60 px apart.
        float step = paint.measureText(userName) * 2;
        canvas.save();
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        // Both loops start one view-size before the edge and run to twice the size, so the rotated
        // grid still reaches every corner.
        for (float y = -getHeight(); y < getHeight() * 2; y += step / 2) {
            for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                canvas.drawText(userName, x, y, paint);
            }
        }
        canvas.restore();
    }
}
