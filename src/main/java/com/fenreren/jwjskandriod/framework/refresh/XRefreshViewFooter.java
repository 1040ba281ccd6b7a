/*
 * A load-more row that holds a progress bar and a hint, inflated from a layout.
 * XRefreshView.updateFooter calls one of the three state methods, and show toggles only the inner
 * content. The row itself stays in the list, so a hidden footer collapses but keeps its adapter
 * position.
 */
package com.fenreren.jwjskandriod.framework.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

/**
 * The load-more row given to BaseRecyclerAdapter.setCustomLoadMoreView. XRefreshView switches
 * it between ready, loading and complete, and hides it while load-more is disabled.
 */
public class XRefreshViewFooter extends LinearLayout {

    private final View mContent;
    private final ProgressBar mProgressBar;
    private final TextView mHintView;

    public XRefreshViewFooter(Context context) {
        super(context);
        // Match-parent width so the row spans the whole list.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContent = LayoutInflater.from(context).inflate(R.layout.xrefreshview_footer, this, false);
        addView(mContent);
        mProgressBar = mContent.findViewById(R.id.xrefreshview_footer_progressbar);
        mHintView = mContent.findViewById(R.id.xrefreshview_footer_hint_textview);
    }

    public void onStateReady() {
        mProgressBar.setVisibility(GONE);
        mHintView.setText(R.string.xrefreshview_footer_hint_release);
    }

    public void onStateLoading() {
        mProgressBar.setVisibility(VISIBLE);
        mHintView.setText(R.string.xrefreshview_footer_hint_ready);
    }

    public void onStateComplete() {
        mProgressBar.setVisibility(GONE);
        mHintView.setText(R.string.xrefreshview_footer_hint_complete);
    }

    /**
     * Hides only the inflated content, not this layout, so the adapter's footer row remains.
     */
    public void show(boolean show) {
        mContent.setVisibility(show ? VISIBLE : GONE);
    }
}
