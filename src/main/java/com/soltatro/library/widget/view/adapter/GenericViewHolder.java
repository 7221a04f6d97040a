/*
 * RecyclerView holder base that keeps the Context of its root view, built either from a
 * ViewBinding's root or from a plain View. It offers empty bind hooks for subclasses to override,
 * and setClickListeners attaches one listener to several child views at once.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.widget.view.adapter.ItemHolder;

/**
 * ViewHolder模板
 *
 * @param <T> 条目实体
 */
public class GenericViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;

    public GenericViewHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
        // The Context comes from the binding root, which is also the item view passed to the
        // superclass.
        context = binding.getRoot().getContext();
    }

    /**
     * 给ViewHolder添加点击事件（同时绑定同一事件）
     *
     * @param listener 监听器
     * @param views    绑定监听事件的View
     */
    public void setClickListeners(View.OnClickListener listener, View... views) {
        // Null entries in the array are skipped, so optional views can be passed without checks.
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public GenericViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    /**
     * 设置ViewHolder视图内容
     *
     * @param item 实体
     */
    public void onBind(@org.jetbrains.annotations.NotNull T item) {
    }

    /**
     * Empty by default, so only subclasses that override it do anything on a ranged bind.
     */
    public void onBindRange(@org.jetbrains.annotations.NotNull final T entity, int position, int rangePosition) {
    }

    public void onBindWithPayload(T entity, int position,  int rangePosition , ItemHolder sdAdapter){

    }

    public void onBindExtra(T entity, ItemHolder sdAdapter){

    }
}
