/*
 * Custom view that draws a list of strings in equal-height cells and turns touches into a selected
 * index. setup must run first, because it sets the paint's text size and alignment; setData then
 * replaces the letters. The selected index is shared by drawing and touch handling and is -1
 * between gestures. Each change of cell during a press updates the indicator and calls the
 * listener once.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index of a list: the letters stand in a column; touching or sliding over one shows it in
 * the indicator and reports it, with the direction of the slide (1 down, -1 up, 0 a tap).
 */
public class SideBar extends View {

    public interface OnSelectedListener {
        void onSelected(int direction, String word);
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView indicator;
    private OnSelectedListener listener;
    /**
     * -1 means no press in progress; onTouchEvent uses it to report direction 0 for the first cell
     * of a gesture.
     */
    private int selected = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the paint up and starts with the letters A to Z until setData gives the real ones.
     */
    public void setup() {
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels for this display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        letters.clear();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        invalidate();
    }

    public void setIndicator(TextView indicator) {
        this.indicator = indicator;
    }

    public void setData(List<String> data) {
        letters.clear();
        // The elements are copied into the view's own list, so later changes to data don't show
        // until setData is called again.
        letters.addAll(data);
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets height/count pixels; e.g. 520px and 26 letters give 20px cells, centred
        // at 10, 30, 50 and so on.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.parseColor("#2A63F3") : Color.parseColor("#666666"));
            // The baseline is the cell centre plus a third of the text size, which brings the
            // glyph roughly to the middle of its cell.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            // With no letters the view doesn't take the gesture, so later events of it go
            // elsewhere.
            return false;
        }
        // Maps the touch Y to a cell, clamped so touches above or below the view still pick the
        // first or last letter; e.g. y=105 on 520px with 26 letters gives 5.25, so index 5.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of cell notifies, so sliding within one letter reports it once.
                if (index != selected) {
                    // The first cell of a press reports 0; after that the sign follows movement
                    // down (1) or up (-1) the list.
                    int direction = selected == -1 ? 0 : (index > selected ? 1 : -1);
                    selected = index;
                    if (indicator != null) {
                        indicator.setText(letters.get(index));
                        indicator.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onSelected(direction, letters.get(index));
                    }
                    invalidate();
                }
                return true;
            // UP, CANCEL and any other action end the gesture: the selection is cleared and the
            // indicator hidden.
            default:
                selected = -1;
                if (indicator != null) {
                    indicator.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }
}
