/*
 * Binds the send_gife_pop layout, a ConstraintLayout root that contains a TextView with ID
 * tv_gift. The root is exposed both through getRoot and as clGife, which are the same object, so
 * only tv_gift needs a search. bind throws a NullPointerException naming tv_gift if it is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class SendGifePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGife;

  @NonNull
  public final TextView tvGift;

  private SendGifePopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGife,
      @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.clGife = clGife;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGifePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGifePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_gife_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGifePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before tv_gift is searched; id is still unassigned here, which compiles
      // because it is read only after a break that follows its assignment.
      ConstraintLayout clGife = (ConstraintLayout) rootView;

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clGife.
      return new SendGifePopBinding((ConstraintLayout) rootView, clGife, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
