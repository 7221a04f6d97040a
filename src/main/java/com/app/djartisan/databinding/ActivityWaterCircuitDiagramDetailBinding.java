/*
 * Declares the data-binding holder for the water-circuit diagram detail layout: a commit button, a
 * frame, two RecyclerViews for images and nodes, a StateLayout and two TextViews. The class is
 * abstract, so its static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete binding registered for this layout id and returns it cast to this type. Overloads
 * without a component pass DataBindingUtil's default component, so both inflate paths and both
 * bind paths end in the deprecated variants that take a component explicitly.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.drake.statelayout.StateLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;

public abstract class ActivityWaterCircuitDiagramDetailBinding extends ViewDataBinding {
  @NonNull
  public final RKAnimationButton btCommit;

  @NonNull
  public final AutoFrameLayout fl;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView nodeList;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemark;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view fields are filled by the subclass from its mapped bindings array.
   */
  protected ActivityWaterCircuitDiagramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RKAnimationButton btCommit, AutoFrameLayout fl,
      RecyclerView imageList, RecyclerView nodeList, StateLayout state, TextView tvCount,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.fl = fl;
    this.imageList = imageList;
    this.nodeList = nodeList;
    this.state = state;
    this.tvCount = tvCount;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityWaterCircuitDiagramDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form delegates to the (inflater, component) overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterCircuitDiagramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterCircuitDiagramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds the result. The layout id is what
    // selects the concrete binding, so the generic type argument only fixes the return type.
    return ViewDataBinding.<ActivityWaterCircuitDiagramDetailBinding>inflateInternal(inflater, R.layout.activity_water_circuit_diagram_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterCircuitDiagramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false, so the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityWaterCircuitDiagramDetailBinding>inflateInternal(inflater, R.layout.activity_water_circuit_diagram_detail, null, false, component);
  }

  public static ActivityWaterCircuitDiagramDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterCircuitDiagramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind is given the layout id so the lookup matches the view against
    // this layout; the cast is needed because that lookup returns the base ViewDataBinding type.
    return (ActivityWaterCircuitDiagramDetailBinding)bind(component, view, R.layout.activity_water_circuit_diagram_detail);
  }
}
