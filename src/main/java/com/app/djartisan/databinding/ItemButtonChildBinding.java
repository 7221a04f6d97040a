/*
 * Declares the data-binding surface for item_button_child: six view fields and a bindable ToolApp
 * model. All inflate and bind overloads resolve to the ViewDataBinding helpers with this layout
 * id, substituting DataBindingUtil's default component where none is given. getModel reads the
 * stored model, while the abstract setModel leaves storing and refreshing to the concrete
 * subclass.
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
import com.soltatro.framework.network.bean.garrevio.ToolApp;
import com.zhy.autolayout.AutoConstraintLayout;

public abstract class ItemButtonChildBinding extends ViewDataBinding {
    @NonNull
    public final AutoConstraintLayout item;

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
     * Stays null until setModel runs. The subclass derives the icon URL, mark text and name text
     * from it on each binding pass.
     */
    @Bindable
    protected ToolApp mModel;

    /**
     * The views arrive already located and cast, in the order item, ivImage, tvMark, tvName, view,
     * view2. The constructor only stores them, so arguments passed in a different order would land
     * in the wrong fields with no error here.
     */
    protected ItemButtonChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoConstraintLayout item, ImageView ivImage, TextView tvMark, TextView tvName,
        View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImage = ivImage;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    public static ItemButtonChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemButtonChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemButtonChildBinding>inflateInternal(inflater, R.layout.item_button_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemButtonChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemButtonChildBinding>inflateInternal(inflater, R.layout.item_button_child, null, false, component);
    }

    public static ItemButtonChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for item_button_child from the given view and the cast
        // narrows it, so the view is expected to be that layout's root.
        return (ItemButtonChildBinding)bind(component, view, R.layout.item_button_child);
    }

    @Nullable
    public ToolApp getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ToolApp model);
}
