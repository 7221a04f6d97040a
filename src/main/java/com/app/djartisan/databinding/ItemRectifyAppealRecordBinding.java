/*
 * Declares the data-binding holder for item_rectify_appeal_record: nine view fields plus a
 * bindable WorkAcceptAppealDto kept in mModel. setModel is left abstract so a concrete subclass
 * decides how the model reaches the views, while getModel only returns the stored field. The
 * static inflate and bind entry points all funnel into ViewDataBinding: inflateInternal for new
 * views, or bind for existing ones. They use DataBindingUtil's default component unless one is
 * passed in.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDto;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

public abstract class ItemRectifyAppealRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RKAnimationLinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last model handed to setModel. It is null until then, and null is a permitted value.
   */
  @Bindable
  protected WorkAcceptAppealDto mModel;

  protected ItemRectifyAppealRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RKAnimationLinearLayout layout, View line,
      TextView tvNumber, TextView tvPerson, TextView tvStatus, TextView tvTime, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layout = layout;
    this.line = line;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable WorkAcceptAppealDto model);

  @Nullable
  public WorkAcceptAppealDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, so binding adapters
    // supplied through it apply to these views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for it; root and
    // attachToRoot are passed straight through to the inflater.
    return ViewDataBinding.<ItemRectifyAppealRecordBinding>inflateInternal(inflater, R.layout.item_rectify_appeal_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRectifyAppealRecordBinding>inflateInternal(inflater, R.layout.item_rectify_appeal_record, null, false, component);
  }

  public static ItemRectifyAppealRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRectifyAppealRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder mapper which binding class to build for the view; the cast
    // then narrows the returned ViewDataBinding to this type.
    return (ItemRectifyAppealRecordBinding)bind(component, view, R.layout.item_rectify_appeal_record);
  }
}
