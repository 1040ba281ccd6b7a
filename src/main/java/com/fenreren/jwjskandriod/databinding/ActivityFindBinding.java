/*
 * Maps the activity_find layout onto ten typed final fields under a LinearLayout root: two
 * ImageViews, three LinearLayouts, an EditText, two TagGroupView instances and two TextViews. The
 * inflate overloads create the view tree and delegate to bind, which resolves the ten ids one
 * after another and only then calls the private constructor. The first id not found ends the
 * search and is named in a NullPointerException, so a binding is either complete or not created.
 * The object holds no state beyond these view references.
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
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class ActivityFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TagGroupView tgvFindOne;

  @NonNull
  public final TagGroupView tgvFindTwo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvZhankai;

  /**
   * Private, so the only way to obtain an instance is through bind after all ten lookups succeed.
   */
  private ActivityFindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull EditText edComment, @NonNull ImageView imgFind, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSearchHistory, @NonNull TagGroupView tgvFindOne,
      @NonNull TagGroupView tgvFindTwo, @NonNull TextView tvLine, @NonNull TextView tvZhankai) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.edComment = edComment;
    this.imgFind = imgFind;
    this.llDelete = llDelete;
    this.llSearchHistory = llSearchHistory;
    this.tgvFindOne = tgvFindOne;
    this.tgvFindTwo = tgvFindTwo;
    this.tvLine = tvLine;
    this.tvZhankai = tvZhankai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a detached root that the caller must add to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned value is the layout root that bind expects; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view under tgv_find_one is of another class the
      // assignment fails with ClassCastException rather than taking the null path.
      id = R.id.tgv_find_one;
      TagGroupView tgvFindOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvFindOne == null) {
        break missingId;
      }

      id = R.id.tgv_find_two;
      TagGroupView tgvFindTwo = ViewBindings.findChildViewById(rootView, id);
      if (tgvFindTwo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a LinearLayout.
      return new ActivityFindBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          edComment, imgFind, llDelete, llSearchHistory, tgvFindOne, tgvFindTwo, tvLine, tvZhankai);
    }
    // getResourceName yields the full package:type/name string for the id left over from the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
