/*
 * Abstract data-binding base for the item_expense3 layout that holds seven TextViews and a
 * bindable ExpenseActivity.Model3 model; a concrete subclass supplies setModel and the code that
 * fills the views. The static inflate and bind methods create that binding through ViewDataBinding
 * with the item_expense3 layout id. The overloads without a component substitute DataBindingUtil's
 * default one, and the versions taking a component are deprecated.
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
import com.app.djartisan.ui.expense.activity.ExpenseActivity;

public abstract class ItemExpense3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvBuildMessage;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvMaterialsMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceMessage;

  /**
   * Written by the subclass's setModel and read back by getModel; it may be null before any model
   * is set.
   */
  @Bindable
  protected ExpenseActivity.Model3 mModel;

  /**
   * The subclass passes views already found in the inflated tree in this exact order; since all
   * seven share the TextView type, swapping two arguments would bind the wrong views without any
   * error.
   */
  protected ItemExpense3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBuild, TextView tvBuildMessage, TextView tvMaterials,
      TextView tvMaterialsMessage, TextView tvMessage, TextView tvService,
      TextView tvServiceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuild = tvBuild;
    this.tvBuildMessage = tvBuildMessage;
    this.tvMaterials = tvMaterials;
    this.tvMaterialsMessage = tvMaterialsMessage;
    this.tvMessage = tvMessage;
    this.tvService = tvService;
    this.tvServiceMessage = tvServiceMessage;
  }

  public abstract void setModel(@Nullable ExpenseActivity.Model3 model);

  @Nullable
  public ExpenseActivity.Model3 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExpense3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpense3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpense3Binding bind(@NonNull View view) {
    // Binds an already inflated item_expense3 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpense3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_expense3, attaches to root only when attachToRoot is true, and
    // builds the binding for that layout id.
    return ViewDataBinding.<ItemExpense3Binding>inflateInternal(inflater, R.layout.item_expense3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpense3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExpense3Binding>inflateInternal(inflater, R.layout.item_expense3, null, false, component);
  }

  @Deprecated
  public static ItemExpense3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to item_expense3; the cast assumes the view really came from
    // that layout.
    return (ItemExpense3Binding)bind(component, view, R.layout.item_expense3);
  }
}
