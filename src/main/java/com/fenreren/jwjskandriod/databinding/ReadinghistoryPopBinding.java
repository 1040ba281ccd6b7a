/*
 * Binds the readinghistory_pop layout, a LinearLayout root with six TagGroupView children, a plain
 * View and two included layouts. Each included layout is exposed through its own binding class
 * rather than as a raw view. inflate builds the tree and passes its root to bind. bind checks the
 * children in a fixed order and wraps each included root as soon as it is found. It returns the
 * binding only when every lookup succeeds, and otherwise throws with the resource name of the
 * first missing ID.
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

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class ReadinghistoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTwoButtonBinding includeButton;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final TagGroupView tgvBookStepId;

  @NonNull
  public final TagGroupView tgvFive;

  @NonNull
  public final TagGroupView tgvFour;

  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TagGroupView tgvThree;

  @NonNull
  public final TagGroupView tgvTwo;

  @NonNull
  public final FfActionbarBinding toolbar;

  private ReadinghistoryPopBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTwoButtonBinding includeButton, @NonNull View ivEmpty,
      @NonNull TagGroupView tgvBookStepId, @NonNull TagGroupView tgvFive,
      @NonNull TagGroupView tgvFour, @NonNull TagGroupView tgvOne,
      @NonNull TagGroupView tgvThree, @NonNull TagGroupView tgvTwo,
      @NonNull FfActionbarBinding toolbar) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.ivEmpty = ivEmpty;
    this.tgvBookStepId = tgvBookStepId;
    this.tgvFive = tgvFive;
    this.tgvFour = tgvFour;
    this.tgvOne = tgvOne;
    this.tgvThree = tgvThree;
    this.tgvTwo = tgvTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadinghistoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadinghistoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so root is the layout's own root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.readinghistory_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadinghistoryPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in id. Only the first absent
    // view in this order is reported.
    missingId: {
      id = R.id.includeButton;
      // The include is found as a plain View and then wrapped. Its binding class does the lookups
      // inside that included tree.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // This wrapping runs right after the include's root is found and before the remaining
      // lookups.
      IncludeTwoButtonBinding binding_includeButton = IncludeTwoButtonBinding.bind(includeButton);

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tgvBookStepId;
      TagGroupView tgvBookStepId = ViewBindings.findChildViewById(rootView, id);
      if (tgvBookStepId == null) {
        break missingId;
      }

      id = R.id.tgv_five;
      TagGroupView tgvFive = ViewBindings.findChildViewById(rootView, id);
      if (tgvFive == null) {
        break missingId;
      }

      id = R.id.tgv_four;
      TagGroupView tgvFour = ViewBindings.findChildViewById(rootView, id);
      if (tgvFour == null) {
        break missingId;
      }

      id = R.id.tgv_one;
      TagGroupView tgvOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvOne == null) {
        break missingId;
      }

      id = R.id.tgv_three;
      TagGroupView tgvThree = ViewBindings.findChildViewById(rootView, id);
      if (tgvThree == null) {
        break missingId;
      }

      id = R.id.tgv_two;
      TagGroupView tgvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tgvTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is found as a plain View so it can be handed to that layout's bind, as
      // with includeButton.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FfActionbarBinding binding_toolbar = FfActionbarBinding.bind(toolbar);

      // The constructor receives the two wrapped bindings, not the raw include views found above.
      return new ReadinghistoryPopBinding((LinearLayout) rootView, binding_includeButton, ivEmpty,
          tgvBookStepId, tgvFive, tgvFour, tgvOne, tgvThree, tgvTwo, binding_toolbar);
    }
    // Reached only by a break; it names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
