/*
 * Holds typed references to eight views of the activity_security layout, whose root is a
 * LinearLayout: four ConstraintLayout rows and four TextViews. Both inflate overloads inflate that
 * layout without attaching, optionally add it to a parent, and pass the root to bind. bind
 * resolves every view by id in declaration order and returns a fully populated binding or throws
 * on the first id it cannot find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivitySecurityBinding implements ViewBinding {
    /**
     * bind casts its argument to this type, so only a LinearLayout root can be bound.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clDevice;
    @NonNull
    public final ConstraintLayout clNick;
    @NonNull
    public final ConstraintLayout clPassword;
    @NonNull
    public final ConstraintLayout clTuichu;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUserNum;

    private ActivitySecurityBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clNick,
            @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clTuichu,
            @NonNull TextView tvLoginType, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
            @NonNull TextView tvUserNum) {
        this.rootView = rootView;
        this.clDevice = clDevice;
        this.clNick = clNick;
        this.clPassword = clPassword;
        this.clTuichu = clTuichu;
        this.tvLoginType = tvLoginType;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvUserNum = tvUserNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is created detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; the flag is handled by the explicit
        // addView below, which keeps the root a single, standalone view for bind.
        View root = inflater.inflate(R.layout.activity_security, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecurityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The block breaks out as soon as a lookup returns null, leaving id set to that lookup's
        // id. For example, if cl_tuichu is missing, the three ConstraintLayouts before it are
        // found, id becomes R.id.cl_tuichu, and no TextView is searched.
        missingId: {
            id = R.id.cl_device;
            ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
            if (clDevice == null) {
                break missingId;
            }

            id = R.id.cl_nick;
            ConstraintLayout clNick = ViewBindings.findChildViewById(rootView, id);
            if (clNick == null) {
                break missingId;
            }

            id = R.id.cl_password;
            ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.cl_tuichu;
            ConstraintLayout clTuichu = ViewBindings.findChildViewById(rootView, id);
            if (clTuichu == null) {
                break missingId;
            }

            // The id is R.id.tvLoginType exactly, without underscores, unlike its neighbours; the
            // layout must declare that same spelling or bind throws here.
            id = R.id.tvLoginType;
            TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginType == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_userNum;
            TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNum == null) {
                break missingId;
            }

            return new ActivitySecurityBinding((LinearLayout) rootView, clDevice, clNick, clPassword,
                    clTuichu, tvLoginType, tvNickName, tvPhone, tvUserNum);
        }
        // The numeric id is turned into its resource name so the exception text identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
