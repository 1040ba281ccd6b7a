/*
 * Builds the item_comment_new binding from an inflated root: mapBindings collects the root into
 * slot 0 and iv_like into slot 1, and the private constructor passes slot 1 up as ivLike. The
 * dirty flag is the only state; invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

/**
 * Binding for item_comment_new, whose root (any ViewGroup, tagged layout/item_comment_new_0) holds
 * the like icon iv_like. No variables; only the dirty flag is state.
 */
public class ItemCommentNewBindingImpl extends ItemCommentNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given here is the index read as bindings[1] below; adding an id means raising
        // the count of 2 passed to mapBindings as well.
        sViewsWithIds.put(R.id.iv_like, 1);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, matching onFieldChange, which returns false for
        // any call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when the requested rebind happens; with nothing bound it only resets the flag,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
