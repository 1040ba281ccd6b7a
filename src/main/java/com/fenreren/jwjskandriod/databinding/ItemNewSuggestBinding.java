/*
 * Wraps a card item layout that shows a book suggestion and its header. inflate loads the layout
 * and hands the root to bind, which looks up twenty child views by id in a fixed order. If all of
 * them are found, bind returns one object that exposes them as final fields. If any is absent,
 * bind stops at the first absent one and throws an exception that names it. The root must be a
 * CardView.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagViewGroup;

public final class ItemNewSuggestBinding implements ViewBinding {

    /**
     * The CardView that getRoot returns. bind gets it by casting the view it was given.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clBook;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final HorizontalScrollView hsvTip;

    @NonNull
    public final View ivTop;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llBook;

    @NonNull
    public final RecyclerView rvBookImgs;

    /**
     * Its type comes from this app's own widget package. The view with the id tabRadioGroup must
     * therefore be that class or a subclass of it, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final TagViewGroup tabRadioGroup;

    @NonNull
    public final TextView tvBookStatus;

    @NonNull
    public final TextView tvBookSynopsis;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDimension;

    @NonNull
    public final TextView tvDimensionIntro;

    @NonNull
    public final TextView tvMore;

    /**
     * tvNullData and tvTopPost are typed as AppCompatTextView while the other text fields are
     * plain TextView. The layout must give these two ids views of that narrower type.
     */
    @NonNull
    public final AppCompatTextView tvNullData;

    @NonNull
    public final AppCompatTextView tvTopPost;

    @NonNull
    public final TextView tvWordCount;

    @NonNull
    public final TextView tvWriter;

    /**
     * This constructor is private, so bind is the only way to create an instance. bind calls it
     * only after every lookup has succeeded, so no field ever holds null.
     */
    private ItemNewSuggestBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBook,
            @NonNull ConstraintLayout clTop, @NonNull HorizontalScrollView hsvTip, @NonNull View ivTop,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llBook,
            @NonNull RecyclerView rvBookImgs, @NonNull TagViewGroup tabRadioGroup, @NonNull TextView tvBookStatus,
            @NonNull TextView tvBookSynopsis, @NonNull TextView tvBookTitle, @NonNull TextView tvDetail,
            @NonNull TextView tvDimension, @NonNull TextView tvDimensionIntro, @NonNull TextView tvMore,
            @NonNull AppCompatTextView tvNullData, @NonNull AppCompatTextView tvTopPost,
            @NonNull TextView tvWordCount, @NonNull TextView tvWriter) {
        this.rootView = rootView;
        this.clBook = clBook;
        this.clTop = clTop;
        this.hsvTip = hsvTip;
        this.ivTop = ivTop;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llBook = llBook;
        this.rvBookImgs = rvBookImgs;
        this.tabRadioGroup = tabRadioGroup;
        this.tvBookStatus = tvBookStatus;
        this.tvBookSynopsis = tvBookSynopsis;
        this.tvBookTitle = tvBookTitle;
        this.tvDetail = tvDetail;
        this.tvDimension = tvDimension;
        this.tvDimensionIntro = tvDimensionIntro;
        this.tvMore = tvMore;
        this.tvNullData = tvNullData;
        this.tvTopPost = tvTopPost;
        this.tvWordCount = tvWordCount;
        this.tvWriter = tvWriter;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout parameters declared on the layout
        // root, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent but attachToRoot false lets the parent's layout parameters apply
        // without adding the view. The addView below does the attaching, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewSuggestBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: a failed lookup breaks to the throw below with id still set to the
        // view that was missing. The lookups run in the field order, clBook through tvWriter, so
        // if both tvMore and tvWriter are absent, the exception names tvMore.
        missingId: {
            id = R.id.clBook;
            // findChildViewById returns a generic type, so the assignment casts the found view to
            // the declared type. A view of the wrong type fails here with ClassCastException
            // rather than with the missing-view exception.
            ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
            if (clBook == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.hsvTip;
            HorizontalScrollView hsvTip = ViewBindings.findChildViewById(rootView, id);
            if (hsvTip == null) {
                break missingId;
            }

            id = R.id.ivTop;
            View ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.llBook;
            LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
            if (llBook == null) {
                break missingId;
            }

            id = R.id.rvBookImgs;
            RecyclerView rvBookImgs = ViewBindings.findChildViewById(rootView, id);
            if (rvBookImgs == null) {
                break missingId;
            }

            id = R.id.tabRadioGroup;
            // The lookup and cast for the app's own widget type. If the view is absent, bind
            // breaks out with id set to tabRadioGroup.
            TagViewGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabRadioGroup == null) {
                break missingId;
            }

            id = R.id.tvBookStatus;
            TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBookStatus == null) {
                break missingId;
            }

            id = R.id.tvBookSynopsis;
            TextView tvBookSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (tvBookSynopsis == null) {
                break missingId;
            }

            id = R.id.tvBookTitle;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvDimension;
            TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
            if (tvDimension == null) {
                break missingId;
            }

            id = R.id.tvDimensionIntro;
            TextView tvDimensionIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvDimensionIntro == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvNullData;
            // The first of the two views that must be AppCompatTextView.
            AppCompatTextView tvNullData = ViewBindings.findChildViewById(rootView, id);
            if (tvNullData == null) {
                break missingId;
            }

            id = R.id.tvTopPost;
            AppCompatTextView tvTopPost = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPost == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            id = R.id.tvWriter;
            TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
            if (tvWriter == null) {
                break missingId;
            }

            // This point is reached only when all twenty lookups have returned non-null views.
            // Casting the root to CardView is the last check; any other root type throws
            // ClassCastException here.
            return new ItemNewSuggestBinding((CardView) rootView, clBook, clTop, hsvTip, ivTop, lineBottom, lineTop,
                    llBook, rvBookImgs, tabRadioGroup, tvBookStatus, tvBookSynopsis, tvBookTitle, tvDetail,
                    tvDimension, tvDimensionIntro, tvMore, tvNullData, tvTopPost, tvWordCount, tvWriter);
        }
        // Resolves the failed id to its resource name, so the exception text identifies the view
        // by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
