/*
 * Abstract data-binding base for the item_expense2 layout that holds the tvMoney view and the
 * bindable model field; a concrete subclass implements setModel and writes model data into the
 * views. The static inflate and bind methods go through ViewDataBinding with the item_expense2
 * layout id to create the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemExpense2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  /**
   * Set by the subclass's setModel; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected ExpenseActivity.Model2 mModel;

  protected ItemExpense2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  public abstract void setModel(@Nullable ExpenseActivity.Model2 model);

  @Nullable
  public ExpenseActivity.Model2 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExpense2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpense2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpense2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpense2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_expense2 into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemExpense2Binding>inflateInternal(inflater, R.layout.item_expense2,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpense2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExpense2Binding>inflateInternal(inflater, R.layout.item_expense2, null, false, component);
  }

  @Deprecated
  public static ItemExpense2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding which layout the view belongs to; the cast assumes the view
    // was inflated from item_expense2.
    return (ItemExpense2Binding)bind(component, view, R.layout.item_expense2);
  }
}
