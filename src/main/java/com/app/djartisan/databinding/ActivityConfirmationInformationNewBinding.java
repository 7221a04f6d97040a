/*
 * Exposes the views of activity_confirmation_information_new and two bindable variables, a Boolean
 * hasElevator and a SubmitQuantityRoomBean model, as a data binding base class. A subclass
 * implements both setters and maps the values onto the views. Every inflate and bind path goes
 * through ViewDataBinding with R.layout.activity_confirmation_information_new, and the shorter
 * overloads use DataBindingUtil's default component. Callers push data with the two setters and
 * read the last values back with the getters.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivityConfirmationInformationNewBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final AutoLinearLayout llSelectAddress;

  @NonNull
  public final AutoLinearLayout llSelectElevator;

  @NonNull
  public final AutoLinearLayout llSelectHouseType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvType;

  /**
   * Boxed Boolean, so it can be null as well as true or false until setHasElevator is called.
   */
  @Bindable
  protected Boolean mHasElevator;

  /**
   * Last value given to setModel, returned by getModel as it stands; it is null before the first
   * call.
   */
  @Bindable
  protected SubmitQuantityRoomBean mModel;

  /**
   * The views are located by the subclass and handed over in the order of the fields;
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  protected ActivityConfirmationInformationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinearLayout bottomLayout, RKAnimationButton btnSubmit,
      AutoRecyclerView imageList, AutoLinearLayout llSelectAddress,
      AutoLinearLayout llSelectElevator, AutoLinearLayout llSelectHouseType, TextView tvAddress,
      TextView tvElevator, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.imageList = imageList;
    this.llSelectAddress = llSelectAddress;
    this.llSelectElevator = llSelectElevator;
    this.llSelectHouseType = llSelectHouseType;
    this.tvAddress = tvAddress;
    this.tvElevator = tvElevator;
    this.tvType = tvType;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind, so the views reflect
   * it only after the next binding pass.
   */
  public abstract void setHasElevator(@Nullable Boolean hasElevator);

  @Nullable
  public Boolean getHasElevator() {
    return mHasElevator;
  }

  /**
   * The two setters are independent: either one may be called first, and a view that reads both
   * sees whatever the other value is at the time of the binding pass.
   */
  public abstract void setModel(@Nullable SubmitQuantityRoomBean model);

  @Nullable
  public SubmitQuantityRoomBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityConfirmationInformationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be a parent that can take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmationInformationNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets default layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmationInformationNewBinding bind(@NonNull View view) {
    // The layout id tells the base bind which binding to build for view, so view must be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants take an explicit binding component; the non-deprecated overloads above
   * forward to them with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmationInformationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationInformationNewBinding>inflateInternal(inflater, R.layout.activity_confirmation_information_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmationInformationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationInformationNewBinding>inflateInternal(inflater, R.layout.activity_confirmation_information_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmationInformationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmationInformationNewBinding)bind(component, view, R.layout.activity_confirmation_information_new);
  }
}
