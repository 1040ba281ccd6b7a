/*
 * Wraps item_title, whose root is a plain TextView. bind casts the root and stores it as both
 * rootView and txtCollectTab, so no child lookup happens. The only failures are a null root or a
 * root that is not a TextView.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCollectTab;

  private ItemTitleBinding(@NonNull TextView rootView, @NonNull TextView txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached; the view is added to parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Since there are no children to check, a null root is reported here by the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtCollectTab = (TextView) rootView;

    return new ItemTitleBinding((TextView) rootView, txtCollectTab);
  }
}
