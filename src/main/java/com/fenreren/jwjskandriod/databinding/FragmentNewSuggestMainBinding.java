/*
 * Binds the fragment_new_suggest_main layout, whose ConstraintLayout root holds an included
 * toolbar, an ImageView and a ViewPager. bind checks the children by id in order and wraps the
 * included toolbar in its own IncludeHomeToolbarBinding instead of exposing the raw view. It
 * throws a NullPointerException naming the first id it cannot find. inflate follows the same steps
 * as the other bindings: inflate unattached, attach by hand if asked, then bind.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenreren.jwjskandriod.R;

public final class FragmentNewSuggestMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through this
   * object's fields; it is built from the view found under include_main_toolbar.
   */
  @NonNull
  public final IncludeHomeToolbarBinding includeMainToolbar;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final ViewPager viewSuggestPager;

  private FragmentNewSuggestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHomeToolbarBinding includeMainToolbar, @NonNull ImageView llBgVipIm,
      @NonNull ViewPager viewSuggestPager) {
    this.rootView = rootView;
    this.includeMainToolbar = includeMainToolbar;
    this.llBgVipIm = llBgVipIm;
    this.viewSuggestPager = viewSuggestPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSuggestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSuggestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_new_suggest_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSuggestMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include_main_toolbar;
      // Looked up as plain View because only the nested binding needs the included view's concrete
      // type.
      View includeMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeMainToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the ll_bg_vip_im and view_suggest_pager checks, so anything it
      // throws surfaces ahead of a missing-id error from this method.
      IncludeHomeToolbarBinding binding_includeMainToolbar = IncludeHomeToolbarBinding.bind(includeMainToolbar);

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.view_suggest_pager;
      ViewPager viewSuggestPager = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestPager == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw include view, and casts the root only after all
      // three lookups have succeeded.
      return new FragmentNewSuggestMainBinding((ConstraintLayout) rootView, binding_includeMainToolbar,
          llBgVipIm, viewSuggestPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
