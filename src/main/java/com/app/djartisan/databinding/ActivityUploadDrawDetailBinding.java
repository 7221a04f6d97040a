/*
 * Declares the views of the activity_upload_draw_detail layout as public final fields and leaves
 * the rebinding logic to a subclass. Every inflate and bind overload funnels into the androidx
 * data binding library with this layout id. The library creates the concrete binding, whose
 * constructor fills these fields, and returns it typed as this class. Overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.drake.statelayout.StateLayout;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivityUploadDrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable values to track. The base
   * constructor must run before the view fields are assigned.
   */
  protected ActivityUploadDrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoRecyclerView imageList, ImageView ivState, StateLayout state,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.ivState = ivState;
    this.state = state;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUploadDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<ActivityUploadDrawDetailBinding>inflateInternal(inflater, R.layout.activity_upload_draw_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned binding's root view is not placed in any
    // container.
    return ViewDataBinding.<ActivityUploadDrawDetailBinding>inflateInternal(inflater, R.layout.activity_upload_draw_detail, null, false, component);
  }

  public static ActivityUploadDrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The library chooses the binding by layout id, which
    // is what lets the result be cast to this type.
    return (ActivityUploadDrawDetailBinding)bind(component, view, R.layout.activity_upload_draw_detail);
  }
}
