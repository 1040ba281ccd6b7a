/*
 * Holds typed references to the seven views of the activity_resetpassword layout: three password
 * EditTexts, three ImageViews paired with them by name, and one TextView. Both inflate overloads
 * inflate the layout and delegate to bind, which finds each view by id under the root. bind
 * returns a binding only when all seven are present; otherwise it throws naming the first missing
 * id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityResetpasswordBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edPasswordOne;
    @NonNull
    public final EditText edPasswordThree;
    @NonNull
    public final EditText edPasswordTwo;
    @NonNull
    public final ImageView imgShowOne;
    @NonNull
    public final ImageView imgShowThree;
    @NonNull
    public final ImageView imgShowTwo;
    @NonNull
    public final TextView tvOk;

    private ActivityResetpasswordBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edPasswordOne, @NonNull EditText edPasswordThree,
            @NonNull EditText edPasswordTwo, @NonNull ImageView imgShowOne,
            @NonNull ImageView imgShowThree, @NonNull ImageView imgShowTwo,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.edPasswordOne = edPasswordOne;
        this.edPasswordThree = edPasswordThree;
        this.edPasswordTwo = edPasswordTwo;
        this.imgShowOne = imgShowOne;
        this.imgShowThree = imgShowThree;
        this.imgShowTwo = imgShowTwo;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment; the caller is responsible for
     * placing the returned root.
     */
    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose so the inflater never attaches; attachment, when requested,
        // happens once in the next step.
        View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookups run one, three, two, not in numeric order, and the first missing view ends the
        // search. So if both ed_password_three and ed_password_two are absent, the exception names
        // ed_password_three and never reaches the other.
        missingId: {
            id = R.id.ed_password_one;
            EditText edPasswordOne = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordOne == null) {
                break missingId;
            }

            id = R.id.ed_password_three;
            EditText edPasswordThree = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordThree == null) {
                break missingId;
            }

            id = R.id.ed_password_two;
            EditText edPasswordTwo = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordTwo == null) {
                break missingId;
            }

            id = R.id.img_show_one;
            ImageView imgShowOne = ViewBindings.findChildViewById(rootView, id);
            if (imgShowOne == null) {
                break missingId;
            }

            id = R.id.img_show_three;
            ImageView imgShowThree = ViewBindings.findChildViewById(rootView, id);
            if (imgShowThree == null) {
                break missingId;
            }

            id = R.id.img_show_two;
            ImageView imgShowTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgShowTwo == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new ActivityResetpasswordBinding((LinearLayout) rootView, edPasswordOne,
                    edPasswordThree, edPasswordTwo, imgShowOne, imgShowThree, imgShowTwo, tvOk);
        }
        // id holds the last id tried, which is exactly the one that failed, so the message reports
        // that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
