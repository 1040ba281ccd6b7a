/*
 * Declares the seven view fields of the popup_comment_view layout for data binding. They include a
 * RecyclerView, an XRefreshView and a LinearLayoutCompat. A subclass resolves the views and passes
 * them to the protected constructor. The static inflate and bind overloads all route into
 * ViewDataBinding for this layout id, and the non-deprecated ones use DataBindingUtil's default
 * component.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public abstract class PopupCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final LinearLayoutCompat llBottomHintInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final AppCompatTextView tvCommentDialogDesc;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Stores the already resolved views as they are. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected PopupCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBottomsheetIvClose, LinearLayoutCompat llBottomHintInput,
      RecyclerView recyclerView, XRefreshView refreshView, AppCompatTextView tvCommentDialogDesc,
      AppCompatTextView tvCommentTitle, TextView tvUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.llBottomHintInput = llBottomHintInput;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvCommentDialogDesc = tvCommentDialogDesc;
    this.tvCommentTitle = tvCommentTitle;
    this.tvUserNum = tvUserNum;
  }

  @NonNull
  public static PopupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The layout id selects what is inflated and
    // which binding is built for it.
    return ViewDataBinding.<PopupCommentViewBinding>inflateInternal(inflater, R.layout.popup_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the root somewhere.
    return ViewDataBinding.<PopupCommentViewBinding>inflateInternal(inflater, R.layout.popup_comment_view, null, false, component);
  }

  @NonNull
  public static PopupCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id.
    return (PopupCommentViewBinding)bind(component, view, R.layout.popup_comment_view);
  }
}
