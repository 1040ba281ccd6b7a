/*
 * Binds the fragment_stack_new layout, a ConstraintLayout root with nine named children, to typed
 * fields. One of those fields is a nested IncludeMainToolbarBinding for an included toolbar
 * layout. Either inflate overload inflates the tree and calls bind. bind resolves the children in
 * declaration order and binds the include as soon as it is found. It builds the instance only
 * after every lookup succeeds; the first missing id aborts the rest and is named in the thrown
 * exception.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.VerticalRollTextview;

public final class FragmentStackNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flGoToSee;

  /**
   * Holds the binding produced by IncludeMainToolbarBinding.bind for the included view, not the
   * view itself.
   */
  @NonNull
  public final IncludeMainToolbarBinding includeMainToolbar;

  /**
   * Typed as plain View, so a view of any class under id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RecyclerView rvStack;

  @NonNull
  public final AppCompatTextView tvDeepSearch;

  /**
   * A custom VerticalRollTextview; the view with id tvDimensionIntro must be of that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalRollTextview tvDimensionIntro;

  @NonNull
  public final AppCompatTextView tvGo;

  private FragmentStackNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flGoToSee, @NonNull IncludeMainToolbarBinding includeMainToolbar,
      @NonNull View line, @NonNull ImageView llBgVipIm, @NonNull RadioGroup rgTitle,
      @NonNull RecyclerView rvStack, @NonNull AppCompatTextView tvDeepSearch,
      @NonNull VerticalRollTextview tvDimensionIntro, @NonNull AppCompatTextView tvGo) {
    this.rootView = rootView;
    this.flGoToSee = flGoToSee;
    this.includeMainToolbar = includeMainToolbar;
    this.line = line;
    this.llBgVipIm = llBgVipIm;
    this.rgTitle = rgTitle;
    this.rvStack = rvStack;
    this.tvDeepSearch = tvDeepSearch;
    this.tvDimensionIntro = tvDimensionIntro;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; attachToParent true with a null parent then throws at
    // addView, so that flag needs a real parent.
    View root = inflater.inflate(R.layout.fragment_stack_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.flGoToSee;
      ConstraintLayout flGoToSee = ViewBindings.findChildViewById(rootView, id);
      if (flGoToSee == null) {
        break missingId;
      }

      // The include tag's id is found like any other child, and a missing include breaks out just
      // as a missing view would.
      id = R.id.include_main_toolbar;
      View includeMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeMainToolbar == null) {
        break missingId;
      }
      // Runs before line and the later views are checked, so whatever it does happens even when a
      // later lookup then fails and bind throws.
      IncludeMainToolbarBinding binding_includeMainToolbar = IncludeMainToolbarBinding.bind(includeMainToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.rgTitle;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.rvStack;
      RecyclerView rvStack = ViewBindings.findChildViewById(rootView, id);
      if (rvStack == null) {
        break missingId;
      }

      id = R.id.tvDeepSearch;
      AppCompatTextView tvDeepSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSearch == null) {
        break missingId;
      }

      id = R.id.tvDimensionIntro;
      VerticalRollTextview tvDimensionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionIntro == null) {
        break missingId;
      }

      id = R.id.tvGo;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; tvDeepSearch and tvGo share a
      // type, so swapping them would still compile.
      return new FragmentStackNewBinding((ConstraintLayout) rootView, flGoToSee,
          binding_includeMainToolbar, line, llBgVipIm, rgTitle, rvStack, tvDeepSearch,
          tvDimensionIntro, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
