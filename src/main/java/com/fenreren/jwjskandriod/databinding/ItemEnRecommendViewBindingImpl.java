/*
 * Builds the item_en_recommend_view binding by mapping the inflated tree into a twelve-slot array,
 * with the root in slot 0 and each id-bearing view in the slot the static table gives it. The
 * private constructor casts slots 1 to 11 to their view types and passes them, in order, to the
 * parent's fields. Only the dirty flag changes afterwards: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.fenreren.jwjskandriod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

/**
 * Binding for item_en_recommend_view, whose root (any ViewGroup, tagged layout/item_en_recommend_view_0)
 * holds the 11 views below. No variables; only the dirty flag is state.
 */
public class ItemEnRecommendViewBindingImpl extends ItemEnRecommendViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the parent constructor's parameter order; for example R.id.tvTitle2 maps to
        // 11, is read as bindings[11] and becomes the last argument, tvTitle2.
        sViewsWithIds.put(R.id.flRecommendItem, 1);
        sViewsWithIds.put(R.id.gradientView, 2);
        sViewsWithIds.put(R.id.ivLogo1, 3);
        sViewsWithIds.put(R.id.ivLogo2, 4);
        sViewsWithIds.put(R.id.ivLogo3, 5);
        sViewsWithIds.put(R.id.ivRecommentItem, 6);
        sViewsWithIds.put(R.id.llHomeRecommend, 7);
        sViewsWithIds.put(R.id.llHomeRecommend2, 8);
        sViewsWithIds.put(R.id.tvBooksNum, 9);
        sViewsWithIds.put(R.id.tvTitle1, 10);
        sViewsWithIds.put(R.id.tvTitle2, 11);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemEnRecommendViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemEnRecommendViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose class does not fit the cast here throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag is cleared before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings is already true
                // while the rebind is only scheduled.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
