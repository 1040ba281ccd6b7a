/*
 * Adds an optional load-more view as one last row after a subclass's items. Positions 0 to
 * getAdapterItemCount()-1 are the subclass's rows and go through its abstract create and bind
 * methods. When a footer is set, the position equal to that count gets view type -1 and a holder
 * that wraps the footer view itself. Subclass view types therefore must not use -1.
 */
package com.fenreren.jwjskandriod.framework.refresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Adapter for lists inside an XRefreshView. Subclasses give their own rows through the three
 * argument onCreateViewHolder/onBindViewHolder and getAdapterItemCount. When a load-more view is
 * set, it is one extra row after the items, in a plain holder (row holders look up their row's
 * views), and it is never passed to onBindViewHolder.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type held back for the footer row.
     */
    private static final int TYPE_FOOTER = -1;

    private View mCustomLoadMoreView;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public void setCustomLoadMoreView(View footerView) {
        mCustomLoadMoreView = footerView;
        // Refreshes the whole list, since setting or clearing the footer changes the item count by
        // one.
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return mCustomLoadMoreView;
    }

    private boolean isFooter(int position) {
        // The footer sits just past the items; with 10 items it is position 10.
        return mCustomLoadMoreView != null && position == getAdapterItemCount();
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (mCustomLoadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : getAdapterItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A view can have only one parent, so the shared footer view is taken out of its
            // current parent before it is wrapped in a new holder.
            if (mCustomLoadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomLoadMoreView.getParent()).removeView(mCustomLoadMoreView);
            }
            return new RecyclerView.ViewHolder(mCustomLoadMoreView) { };
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            // The footer position is skipped, so subclasses bind only their own rows.
            onBindViewHolder((VH) holder, position, true);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the footer spans all columns and so lies below every column.
        if (holder.itemView == mCustomLoadMoreView && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
