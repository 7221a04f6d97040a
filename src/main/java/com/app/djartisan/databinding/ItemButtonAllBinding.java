/*
 * Declares the data-binding surface for the item_button_all layout: a RecyclerView field and a
 * bindable ToolPositionApp model. Every inflate and bind overload ends in the ViewDataBinding
 * helpers with this layout's id, and falls back to DataBindingUtil's default component when none
 * is passed. The concrete subclass supplies setModel and the rebinding logic.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ItemButtonAllBinding extends ViewDataBinding {
    @NonNull
    public final AutoRecyclerView recyclerView;

    /**
     * Written by the subclass's setModel and returned as is by getModel, so it is null until a
     * model is set.
     */
    @Bindable
    protected ToolPositionApp mModel;

    /**
     * The view arrives already located and cast by the subclass and is kept as the public handle
     * callers use to configure the list.
     */
    protected ItemButtonAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemButtonAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemButtonAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemButtonAllBinding>inflateInternal(inflater, R.layout.item_button_all, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemButtonAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemButtonAllBinding>inflateInternal(inflater, R.layout.item_button_all, null, false, component);
    }

    public static ItemButtonAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for item_button_all and the cast narrows it, so the
        // view is expected to be the root of that layout.
        return (ItemButtonAllBinding)bind(component, view, R.layout.item_button_all);
    }

    @Nullable
    public ToolPositionApp getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ToolPositionApp model);
}
