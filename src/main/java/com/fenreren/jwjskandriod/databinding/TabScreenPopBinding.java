/*
 * Binds the tab_screen_pop layout: a LinearLayout root with two LinearLayouts, a TagGroupView and
 * two TextViews, each required. inflate builds the tree and delegates to bind, which looks the
 * five views up in a fixed order. The first one missing aborts the sequence, and bind throws a
 * NullPointerException naming only that view. Nothing is constructed until all five have been
 * found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class TabScreenPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llQuxiao;

  /**
   * A custom widget type from the app's widget package; bind relies on the view with id tgv_one
   * actually being of this type.
   */
  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  private TabScreenPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llQuxiao, @NonNull TagGroupView tgvOne, @NonNull TextView tvOk,
      @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llQuxiao = llQuxiao;
    this.tgvOne = tgvOne;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.tab_screen_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabScreenPopBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // Lookups run in field order: ll_one, ll_quxiao, tgv_one, tv_ok, tv_quxiao. id is
      // overwritten before each one, so it always holds the id being checked.
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
        // Example: if ll_one is found but ll_quxiao is not, id equals R.id.ll_quxiao at this
        // break, and the message names ll_quxiao. The later three views are then never looked up.
        break missingId;
      }

      id = R.id.tgv_one;
      TagGroupView tgvOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvOne == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the layout's root to
      // be a LinearLayout.
      return new TabScreenPopBinding((LinearLayout) rootView, llOne, llQuxiao, tgvOne, tvOk,
          tvQuxiao);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
