/*
 * Wraps a grid item layout whose root is a LinearLayout. bind finds a ConstraintLayout container
 * and three ImageViews under the root by id, in field order. It either returns them in one object
 * or throws an exception naming the first view it could not find. Each inflate overload goes
 * through bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemPortraitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Its resource id is cl_grid_item. The field names here are camel-case forms of the underscore
     * ids, so the field and the id in the exception text are spelled differently.
     */
    @NonNull
    public final ConstraintLayout clGridItem;

    @NonNull
    public final ImageView imgGrid;

    @NonNull
    public final ImageView imgSelctOne;

    @NonNull
    public final ImageView imgSelctTwo;

    /**
     * Private, and called only from bind once all four lookups have succeeded, so every field is
     * non-null.
     */
    private ItemPortraitBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGridItem,
            @NonNull ImageView imgGrid, @NonNull ImageView imgSelctOne, @NonNull ImageView imgSelctTwo) {
        this.rootView = rootView;
        this.clGridItem = clGridItem;
        this.imgGrid = imgGrid;
        this.imgSelctOne = imgSelctOne;
        this.imgSelctTwo = imgSelctTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters. Attaching is left
        // to addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortraitBinding bind(@NonNull View rootView) {
        int id;
        // If any lookup returns null, control leaves this block with id naming that view. Lookups
        // after the first miss never run.
        missingId: {
            id = R.id.cl_grid_item;
            ConstraintLayout clGridItem = ViewBindings.findChildViewById(rootView, id);
            if (clGridItem == null) {
                break missingId;
            }

            id = R.id.img_grid;
            ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
            if (imgGrid == null) {
                break missingId;
            }

            // img_selct_one and img_selct_two are separate ids, and each must be present on its
            // own.
            id = R.id.img_selct_one;
            ImageView imgSelctOne = ViewBindings.findChildViewById(rootView, id);
            if (imgSelctOne == null) {
                break missingId;
            }

            id = R.id.img_selct_two;
            ImageView imgSelctTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgSelctTwo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemPortraitBinding((LinearLayout) rootView, clGridItem, imgGrid, imgSelctOne, imgSelctTwo);
        }
        // The message uses the underscore resource name, for example img_grid rather than imgGrid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
