/*
 * Exposes the views of the activity_complete_resume layout and its one bindable ArtisanWorkAge
 * model through a data binding base class. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_complete_resume, and the
 * shorter overloads supply DataBindingUtil's default component. A subclass implements setModel and
 * turns the model into view state. Callers reach the views through the final fields and push data
 * in with setModel.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.task.ArtisanWorkAge;
import com.drake.statelayout.StateLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityCompleteResumeBinding extends ViewDataBinding {
  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoLinearLayout llNull;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final StateLayout state;

  /**
   * Holds the last model given to setModel; it is null until then, and getModel returns this field
   * as it stands.
   */
  @Bindable
  protected ArtisanWorkAge mModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ActivityCompleteResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RKAnimationButton btnSubmit, AutoLinearLayout llNull, EditText reasonEt, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llNull = llNull;
    this.reasonEt = reasonEt;
    this.state = state;
  }

  /**
   * An implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable ArtisanWorkAge model);

  @Nullable
  public ArtisanWorkAge getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be a parent that can take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component and pass it on as given, including
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteResumeBinding>inflateInternal(inflater, R.layout.activity_complete_resume, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteResumeBinding>inflateInternal(inflater, R.layout.activity_complete_resume, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view, so view must be the
    // root of this layout.
    return (ActivityCompleteResumeBinding)bind(component, view, R.layout.activity_complete_resume);
  }
}
