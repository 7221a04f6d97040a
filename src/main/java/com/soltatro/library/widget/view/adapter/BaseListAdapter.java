/*
 * Base RecyclerView adapter that keeps its rows in a list and passes each row to subclass hooks.
 * onCreateViewHolder asks createItemView for a GenericViewHolder, and onBindViewHolder casts the
 * holder back and passes it, with the item and position, to bindItem. The list starts empty.
 * addItems appends and signals only the inserted range, while setItems swaps the list and
 * refreshes every row.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 泛型列表适配器
 *
 * @param <T> 子条目泛型
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;

    public BaseListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addItems(List<T> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
        // The range starts at the size after appending minus the added count. For example, 5
        // existing rows plus 3 new ones gives a range starting at 5 with length 3.
        this.notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The shown list under the name the subclasses use; setting it does not refresh the rows.
     */
    public List<T> getDataList() {
        return items;
    }

    public void setDataList(List<T> dataList) {
        // A null list here makes getItemCount report 0, whereas setItems substitutes an empty list
        // for null.
        this.items = dataList;
    }

    public void setItems(List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from createItemView or from the blank-View
        // fallback, and both are GenericViewHolder.
        this.bindItem((GenericViewHolder<T>) viewHolder, items.get(i), i);
    }

    /**
     * 绑定条目View到ViewHolder
     *
     * @param viewHolder ViewHolder
     * @param item       数据
     * @param position   位置
     */
    protected abstract void bindItem(GenericViewHolder<T> viewHolder, T item, int position);

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
        GenericViewHolder<T> model = this.createItemView(viewGroup, viewType);
        if (model == null) {
            // A null from createItemView gives a holder around an empty View, which is still
            // passed to bindItem.
            return new GenericViewHolder<>(new View(context));
        }
        return model;
    }

    /**
     * 子类重写，创建不同ViewType条目View
     *
     * @param parent    父布局
     * @param viewType  ViewType
     * @return 条目ViewHolder，为 null 时使用空白 View
     */
    protected abstract GenericViewHolder<T> createItemView(ViewGroup parent, int viewType);
}
