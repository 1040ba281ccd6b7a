/*
 * Holds typed references to seventeen views of the activity_settring layout, whose root is a
 * LinearLayout: eleven ConstraintLayout rows, two ImageViews, three TextViews and one
 * DrawableTextView. Both inflate overloads inflate the layout without letting the inflater attach
 * it, optionally add it to a parent themselves, and hand the root to bind. bind looks up each view
 * by id in declaration order. It either constructs a binding with every field set or throws
 * NullPointerException naming the first id it could not find, so no field is ever null in a
 * returned instance.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.DrawableTextView;

public final class ActivitySettringBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so binding a view
     * tree with a different root type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clAbout;
    @NonNull
    public final ConstraintLayout clAccount;
    @NonNull
    public final ConstraintLayout clAdolescent;
    @NonNull
    public final ConstraintLayout clDisanfang;
    @NonNull
    public final ConstraintLayout clGrxx;
    @NonNull
    public final ConstraintLayout clKefu;
    @NonNull
    public final ConstraintLayout clQinghuancun;
    @NonNull
    public final ConstraintLayout clSecurity;
    @NonNull
    public final ConstraintLayout clYhxy;
    @NonNull
    public final ConstraintLayout clYinsizhengce;
    @NonNull
    public final ConstraintLayout clYssz;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgNextS;
    @NonNull
    public final TextView tvAdolescent;
    @NonNull
    public final TextView tvCache;
    /**
     * Typed as the app's own DrawableTextView, not a plain TextView; the layout must declare that
     * class at tvSelectLanguage. Otherwise the assignment in bind fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final DrawableTextView tvSelectLanguage;
    @NonNull
    public final TextView tvTuichu;

    /**
     * Private so that instances only come from bind, which guarantees every argument was found.
     */
    private ActivitySettringBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAccount,
            @NonNull ConstraintLayout clAdolescent, @NonNull ConstraintLayout clDisanfang,
            @NonNull ConstraintLayout clGrxx, @NonNull ConstraintLayout clKefu,
            @NonNull ConstraintLayout clQinghuancun, @NonNull ConstraintLayout clSecurity,
            @NonNull ConstraintLayout clYhxy, @NonNull ConstraintLayout clYinsizhengce,
            @NonNull ConstraintLayout clYssz, @NonNull ImageView imgNext,
            @NonNull ImageView imgNextS, @NonNull TextView tvAdolescent, @NonNull TextView tvCache,
            @NonNull DrawableTextView tvSelectLanguage, @NonNull TextView tvTuichu) {
        this.rootView = rootView;
        this.clAbout = clAbout;
        this.clAccount = clAccount;
        this.clAdolescent = clAdolescent;
        this.clDisanfang = clDisanfang;
        this.clGrxx = clGrxx;
        this.clKefu = clKefu;
        this.clQinghuancun = clQinghuancun;
        this.clSecurity = clSecurity;
        this.clYhxy = clYhxy;
        this.clYinsizhengce = clYinsizhengce;
        this.clYssz = clYssz;
        this.imgNext = imgNext;
        this.imgNextS = imgNextS;
        this.tvAdolescent = tvAdolescent;
        this.tvCache = tvCache;
        this.tvSelectLanguage = tvSelectLanguage;
        this.tvTuichu = tvTuichu;
    }

    /**
     * The narrowed return type lets callers use the root as a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the returned root has no layout
     * params from a container.
     */
    @NonNull
    public static ActivitySettringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the inflater only uses parent to build layout params. Any
        // attaching is done once by the addView below.
        View root = inflater.inflate(R.layout.activity_settring, parent, false);
        // If attachToParent is true but parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettringBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup that returns null breaks out of this labeled block while id still holds the
        // id that failed. The views are found in field order, so the first missing one decides the
        // message. For example, if both cl_kefu and tv_cache are absent, the first five rows are
        // found, id becomes R.id.cl_kefu, and tv_cache is never searched.
        missingId: {
            id = R.id.cl_about;
            ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
            if (clAbout == null) {
                break missingId;
            }

            id = R.id.cl_account;
            ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
            if (clAccount == null) {
                break missingId;
            }

            id = R.id.cl_adolescent;
            ConstraintLayout clAdolescent = ViewBindings.findChildViewById(rootView, id);
            if (clAdolescent == null) {
                break missingId;
            }

            id = R.id.cl_disanfang;
            ConstraintLayout clDisanfang = ViewBindings.findChildViewById(rootView, id);
            if (clDisanfang == null) {
                break missingId;
            }

            id = R.id.cl_grxx;
            ConstraintLayout clGrxx = ViewBindings.findChildViewById(rootView, id);
            if (clGrxx == null) {
                break missingId;
            }

            id = R.id.cl_kefu;
            ConstraintLayout clKefu = ViewBindings.findChildViewById(rootView, id);
            if (clKefu == null) {
                break missingId;
            }

            id = R.id.cl_qinghuancun;
            ConstraintLayout clQinghuancun = ViewBindings.findChildViewById(rootView, id);
            if (clQinghuancun == null) {
                break missingId;
            }

            id = R.id.cl_security;
            ConstraintLayout clSecurity = ViewBindings.findChildViewById(rootView, id);
            if (clSecurity == null) {
                break missingId;
            }

            id = R.id.cl_yhxy;
            ConstraintLayout clYhxy = ViewBindings.findChildViewById(rootView, id);
            if (clYhxy == null) {
                break missingId;
            }

            id = R.id.cl_yinsizhengce;
            ConstraintLayout clYinsizhengce = ViewBindings.findChildViewById(rootView, id);
            if (clYinsizhengce == null) {
                break missingId;
            }

            id = R.id.cl_yssz;
            ConstraintLayout clYssz = ViewBindings.findChildViewById(rootView, id);
            if (clYssz == null) {
                break missingId;
            }

            // The two ImageViews are checked only after all eleven ConstraintLayout rows have been
            // found.
            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_next_s;
            ImageView imgNextS = ViewBindings.findChildViewById(rootView, id);
            if (imgNextS == null) {
                break missingId;
            }

            id = R.id.tv_adolescent;
            TextView tvAdolescent = ViewBindings.findChildViewById(rootView, id);
            if (tvAdolescent == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            // The lookup returns whatever view sits at this id; assigning it to a DrawableTextView
            // variable is where a type mismatch would show up.
            id = R.id.tvSelectLanguage;
            DrawableTextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLanguage == null) {
                break missingId;
            }

            id = R.id.tv_tuichu;
            TextView tvTuichu = ViewBindings.findChildViewById(rootView, id);
            if (tvTuichu == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the argument order must match the
            // constructor's parameter order exactly, since several neighbouring parameters share a
            // type and a swap would compile silently.
            return new ActivitySettringBinding((LinearLayout) rootView, clAbout, clAccount,
                    clAdolescent, clDisanfang, clGrxx, clKefu, clQinghuancun, clSecurity, clYhxy,
                    clYinsizhengce, clYssz, imgNext, imgNextS, tvAdolescent, tvCache,
                    tvSelectLanguage, tvTuichu);
        }
        // Converts the failing numeric id into its package-qualified resource name, so the message
        // says which view the layout lacks instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
