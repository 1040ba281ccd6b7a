/*
 * Binds the fragment_vipinfo layout, whose LinearLayout root must contain a TabLayout with ID
 * tab_vipinfo_layout. Both inflate overloads funnel into bind, which returns the binding or throws
 * a NullPointerException naming the missing ID.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabVipinfoLayout;

  private FragmentVipinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabVipinfoLayout) {
    this.rootView = rootView;
    this.tabVipinfoLayout = tabVipinfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_vipinfo_layout;
      // If the tab layout is absent, id still holds its resource ID, so the message below reports
      // it; the root itself is cast unchecked and throws ClassCastException if it is not a
      // LinearLayout.
      TabLayout tabVipinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVipinfoLayout == null) {
        break missingId;
      }

      return new FragmentVipinfoBinding((LinearLayout) rootView, tabVipinfoLayout);
    }
    // getResourceName turns the numeric ID back into its package, type and entry name, which makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
