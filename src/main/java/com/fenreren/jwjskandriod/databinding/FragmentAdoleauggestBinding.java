/*
 * Gives typed access to the fragment_adoleauggest layout: a RelativeLayout root holding an
 * XRefreshView, an ImageView, a LinearLayout and a RecyclerView. Callers either inflate the layout
 * or bind an existing root. Either way, bind resolves the four children by id and returns a
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentAdoleauggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set from the lookup in bind, so it points at the view found
   * when the binding was made.
   */
  @NonNull
  public final XRefreshView adoleView;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llBgVip;

  @NonNull
  public final RecyclerView rvAdolestack;

  private FragmentAdoleauggestBinding(@NonNull RelativeLayout rootView,
      @NonNull XRefreshView adoleView, @NonNull ImageView imgFind, @NonNull LinearLayout llBgVip,
      @NonNull RecyclerView rvAdolestack) {
    this.rootView = rootView;
    this.adoleView = adoleView;
    this.imgFind = imgFind;
    this.llBgVip = llBgVip;
    this.rvAdolestack = rvAdolestack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdoleauggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdoleauggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. The addView below does, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adoleauggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdoleauggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Checks run in the order adole_view, img_find, ll_bg_vip, rv_adolestack. id is overwritten
      // before each lookup, so at a break it holds the id that failed; for example, a missing
      // ll_bg_vip leaves id at R.id.ll_bg_vip.
      id = R.id.adole_view;
      XRefreshView adoleView = ViewBindings.findChildViewById(rootView, id);
      if (adoleView == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      LinearLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.rv_adolestack;
      RecyclerView rvAdolestack = ViewBindings.findChildViewById(rootView, id);
      if (rvAdolestack == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds.
      return new FragmentAdoleauggestBinding((RelativeLayout) rootView, adoleView, imgFind,
          llBgVip, rvAdolestack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
