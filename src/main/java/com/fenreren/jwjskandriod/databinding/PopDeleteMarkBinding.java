/*
 * Binds the views of the pop_delete_mark layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up six ids in a fixed order. An instance is returned only
 * once all six are found. The first missing id aborts the lookups with a NullPointerException
 * naming it.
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

public final class PopDeleteMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * Typed as plain View, so any view class carrying the ivEmpty id satisfies the lookup. Typed
   * fields such as btnLeft instead throw ClassCastException in bind when the found view is of
   * another class.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private PopDeleteMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull View ivEmpty, @NonNull LinearLayout llBottom,
      @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind. Attaching
    // happens afterwards through addView, so attachToParent can be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_delete_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the exception below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This last lookup runs only when the five before it succeeded, so a missing view id is
      // reported only when nothing earlier is absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new PopDeleteMarkBinding((LinearLayout) rootView, btnLeft, btnRight, ivEmpty,
          llBottom, tvContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
