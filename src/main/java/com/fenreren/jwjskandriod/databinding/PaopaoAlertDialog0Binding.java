/*
 * Binds the views of R.layout.paopao_alert_dialog_0 to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up nine required child views by ID in
 * a fixed order, stops at the first one that is absent, and otherwise builds the binding. The root
 * ConstraintLayout is stored twice: once for getRoot and once in the public rootView field.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PaopaoAlertDialog0Binding implements ViewBinding {
    
  /**
   * Backs getRoot and refers to the same object as the public rootView field, because bind passes
   * one cast layout for both parameters.
   */
  private final ConstraintLayout rootView_;

  public final ImageView arrayDown;

  public final ImageView arrayUp;

  public final ImageView ivSectionComment;

  public final ImageView ivSectionCopy;

  public final LinearLayout llSectionComment;

  public final ConstraintLayout llSectionContainer;

  public final LinearLayout llSectionCopy;

  public final TextView popComment;

  public final TextView popCopy;

  /**
   * Not looked up by ID; it is the root itself, so it equals getRoot().
   */
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which passes every argument only after a non-null
   * check.
   */
  private PaopaoAlertDialog0Binding(ConstraintLayout rootView_, ImageView arrayDown,
       ImageView arrayUp, ImageView ivSectionComment, ImageView ivSectionCopy,
       LinearLayout llSectionComment, ConstraintLayout llSectionContainer,
       LinearLayout llSectionCopy, TextView popComment, TextView popCopy,
       ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.arrayDown = arrayDown;
    this.arrayUp = arrayUp;
    this.ivSectionComment = ivSectionComment;
    this.ivSectionCopy = ivSectionCopy;
    this.llSectionComment = llSectionComment;
    this.llSectionContainer = llSectionContainer;
    this.llSectionCopy = llSectionCopy;
    this.popComment = popComment;
    this.popCopy = popCopy;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  public static PaopaoAlertDialog0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaopaoAlertDialog0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it would return the
    // parent instead of the inflated root that bind needs. Passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.paopao_alert_dialog_0, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaopaoAlertDialog0Binding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // first view that was not found; no later views are searched.
    missingId: {
      id = R.id.array_down;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // if rootView is not a ViewGroup or no child has the ID.
      ImageView arrayDown = ViewBindings.findChildViewById(rootView, id);
      if (arrayDown == null) {
        break missingId;
      }

      id = R.id.array_up;
      ImageView arrayUp = ViewBindings.findChildViewById(rootView, id);
      if (arrayUp == null) {
        break missingId;
      }

      id = R.id.iv_section_comment;
      ImageView ivSectionComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionComment == null) {
        break missingId;
      }

      id = R.id.iv_section_copy;
      ImageView ivSectionCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionCopy == null) {
        break missingId;
      }

      id = R.id.ll_section_comment;
      LinearLayout llSectionComment = ViewBindings.findChildViewById(rootView, id);
      if (llSectionComment == null) {
        break missingId;
      }

      id = R.id.ll_section_container;
      ConstraintLayout llSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSectionContainer == null) {
        break missingId;
      }

      id = R.id.ll_section_copy;
      LinearLayout llSectionCopy = ViewBindings.findChildViewById(rootView, id);
      if (llSectionCopy == null) {
        break missingId;
      }

      id = R.id.pop_comment;
      TextView popComment = ViewBindings.findChildViewById(rootView, id);
      if (popComment == null) {
        break missingId;
      }

      id = R.id.pop_copy;
      TextView popCopy = ViewBindings.findChildViewById(rootView, id);
      if (popCopy == null) {
        break missingId;
      }

      // The cast comes only after every child was found; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PaopaoAlertDialog0Binding(rootLayout, arrayDown, arrayUp,
          ivSectionComment, ivSectionCopy, llSectionComment, llSectionContainer, llSectionCopy,
          popComment, popCopy, rootLayout);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
