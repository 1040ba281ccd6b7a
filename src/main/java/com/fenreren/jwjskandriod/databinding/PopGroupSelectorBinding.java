/*
 * Binds the pop_group_selector layout to typed fields, with the included toolbar held as its own
 * FfActionbarBinding. inflate builds the tree and passes the root to bind, which looks up nine ids
 * in a fixed order. For the toolbar, bind wraps the found view with the nested bind at once. The
 * first missing id aborts the lookups through a NullPointerException naming it; otherwise the
 * private constructor receives every view.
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

public final class PopGroupSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivDelLine, ivEmpty, ivTopLine and viewBlank are typed as plain View, so any view class under
   * those ids satisfies the lookup.
   */
  @NonNull
  public final View ivDelLine;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final View ivTopLine;

  /**
   * A binding over the included toolbar view rather than the view itself.
   */
  @NonNull
  public final FfActionbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewBlank;

  /**
   * Called only from bind once all nine lookups succeeded; toolbar arrives already wrapped.
   */
  private PopGroupSelectorBinding(@NonNull LinearLayout rootView, @NonNull View ivDelLine,
      @NonNull View ivEmpty, @NonNull View ivTopLine, @NonNull FfActionbarBinding toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvDel, @NonNull TextView tvRename,
      @NonNull TextView tvTop, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.ivDelLine = ivDelLine;
    this.ivEmpty = ivEmpty;
    this.ivTopLine = ivTopLine;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvRename = tvRename;
    this.tvTop = tvTop;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. Because attaching
    // happens afterwards through addView, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_group_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the exception below.
    int id;
    missingId: {
      id = R.id.ivDelLine;
      View ivDelLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDelLine == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivTopLine;
      View ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs fourth, before tv_cancel and the later ids are checked. If one of those is then
      // missing, this nested binding is simply dropped when the method throws.
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // With only tv_del absent, ivDelLine, ivEmpty, ivTopLine, toolbar and tv_cancel pass, and
      // the break leaves id at R.id.tv_del.
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException after the lookups.
      return new PopGroupSelectorBinding((LinearLayout) rootView, ivDelLine, ivEmpty, ivTopLine,
          binding_toolbar, tvCancel, tvDel, tvRename, tvTop, viewBlank);
    }
    // Only the first id missing in lookup order is reported, e.g.
    // "com.fenreren.jwjskandriod:id/view_blank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
