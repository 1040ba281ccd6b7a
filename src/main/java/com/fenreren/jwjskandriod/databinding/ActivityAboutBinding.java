/*
 * Binds the activity_about layout, a LinearLayout holding a server-switch button, a server text
 * and a version text. inflate builds the layout without attaching, adds it to the parent on
 * request, then calls bind. bind checks the button, then the server text, then the version text,
 * and throws on the first one missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSwitchServer;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after all three lookups succeeded, so none of the fields is null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSwitchServer, @NonNull TextView tvServer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitchServer = btnSwitchServer;
    this.tvServer = tvServer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view joins the parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block exits early with id set to the failing lookup; falling through to the return means
    // all three views exist.
    missingId: {
      id = R.id.btn_switch_server;
      Button btnSwitchServer = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchServer == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, btnSwitchServer, tvServer, tvVersion);
    }
    // Resolves the missing id to its resource name so the message identifies the view, e.g.
    // btn_switch_server if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
