/*
 * Spaces the items of a horizontal RecyclerView so that inner edges share one gap evenly, while
 * the first item's left side and the last item's right side take their own widths.
 */
package com.fenreren.jwjskandriod.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDec  extends RecyclerView.ItemDecoration {

    private int space;
    private int firstLeftSpace;
    private int endRightSpace;

    /**
     * Leaves both outer widths at zero, so only the gaps between items are added.
     */
    public HorizontalItemDec (int space) {
        this.space=space;
    }
    public HorizontalItemDec (int space, int firstLeftSpace, int endRightSpace) {
        this.space=space;
        this.firstLeftSpace = firstLeftSpace;
        this.endRightSpace = endRightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View
                               view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Example with space 20: each inner edge gets 10, so neighbours sit 20 apart; a one-item
        // list gives that item firstLeftSpace on the left and endRightSpace on the right.
        int size = parent.getAdapter().getItemCount();
        if (pos == 0) {
            outRect.left=firstLeftSpace;
            outRect.right=(size == 1) ? endRightSpace : space/2;
        } else if (pos == size-1){
            outRect.left=space/2;
            outRect.right=endRightSpace;
        } else {
            outRect.left=space/2;
            outRect.right=space/2;
        }
    }
}
