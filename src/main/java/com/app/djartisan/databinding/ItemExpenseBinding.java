/*
 * Abstract data-binding base for the item_expense layout. It holds ten view references and the
 * Model1 variable. The concrete subclass stores the model and pushes values into the views, and
 * getModel returns whatever setModel last stored. The static factories inflate or bind the layout,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.app.djartisan.ui.expense.activity.ExpenseActivity;

public abstract class ItemExpenseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMoney;
    @NonNull
    public final TextView tvBuild;
    @NonNull
    public final TextView tvBuildMessage;
    @NonNull
    public final TextView tvMaterials;
    @NonNull
    public final TextView tvMaterialsMessage;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyMessage;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceMessage;
    @NonNull
    public final TextView tvYuan;

    /**
     * Written only by the subclass's setModel and read back by getModel. It is null until a model
     * is set.
     */
    @Bindable
    protected ExpenseActivity.Model1 mModel;

    /**
     * Each view field is final and assigned once from the views the subclass resolved out of its
     * binding slots.
     */
    protected ItemExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMoney, TextView tvBuild, TextView tvBuildMessage, TextView tvMaterials
        , TextView tvMaterialsMessage, TextView tvMoney, TextView tvMoneyMessage, TextView tvService
        , TextView tvServiceMessage, TextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoney = ivMoney;
        this.tvBuild = tvBuild;
        this.tvBuildMessage = tvBuildMessage;
        this.tvMaterials = tvMaterials;
        this.tvMaterialsMessage = tvMaterialsMessage;
        this.tvMoney = tvMoney;
        this.tvMoneyMessage = tvMoneyMessage;
        this.tvService = tvService;
        this.tvServiceMessage = tvServiceMessage;
        this.tvYuan = tvYuan;
    }

    /**
     * Implementations must store the model in mModel and schedule a rebind so the views pick up
     * its values.
     */
    public abstract void setModel(@Nullable ExpenseActivity.Model1 Model);

    @Nullable
    public ExpenseActivity.Model1 getModel() {
        return mModel;
    }

    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component passed on is the default one, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_expense and returns that layout's generated
        // binding. The cast holds only if that binding subclasses this type.
        return (ItemExpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_expense, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the returned root has no parent and no layout params
        // from one.
        return (ItemExpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_expense, null, false, component);
    }
    @Deprecated
    public static ItemExpenseBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view that is already inflated from item_expense. The layout id lets the
        // framework pick the matching binding class.
        return (ItemExpenseBinding)bind(component, view, R.layout.item_expense);
    }
}
