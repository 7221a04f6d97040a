/*
 * Declares the data-binding holder for the new water-circuit diagram layout: a commit button, an
 * image RecyclerView, an EditText for the remark and a TextView named tvMax. The class is
 * abstract; its static methods rely on ViewDataBinding to create the concrete binding registered
 * for the layout id and cast it to this type. Every overload without a component supplies
 * DataBindingUtil's default component and ends in the deprecated form that takes one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;

public abstract class ActivityWaterCircuitDiagramNewBinding extends ViewDataBinding {
  @NonNull
  public final RKAnimationButton btCommit;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final TextView tvMax;

  /**
   * The four views arrive already resolved from the subclass's bindings array; _localFieldCount is
   * handed on unchanged to ViewDataBinding.
   */
  protected ActivityWaterCircuitDiagramNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RKAnimationButton btCommit, RecyclerView imageList, EditText remarkTv,
      TextView tvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.imageList = imageList;
    this.remarkTv = remarkTv;
    this.tvMax = tvMax;
  }

  @NonNull
  public static ActivityWaterCircuitDiagramNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterCircuitDiagramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterCircuitDiagramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal builds; the generic
    // argument only fixes the returned type.
    return ViewDataBinding.<ActivityWaterCircuitDiagramNewBinding>inflateInternal(inflater, R.layout.activity_water_circuit_diagram_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterCircuitDiagramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attach false.
    return ViewDataBinding.<ActivityWaterCircuitDiagramNewBinding>inflateInternal(inflater, R.layout.activity_water_circuit_diagram_new, null, false, component);
  }

  public static ActivityWaterCircuitDiagramNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this binds it using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterCircuitDiagramNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup check the view against this layout; the cast narrows
    // the base ViewDataBinding result.
    return (ActivityWaterCircuitDiagramNewBinding)bind(component, view, R.layout.activity_water_circuit_diagram_new);
  }
}
