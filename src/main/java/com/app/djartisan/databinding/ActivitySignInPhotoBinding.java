/*
 * Declares the data-binding holder for activity_sign_in_photo, exposing a commit button, an image
 * list and two text views as public fields set once by the protected constructor. Every static
 * factory passes this layout's id to ViewDataBinding's bind or inflateInternal and casts the
 * result back; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivitySignInPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RKAnimationButton btCommit;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivitySignInPhotoBindingImpl passes 0.
   */
  protected ActivitySignInPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RKAnimationButton btCommit, AutoRecyclerView imageList, TextView tvCheck, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.imageList = imageList;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
  }

  public static ActivitySignInPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignInPhotoBinding)bind(component, view, R.layout.activity_sign_in_photo);
  }

  @NonNull
  public static ActivitySignInPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding holders in this package, root and attachToRoot are handed on
    // unchanged, so attachment is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignInPhotoBinding)inflateInternal(inflater, R.layout.activity_sign_in_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and the caller must add it
    // to a parent itself.
    return (ActivitySignInPhotoBinding)inflateInternal(inflater, R.layout.activity_sign_in_photo, null, false, component);
  }
}
