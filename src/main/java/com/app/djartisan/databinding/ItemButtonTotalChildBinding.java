/*
 * Declares the binding for item_button_total_child, which has no data variables and only exposes
 * six located views as final fields. Each inflate and bind overload ends in the ViewDataBinding
 * helpers with this layout id, using DataBindingUtil's default component when none is supplied.
 * Callers therefore fill the views themselves through the fields.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoConstraintLayout;

public abstract class ItemButtonTotalChildBinding extends ViewDataBinding {
    @NonNull
    public final AutoConstraintLayout itemMore;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * The constructor only stores views that the subclass has already found and cast, in the order
     * itemMore, ivImage, tvMark, tvName, view, view2. Passing them in a different order would
     * silently swap fields.
     */
    protected ItemButtonTotalChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoConstraintLayout itemMore, ImageView ivImage, TextView tvMark, TextView tvName,
        View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMore = itemMore;
        this.ivImage = ivImage;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    public static ItemButtonTotalChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemButtonTotalChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This form passes root so the inflated views get matching layout params, and it attaches
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonTotalChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemButtonTotalChildBinding>inflateInternal(inflater, R.layout.item_button_total_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemButtonTotalChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemButtonTotalChildBinding>inflateInternal(inflater, R.layout.item_button_total_child, null, false, component);
    }

    public static ItemButtonTotalChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonTotalChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result, so the view should be the root of an
        // item_button_total_child layout.
        return (ItemButtonTotalChildBinding)bind(component, view, R.layout.item_button_total_child);
    }
}
