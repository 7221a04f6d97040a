/*
 * Declares the data-binding holder for the activity_button_all layout, exposing its list and its
 * StateLayout as final fields. Every inflate and bind overload passes the activity_button_all
 * layout id to ViewDataBinding's shared inflateInternal or bind. They use the default binding
 * component unless one is given.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.drake.statelayout.StateLayout;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivityButtonAllBinding extends ViewDataBinding {
  @NonNull
  public final AutoRecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  /**
   * Subclasses supply views that are already located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityButtonAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRecyclerView recyclerView, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.state = state;
  }

  @NonNull
  public static ActivityButtonAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityButtonAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButtonAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityButtonAllBinding>inflateInternal(inflater, R.layout.activity_button_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityButtonAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityButtonAllBinding>inflateInternal(inflater, R.layout.activity_button_all, null, false, component);
  }

  public static ActivityButtonAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityButtonAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id; unlike
    // inflate, the result is not marked NonNull.
    return (ActivityButtonAllBinding)bind(component, view, R.layout.activity_button_all);
  }
}
