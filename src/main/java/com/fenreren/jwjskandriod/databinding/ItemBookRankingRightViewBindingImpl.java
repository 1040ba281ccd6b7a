/*
 * Concrete binding for item_book_ranking_right_view that walks the inflated tree once and passes
 * the views it finds to the parent constructor by array slot. sViewsWithIds maps each ID to its
 * slot, with slot 0 for the root, and the casts in the private constructor read those same slots,
 * so the two must change together. mDirtyFlags tracks pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public class ItemBookRankingRightViewBindingImpl extends ItemBookRankingRightViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tvDetail is put in slot 8 below and read back as bindings[8] for the
        // tvDetail argument.
        sViewsWithIds.put(R.id.img_book, 1);
        sViewsWithIds.put(R.id.cvBookInfo, 2);
        sViewsWithIds.put(R.id.tvBookName, 3);
        sViewsWithIds.put(R.id.tvWriter, 4);
        sViewsWithIds.put(R.id.llBook, 5);
        sViewsWithIds.put(R.id.tvWordCount, 6);
        sViewsWithIds.put(R.id.tvBookStatus, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
        sViewsWithIds.put(R.id.tvBookInfo, 9);
    }

    public ItemBookRankingRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering the root at slot 0 plus the nine slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBookRankingRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding on
        // that view can find it.
        this.clRankItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and stores nothing, as this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set marks the object dirty from creation, before the constructor's invalidateAll
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
