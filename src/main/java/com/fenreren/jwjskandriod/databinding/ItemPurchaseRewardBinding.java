/*
 * Wraps a purchase or reward record item layout whose root is a LinearLayoutCompat. bind looks up
 * two LinearLayoutCompat containers and four TextViews by id, in field order. It returns them as
 * one object, or throws an exception naming the first view that is absent. Both inflate overloads
 * call bind on the inflated root.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemPurchaseRewardBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as LinearLayoutCompat, so the view with id clBookInfo must be one, or a subclass of
     * it. A different type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat clBookInfo;

    @NonNull
    public final LinearLayoutCompat llBookTitle;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which calls this constructor only after all six
     * lookups have succeeded. No field is ever null.
     */
    private ItemPurchaseRewardBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat clBookInfo,
            @NonNull LinearLayoutCompat llBookTitle, @NonNull TextView tvBookTitle, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clBookInfo = clBookInfo;
        this.llBookTitle = llBookTitle;
        this.tvBookTitle = tvBookTitle;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. addView below does
        // the attaching and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_purchase_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseRewardBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw, with id left on the view that failed. Views after
        // it are not looked up.
        missingId: {
            id = R.id.clBookInfo;
            LinearLayoutCompat clBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBookInfo == null) {
                break missingId;
            }

            id = R.id.llBookTitle;
            LinearLayoutCompat llBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (llBookTitle == null) {
                break missingId;
            }

            id = R.id.tvBookTitle;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            // The last three ids use underscores, tv_num, tv_price and tv_time, while the fields
            // are camel case. The exception reports the underscore form.
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even
            // when all six child views were found.
            return new ItemPurchaseRewardBinding((LinearLayoutCompat) rootView, clBookInfo, llBookTitle, tvBookTitle,
                    tvNum, tvPrice, tvTime);
        }
        // Converts the id that failed into its resource name, so the error identifies the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
