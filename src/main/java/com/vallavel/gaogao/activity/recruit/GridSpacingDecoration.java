/*
 * Spaces items in a three-column grid: every item gets verticalSpacing above it, and items outside
 * the first column also get horizontalSpacing on their left, so horizontal gaps appear only
 * between columns.
 */
package com.vallavel.gaogao.activity.recruit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//网格间距：每行非首列加左间距，所有项加上间距
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int horizontalSpacing;
    final int verticalSpacing;

    GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The column comes from adapter position mod 3. For example, positions 0, 3 and 6 get no
        // left gap, while 1, 2, 4 and 5 do.
        if((parent.getChildAdapterPosition(view) % 3) != 0){
            outRect.left = horizontalSpacing;
        }
        outRect.top = verticalSpacing;
    }
}
