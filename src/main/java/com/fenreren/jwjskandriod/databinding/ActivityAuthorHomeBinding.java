/*
 * Holds typed references to the views of the activity_author_home layout, built in one pass. The
 * inflate overloads create the tree from that layout and defer to bind. bind resolves eight
 * required children by id in a fixed order, then either throws for the first missing one or hands
 * them all to the private constructor. getRoot returns the LinearLayout given to bind, not a
 * looked-up child.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class ActivityAuthorHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAuthor;

  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvAuthorInfo;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvAuthorSay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Eight views follow the root by position, four of them AppCompatTextView, so the argument order
   * must match bind's call exactly.
   */
  private ActivityAuthorHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAuthor,
      @NonNull ImageView ivAuthorHead, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvAttention, @NonNull AppCompatTextView tvAuthorInfo,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvAuthorSay,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flAuthor = flAuthor;
    this.ivAuthorHead = ivAuthorHead;
    this.tabLayout = tabLayout;
    this.tvAttention = tvAttention;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorSay = tvAuthorSay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, while parent still
    // shapes its layout params. addView runs only on request, which is why parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_author_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorHomeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing constant, which
    // skips the return. For example, if viewPager alone is missing, every earlier check passes and
    // the message names viewPager.
    missingId: {
      id = R.id.flAuthor;
      FrameLayout flAuthor = ViewBindings.findChildViewById(rootView, id);
      if (flAuthor == null) {
        break missingId;
      }

      id = R.id.ivAuthorHead;
      ImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvAuthorInfo;
      AppCompatTextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorSay;
      AppCompatTextView tvAuthorSay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all eight children were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityAuthorHomeBinding((LinearLayout) rootView, flAuthor, ivAuthorHead,
          tabLayout, tvAttention, tvAuthorInfo, tvAuthorName, tvAuthorSay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking a required id fails at bind time,
    // before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
