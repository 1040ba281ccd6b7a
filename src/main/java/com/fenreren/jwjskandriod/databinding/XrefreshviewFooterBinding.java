/*
 * Binds the xrefreshview_footer layout. inflate builds the tree and passes its root to bind. bind
 * collects the click label, the hint label and the progress bar by id and keeps them with the
 * root. The content field is not a separate child: it is the root layout itself, so it and getRoot
 * return the same object. If any required child is absent, bind throws rather than returning a
 * partial binding.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class XrefreshviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xrefreshviewFooterClickTextview;

  @NonNull
  public final RelativeLayout xrefreshviewFooterContent;

  @NonNull
  public final TextView xrefreshviewFooterHintTextview;

  @NonNull
  public final ProgressBar xrefreshviewFooterProgressbar;

  private XrefreshviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xrefreshviewFooterClickTextview,
      @NonNull RelativeLayout xrefreshviewFooterContent,
      @NonNull TextView xrefreshviewFooterHintTextview,
      @NonNull ProgressBar xrefreshviewFooterProgressbar) {
    this.rootView = rootView;
    this.xrefreshviewFooterClickTextview = xrefreshviewFooterClickTextview;
    this.xrefreshviewFooterContent = xrefreshviewFooterContent;
    this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
    this.xrefreshviewFooterProgressbar = xrefreshviewFooterProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back. It is then added to the
    // parent only when asked, which means parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.xrefreshview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrefreshviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: click label, then hint label, then progress bar. The first
    // null breaks out with id set to that view's id, and any views after it are never searched.
    missingId: {
      id = R.id.xrefreshview_footer_click_textview;
      TextView xrefreshviewFooterClickTextview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterClickTextview == null) {
        break missingId;
      }

      // No search happens here because the root is the content layout. id is not reassigned and
      // this step cannot trigger the missing-view path. The cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout xrefreshviewFooterContent = (RelativeLayout) rootView;

      id = R.id.xrefreshview_footer_hint_textview;
      TextView xrefreshviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xrefreshview_footer_progressbar;
      ProgressBar xrefreshviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterProgressbar == null) {
        break missingId;
      }

      // rootView appears twice: once as the binding root and once as the content field.
      return new XrefreshviewFooterBinding((RelativeLayout) rootView,
          xrefreshviewFooterClickTextview, xrefreshviewFooterContent,
          xrefreshviewFooterHintTextview, xrefreshviewFooterProgressbar);
    }
    // getResourceName turns the id into its full package:id/name form, for example ending in
    // id/xrefreshview_footer_hint_textview when the hint label is missing. That text becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
