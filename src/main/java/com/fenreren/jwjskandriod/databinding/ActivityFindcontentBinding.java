/*
 * Gives typed access to the ten views of the activity_findcontent layout under its LinearLayout
 * root, including an XRefreshView, a RecyclerView, a TabLayout and a ViewPager. The two inflate
 * overloads produce the tree and hand it to bind, which resolves each id in a fixed sequence and
 * builds the instance only after every lookup returns non-null. The first absent id stops the
 * sequence and is named in a NullPointerException, so there is no partly populated binding.
 * Several ids, such as back_ll and ed_comment, are also looked up by ActivityFindBinding, each
 * within its own layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityFindcontentBinding implements ViewBinding {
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
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TabLayout tabFindLayout;

  @NonNull
  public final TextView tvJieguo;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after each of the ten views has been found, so every field is non-null
   * for the life of the binding.
   */
  private ActivityFindcontentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull EditText edComment, @NonNull ImageView imgFind,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvFind,
      @NonNull TabLayout tabFindLayout, @NonNull TextView tvJieguo, @NonNull TextView tvTuijian,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.edComment = edComment;
    this.imgFind = imgFind;
    this.refreshView = refreshView;
    this.rvFind = rvFind;
    this.tabFindLayout = tabFindLayout;
    this.tvJieguo = tvJieguo;
    this.tvTuijian = tvTuijian;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot, letting callers get the LinearLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_findcontent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindcontentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If, for example, both ed_comment and viewPager are missing, the message names ed_comment,
      // since lookups stop at the first absent id.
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

      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      TabLayout tabFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFindLayout == null) {
        break missingId;
      }

      id = R.id.tv_jieguo;
      TextView tvJieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvJieguo == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new ActivityFindcontentBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          edComment, imgFind, refreshView, rvFind, tabFindLayout, tvJieguo, tvTuijian, viewPager);
    }
    // id still holds whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
