/*
 * Declares the data-binding type for the activity_expense layout, exposing its page and
 * recyclerView views as final fields. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which produces the concrete binding; ActivityExpenseBindingImpl is a subclass
 * in that role. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityExpenseBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout page;

  @NonNull
  public final AutoRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityExpenseBindingImpl passes 0.
   */
  protected ActivityExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLayout page, AutoRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, R.layout.activity_expense, null, false, component);
  }

  public static ActivityExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_expense; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ActivityExpenseBinding)bind(component, view, R.layout.activity_expense);
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, R.layout.activity_expense, root, attachToRoot, component);
  }
}
