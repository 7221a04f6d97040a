/*
 * Declares the data-binding holder for the item_water_circuit_diagram_node layout. It exposes two
 * dashed-line views, the name and time text views, and a bindable WaterDiagramLog model. The
 * static inflate and bind overloads pass the layout ID and a binding component to ViewDataBinding,
 * which builds the concrete binding for that layout. setModel is abstract, so the subclass decides
 * how a new model marks views for update.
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
import com.soltatro.framework.network.bean.house.WaterDiagramLog;

public abstract class ItemWaterCircuitDiagramNodeBinding extends ViewDataBinding {
  @NonNull
  public final View itemDashLine;

  @NonNull
  public final View itemDashLine2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last model passed to setModel; getModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected WaterDiagramLog mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The shown subclass
   * passes 0 because it reacts to no field changes.
   */
  protected ItemWaterCircuitDiagramNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemDashLine, View itemDashLine2, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDashLine = itemDashLine;
    this.itemDashLine2 = itemDashLine2;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable WaterDiagramLog model);

  @Nullable
  public WaterDiagramLog getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWaterCircuitDiagramNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all fall back to DataBindingUtil.getDefaultComponent(), so
    // callers never have to supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaterCircuitDiagramNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterCircuitDiagramNodeBinding>inflateInternal(inflater, R.layout.item_water_circuit_diagram_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterCircuitDiagramNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaterCircuitDiagramNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemWaterCircuitDiagramNodeBinding>inflateInternal(inflater, R.layout.item_water_circuit_diagram_node, null, false, component);
  }

  public static ItemWaterCircuitDiagramNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaterCircuitDiagramNodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type. The layout
    // ID tells it which layout the view is expected to come from.
    return (ItemWaterCircuitDiagramNodeBinding)bind(component, view, R.layout.item_water_circuit_diagram_node);
  }
}
