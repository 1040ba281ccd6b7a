/*
 * Binds the verifation_code_item layout: a RelativeLayout root holding one required MyEditText.
 * inflate builds the tree unattached, optionally adds it to a parent, and calls bind. bind finds
 * the MyEditText by the id tv_code and throws with that id's resource name when it is absent, so
 * every returned binding has its field set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.MyEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom widget from the app's widget package; bind assumes the view with id tv_code is of
   * this type.
   */
  @NonNull
  public final MyEditText tvCode;

  private VerifationCodeItemBinding(@NonNull RelativeLayout rootView, @NonNull MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    if (attachToParent) {
      // parent must be non-null for this call when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // Assigned before the lookup so the failure path can still read which id was missing.
      id = R.id.tv_code;
      MyEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types throw ClassCastException.
      return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
