/*
 * Holds typed references to the views of the activity_register layout, whose root is a
 * LinearLayout. An instance comes from one of the two inflate overloads or from bind on an
 * existing view, and both inflate paths end in bind. bind looks up nine child views by id in a
 * fixed order. It either returns a binding with every field set or throws, so callers never
 * receive a partly filled binding.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout whose root
     * is any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView edBirthday;
    @NonNull
    public final EditText edCode;
    @NonNull
    public final EditText edEmail;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvRegOne;
    @NonNull
    public final TextView tvRegTwo;
    @NonNull
    public final TextView tvRegister;

    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView edBirthday, @NonNull EditText edCode, @NonNull EditText edEmail,
            @NonNull TextView tvCode, @NonNull TextView tvNext, @NonNull TextView tvRegOne,
            @NonNull TextView tvRegTwo, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.edBirthday = edBirthday;
        this.edCode = edCode;
        this.edEmail = edEmail;
        this.tvCode = tvCode;
        this.tvNext = tvNext;
        this.tvRegOne = tvRegOne;
        this.tvRegTwo = tvRegTwo;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root view gets no layout params from a
     * container and must be added somewhere by the caller, typically via setContentView.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; the
        // parent is still passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // With attachToParent true and a null parent, the addView call throws NullPointerException
        // because parent is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. For example, if tv_code is absent, the first four views are found, the
        // block exits with id equal to R.id.tv_code, and those four results are dropped.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.ed_birthday;
            TextView edBirthday = ViewBindings.findChildViewById(rootView, id);
            if (edBirthday == null) {
                break missingId;
            }

            id = R.id.ed_code;
            EditText edCode = ViewBindings.findChildViewById(rootView, id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.ed_email;
            EditText edEmail = ViewBindings.findChildViewById(rootView, id);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_reg_one;
            TextView tvRegOne = ViewBindings.findChildViewById(rootView, id);
            if (tvRegOne == null) {
                break missingId;
            }

            id = R.id.tv_reg_two;
            TextView tvRegTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRegTwo == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            return new ActivityRegisterBinding((LinearLayout) rootView, checkbox, edBirthday, edCode,
                    edEmail, tvCode, tvNext, tvRegOne, tvRegTwo, tvRegister);
        }
        // Converts the numeric id into its full resource name for the message, so the error names
        // the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
