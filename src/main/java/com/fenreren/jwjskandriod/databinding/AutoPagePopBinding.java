/*
 * Holds typed references to the nine named views of the auto_page_pop layout: ImageView,
 * NiftySlider, plain View, three LinearLayouts, two RadioButtons and a RadioGroup. inflate builds
 * the tree and passes it to bind. bind resolves each view in declaration order and throws on the
 * first ID it cannot find, so a successful result has every field non-null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.litao.slider.NiftySlider;

public final class AutoPagePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  /**
   * The type comes from the com.litao.slider library. The view with ID autoSlider must be a
   * NiftySlider, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiftySlider autoSlider;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Declared as plain View, so any view type carrying ID ivEmpty satisfies bind.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llAutoPage;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioGroup rgDialogReadModel;

  private AutoPagePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull NiftySlider autoSlider,
      @NonNull LinearLayout ivBack, @NonNull View ivEmpty, @NonNull LinearLayout llAutoPage,
      @NonNull LinearLayout llClose, @NonNull RadioButton rbClose, @NonNull RadioButton rbOpen,
      @NonNull RadioGroup rgDialogReadModel) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.autoSlider = autoSlider;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llAutoPage = llAutoPage;
    this.llClose = llClose;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.rgDialogReadModel = rgDialogReadModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create matching layout params. Attaching is a separate
    // addView step, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.auto_page_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPagePopBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order of the fields. The radio buttons and their group are each
    // searched under rootView on their own, not through one another. The first null breaks out
    // with id naming the missing view.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.autoSlider;
      NiftySlider autoSlider = ViewBindings.findChildViewById(rootView, id);
      if (autoSlider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llAutoPage;
      LinearLayout llAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPage == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rbClose;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rbOpen;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rg_dialog_read_model;
      RadioGroup rgDialogReadModel = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogReadModel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires a ConstraintLayout.
      return new AutoPagePopBinding((ConstraintLayout) rootView, actionBarBackBackIcon, autoSlider,
          ivBack, ivEmpty, llAutoPage, llClose, rbClose, rbOpen, rgDialogReadModel);
    }
    // Turns the numeric ID left in id into its resource name, so the exception identifies which
    // layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
