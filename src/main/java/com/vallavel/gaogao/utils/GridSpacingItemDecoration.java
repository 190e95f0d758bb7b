/*
 * Sets each item's offsets from its place in the grid. With a GridLayoutManager, the column and
 * row come from its SpanSizeLookup, so items spanning several columns are placed correctly. With
 * any other layout manager, every item is column 0 of a single span and its adapter position is
 * its row.
 */
package com.vallavel.gaogao.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格的间距：列之间 horizontalSize，行之间 verticalSize（像素），边缘不留白。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSize;
    private final int verticalSize;

    private GridSpacingItemDecoration(Builder builder) {
        this.horizontalSize = builder.horizontalSize;
        this.verticalSize = builder.verticalSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1), as during removal animations, gets no offsets.
        if (position < 0) return;
        int spanCount = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            // The span group index is the row, even when some items span several columns.
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // 每列分摊左右间距，使各列宽度相同
        outRect.left = column * horizontalSize / spanCount;
        // For example, with 3 columns and 30 px, column 0 gets 0/20, column 1 gets 10/10 and
        // column 2 gets 20/0: each column gives up 20 px, and each gap between neighbours adds up
        // to 30.
        outRect.right = horizontalSize - (column + 1) * horizontalSize / spanCount;
        // Only rows after the first get a top gap, so nothing is added above the first row.
        outRect.top = row > 0 ? verticalSize : 0;
    }

    public static class Builder {
        private int horizontalSize;
        private int verticalSize;

        public Builder(Context context) {
        }

        /** 行列间距相同 */
        public Builder setDividerSize(int size) {
            this.horizontalSize = size;
            this.verticalSize = size;
            return this;
        }

        public Builder setHorizontalSize(int size) {
            this.horizontalSize = size;
            return this;
        }

        public Builder setVerticalSize(int size) {
            this.verticalSize = size;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
