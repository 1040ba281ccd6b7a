/*
 * Wraps an item layout for a message list. inflate loads the layout and hands its root to bind,
 * which looks up the icon, content, time and title views by id. bind then either returns them
 * together in one object or throws an exception naming the first id it could not find. The root
 * itself also serves as clMsgRoot.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemMsgListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMsgRoot;

    @NonNull
    public final View ivIcon;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMsgRoot, @NonNull View ivIcon, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        // clMsgRoot and rootView hold the same view object.
        this.clMsgRoot = clMsgRoot;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // parameters. Attaching, when asked for, is done by the addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that failed, so
        // the code after the block can name that view. Reaching the return means all four views
        // were found.
        missingId: {
            // The root must be a ConstraintLayout; if it is not, this cast throws
            // ClassCastException before any lookup runs.
            ConstraintLayout clMsgRoot = (ConstraintLayout) rootView;

            id = R.id.ivIcon;
            View ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMsgListBinding((ConstraintLayout) rootView, clMsgRoot, ivIcon, tvContent, tvTime,
                    tvTitle);
        }
        // Turns the numeric id into its resource name for the exception text, so a missing tvTime
        // is reported by its name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
