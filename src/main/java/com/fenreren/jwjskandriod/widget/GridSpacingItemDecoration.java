/*
 * Adds equal spacing around the cells of a grid RecyclerView with spanCount columns. Left and
 * right insets are chosen so that the gap between columns and at both outer edges equals
 * itemSpace.
 */
package com.fenreren.jwjskandriod.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    int spanCount;
    int itemSpace;
    int columnPitch;//每个item左右间距之和

    public GridSpacingItemDecoration(int spanCount, int itemSpace) {
        this.spanCount = spanCount;
        this.itemSpace = itemSpace;
        // columnPitch is the total horizontal inset each item gets, itemSpace*(spanCount+1) shared
        // over spanCount items, truncated by integer division.
        columnPitch = (itemSpace * (spanCount + 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;// item column
        //第一行上面分割线
        if (parent.getChildAdapterPosition(view) / spanCount == 0) {
            outRect.top = itemSpace;
        }
        //水平方向分割线
        float v = itemSpace + column * (itemSpace - columnPitch);
        outRect.left = Math.round(v);
        outRect.right = Math.round(columnPitch - v);
        //每行下面分割线
        outRect.bottom = itemSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
