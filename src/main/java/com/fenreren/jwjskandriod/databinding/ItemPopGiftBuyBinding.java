/*
 * Wraps a gift-purchase item layout whose root is a FrameLayout. bind looks up the gift image,
 * avatar image, count text and nickname text by id, in that order. It returns them together, or
 * throws an exception naming the first id that is absent. Both inflate overloads end in bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemPopGiftBuyBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up first. If this view and any later one are both absent, the error names imgGift.
     */
    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final ImageView imgNickHead;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvNickName;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
     * four fields is ever null.
     */
    private ItemPopGiftBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGift,
            @NonNull ImageView imgNickHead, @NonNull TextView tvGiftNum, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.imgGift = imgGift;
        this.imgNickHead = imgNickHead;
        this.tvGiftNum = tvGiftNum;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopGiftBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopGiftBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only sets layout parameters. The explicit addView
        // below attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pop_gift_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopGiftBuyBinding bind(@NonNull View rootView) {
        int id;
        // A miss leaves id on the failed view and breaks out to the throw below. Reaching the
        // return means all four lookups succeeded.
        missingId: {
            id = R.id.imgGift;
            ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgNickHead;
            ImageView imgNickHead = ViewBindings.findChildViewById(rootView, id);
            if (imgNickHead == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout root is some
            // other type.
            return new ItemPopGiftBuyBinding((FrameLayout) rootView, imgGift, imgNickHead, tvGiftNum, tvNickName);
        }
        // Converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
