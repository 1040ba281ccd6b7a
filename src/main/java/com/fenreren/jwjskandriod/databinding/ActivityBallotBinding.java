/*
 * Gives typed, final access to the seventeen views of the activity_ballot layout besides its root.
 * The inflate overloads build the tree and pass it to bind. bind finds each view by id in a set
 * order, stops at the first absent one to throw with its resource name, and otherwise feeds all of
 * them to the private constructor. The fields form three parallel groups named One, Two and Three,
 * each holding an ImageView, a LinearLayout and two TextViews. Beside them sit one RecyclerView
 * and four more TextViews.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityBallotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared alphabetically, so Three sits before Two in each group; the constructor
   * and bind's final call use the same order.
   */
  @NonNull
  public final ImageView imgHeadOne;

  @NonNull
  public final ImageView imgHeadThree;

  @NonNull
  public final ImageView imgHeadTwo;

  @NonNull
  public final LinearLayout llHeadOne;

  @NonNull
  public final LinearLayout llHeadThree;

  @NonNull
  public final LinearLayout llHeadTwo;

  /**
   * This is the only RecyclerView here, found under R.id.rv_ballot. bind sets no adapter or layout
   * manager on it, so a caller must set those.
   */
  @NonNull
  public final RecyclerView rvBallot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBallOne;

  @NonNull
  public final TextView tvBallThree;

  @NonNull
  public final TextView tvBallTwo;

  @NonNull
  public final TextView tvBallot;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvNo;

  /**
   * Ten of the eighteen parameters are TextView and four are LinearLayout, the root included.
   * Transposing two of a kind compiles yet binds the wrong view, so keep this order and bind's
   * argument list in step.
   */
  private ActivityBallotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeadOne,
      @NonNull ImageView imgHeadThree, @NonNull ImageView imgHeadTwo,
      @NonNull LinearLayout llHeadOne, @NonNull LinearLayout llHeadThree,
      @NonNull LinearLayout llHeadTwo, @NonNull RecyclerView rvBallot, @NonNull TextView textView,
      @NonNull TextView tvBallOne, @NonNull TextView tvBallThree, @NonNull TextView tvBallTwo,
      @NonNull TextView tvBallot, @NonNull TextView tvCompetition, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.imgHeadOne = imgHeadOne;
    this.imgHeadThree = imgHeadThree;
    this.imgHeadTwo = imgHeadTwo;
    this.llHeadOne = llHeadOne;
    this.llHeadThree = llHeadThree;
    this.llHeadTwo = llHeadTwo;
    this.rvBallot = rvBallot;
    this.textView = textView;
    this.tvBallOne = tvBallOne;
    this.tvBallThree = tvBallThree;
    this.tvBallTwo = tvBallTwo;
    this.tvBallot = tvBallot;
    this.tvCompetition = tvCompetition;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind was given, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityBallotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; parent, if given, only supplies
    // layout params until addView runs below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ballot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallotBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // Seventeen lookups run in field order, and the first null breaks out with id left on that
    // view's constant. For example, a layout missing both img_head_three and tv_no reports
    // img_head_three only.
    missingId: {
      id = R.id.img_head_one;
      ImageView imgHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadOne == null) {
        break missingId;
      }

      id = R.id.img_head_three;
      ImageView imgHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadThree == null) {
        break missingId;
      }

      id = R.id.img_head_two;
      ImageView imgHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTwo == null) {
        break missingId;
      }

      id = R.id.ll_head_one;
      LinearLayout llHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (llHeadOne == null) {
        break missingId;
      }

      id = R.id.ll_head_three;
      LinearLayout llHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (llHeadThree == null) {
        break missingId;
      }

      id = R.id.ll_head_two;
      LinearLayout llHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTwo == null) {
        break missingId;
      }

      id = R.id.rv_ballot;
      RecyclerView rvBallot = ViewBindings.findChildViewById(rootView, id);
      if (rvBallot == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_ball_one;
      TextView tvBallOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBallOne == null) {
        break missingId;
      }

      id = R.id.tv_ball_three;
      TextView tvBallThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBallThree == null) {
        break missingId;
      }

      id = R.id.tv_ball_two;
      TextView tvBallTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBallTwo == null) {
        break missingId;
      }

      id = R.id.tv_ballot;
      TextView tvBallot = ViewBindings.findChildViewById(rootView, id);
      if (tvBallot == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // All seventeen views were found; the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityBallotBinding((LinearLayout) rootView, imgHeadOne, imgHeadThree,
          imgHeadTwo, llHeadOne, llHeadThree, llHeadTwo, rvBallot, textView, tvBallOne, tvBallThree,
          tvBallTwo, tvBallot, tvCompetition, tvNameOne, tvNameThree, tvNameTwo, tvNo);
    }
    // Turns the failing numeric id back into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
