/*
 * Ties the views of the dialog_typeface layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up twenty-eight required child views by id in a fixed order, and only
 * when every one is found does it pass them all, with the root, to the private constructor. Every
 * field is final and set once, so a binding never changes after it is built. A missing view stops
 * binding at the first absent id and raises an exception naming it, so a partly filled binding
 * cannot exist.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * A view binding implementation for {@code R.layout.dialog_typeface} layout.
 */
public final class DialogTypefaceBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, kept private and handed out only through getRoot.
   * bind casts the supplied root to this type, so a layout whose top element is another class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields come in sets for the suffixes One through Six. Each suffix has a
   * ConstraintLayout, a TextView under an img name, an ImageView under an imgS name and a TextView
   * under a tv name, and bind requires all of them.
   */
  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clSix;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Although its name starts with img, this field and its five img siblings are TextViews, while
   * the imgS fields are ImageViews; treating one as the other at a call site will not compile.
   */
  @NonNull
  public final TextView imgFive;

  @NonNull
  public final TextView imgFour;

  @NonNull
  public final TextView imgOne;

  @NonNull
  public final ImageView imgSFive;

  @NonNull
  public final ImageView imgSFour;

  @NonNull
  public final ImageView imgSOne;

  @NonNull
  public final ImageView imgSSix;

  @NonNull
  public final ImageView imgSThree;

  @NonNull
  public final ImageView imgSTwo;

  @NonNull
  public final TextView imgSix;

  @NonNull
  public final TextView imgThree;

  @NonNull
  public final TextView imgTwo;

  /**
   * Declared as a plain View, so only View methods are available without a cast; bind accepts
   * whatever widget class carries the ivEmpty id.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Typed as a ConstraintLayout, unlike llSecondFloor below, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llFanhui;

  @NonNull
  public final LinearLayout llSecondFloor;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call at the end of bind whenever views are added or
   * removed.
   */
  private DialogTypefaceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFive,
      @NonNull ConstraintLayout clFour, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clSix, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull TextView imgFive, @NonNull TextView imgFour,
      @NonNull TextView imgOne, @NonNull ImageView imgSFive, @NonNull ImageView imgSFour,
      @NonNull ImageView imgSOne, @NonNull ImageView imgSSix, @NonNull ImageView imgSThree,
      @NonNull ImageView imgSTwo, @NonNull TextView imgSix, @NonNull TextView imgThree,
      @NonNull TextView imgTwo, @NonNull View ivEmpty, @NonNull ImageView ivPrevious,
      @NonNull ConstraintLayout llFanhui, @NonNull LinearLayout llSecondFloor,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    // Fields are assigned straight from the arguments with no checks of their own; their non-null
    // state is guaranteed by bind.
    this.rootView = rootView;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clSix = clSix;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSFive = imgSFive;
    this.imgSFour = imgSFour;
    this.imgSOne = imgSOne;
    this.imgSSix = imgSSix;
    this.imgSThree = imgSThree;
    this.imgSTwo = imgSTwo;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.ivEmpty = ivEmpty;
    this.ivPrevious = ivPrevious;
    this.llFanhui = llFanhui;
    this.llSecondFloor = llSecondFloor;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. With a null parent the inflater has no container to
   * build the root's layout parameters from, so layout attributes on the root element take effect
   * only once the view is added with its own parameters.
   */
  @NonNull
  public static DialogTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root itself when asked. With attachToParent true the
   * parent must be non-null, because addView is then called on it directly and a null parent
   * raises NullPointerException.
   */
  @NonNull
  public static DialogTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attaching turned off, lets the inflater derive the root's
    // layout parameters from the parent's type.
    View root = inflater.inflate(R.layout.dialog_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an already inflated tree, so it also works on a view inflated elsewhere, as long as
   * that view carries these ids. Lookups run in the order written below, so if both cl_five and
   * tv_two are absent, the exception names cl_five.
   */
  @NonNull
  public static DialogTypefaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes id before searching, so whichever check breaks out leaves id holding
    // exactly the id that failed; the code after the block relies on this.
    missingId: {
      id = R.id.cl_five;
      ConstraintLayout clFive = ViewBindings.findChildViewById(rootView, id);
      if (clFive == null) {
        break missingId;
      }

      id = R.id.cl_four;
      ConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_six;
      ConstraintLayout clSix = ViewBindings.findChildViewById(rootView, id);
      if (clSix == null) {
        break missingId;
      }

      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.img_five;
      TextView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_four;
      TextView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_one;
      TextView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_s_five;
      ImageView imgSFive = ViewBindings.findChildViewById(rootView, id);
      if (imgSFive == null) {
        break missingId;
      }

      id = R.id.img_s_four;
      ImageView imgSFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSFour == null) {
        break missingId;
      }

      id = R.id.img_s_one;
      ImageView imgSOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSOne == null) {
        break missingId;
      }

      id = R.id.img_s_six;
      ImageView imgSSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSSix == null) {
        break missingId;
      }

      id = R.id.img_s_three;
      ImageView imgSThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSThree == null) {
        break missingId;
      }

      id = R.id.img_s_two;
      ImageView imgSTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSTwo == null) {
        break missingId;
      }

      id = R.id.img_six;
      TextView imgSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = R.id.img_three;
      TextView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      TextView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      ConstraintLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.llSecondFloor;
      LinearLayout llSecondFloor = ViewBindings.findChildViewById(rootView, id);
      if (llSecondFloor == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The root is cast last, so a missing
      // child is reported before a wrong root type would be.
      return new DialogTypefaceBinding((LinearLayout) rootView, clFive, clFour, clOne, clSix,
          clThree, clTwo, imgFive, imgFour, imgOne, imgSFive, imgSFour, imgSOne, imgSSix, imgSThree,
          imgSTwo, imgSix, imgThree, imgTwo, ivEmpty, ivPrevious, llFanhui, llSecondFloor, tvFive,
          tvFour, tvOne, tvSix, tvThree, tvTwo);
    }
    // The message carries the full resource name, for example "com.fenreren.jwjskandriod:id/cl_five".
    // This points straight at the layout entry that is out of step.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding whose
    // @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
