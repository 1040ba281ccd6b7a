/*
 * Declares the typed binding for the activity_select_avatar layout on top of the data binding
 * runtime, exposing its TabLayout and ViewPager. All inflate and bind overloads funnel into
 * ViewDataBinding helpers with the layout id, and the runtime picks the concrete subclass.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public abstract class ActivitySelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabHead;

  @NonNull
  public final ViewPager vpHead;

  /**
   * Receives the two views already looked up by the subclass; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabHead, ViewPager vpHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHead = tabHead;
    this.vpHead = vpHead;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the same path as the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and constructs the matching concrete binding for this layout
    // id.
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, null, false, component);
  }

  public static ActivitySelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, so the view must come from activity_select_avatar
    // or the cast fails.
    return (ActivitySelectAvatarBinding)bind(component, view, R.layout.activity_select_avatar);
  }
}
