/*
 * RecyclerView adapter whose rows are ViewBindings. onCreateViewHolder asks the subclass's
 * createBinding for a binding and wraps it in a BindingViewHolder, or wraps a blank View when the
 * result is null. onBindViewHolder then passes the stored binding, item and position to bindItem.
 * Holders without a binding are skipped at bind time, so a null from createBinding yields an empty
 * row that is never bound. addItems appends and notifies the inserted range, setItems replaces the
 * list and refreshes everything, and setDataList swaps the list silently.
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
 * @param <T> 条目泛型
 */
public abstract class BindingListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文
     */
    protected Context context;
    /**
     * 数据列表
     */
    protected List<T> items;

    public BindingListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addItems(List<T> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
        // The inserted range starts at the new size minus the added count. For example, 2 rows
        // plus 4 added notifies positions 2 to 5.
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
        // Skips positions past the end of the current list, such as after setDataList swapped in a
        // shorter list without a refresh.
        if (i >= items.size()) return;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        T item = items.get(i);
        // Only the binding constructor sets this field. A holder built around a blank View has no
        // binding and is left unbound.
        if (bindingViewHolder.binding == null) {
            return;
        }
        bindItem(bindingViewHolder.binding, item, i);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
        androidx.viewbinding.ViewBinding viewBinding = createBinding(viewGroup, viewType);
        if (viewBinding == null) {
            return new BindingViewHolder(new View(context));
        }
        return new BindingViewHolder(viewBinding);
    }

    /**
     * 子类重写，创建条目ViewBinding
     *
     * @param parent    父布局
     * @param viewType  ViewType
     * @return ViewBinding
     */
    protected abstract androidx.viewbinding.ViewBinding createBinding(ViewGroup parent, int viewType);

    /**
     * 绑定条目View到ViewHolder
     *
     * @param binding ViewBinding
     * @param item    数据
     * @param i       位置
     */
    protected abstract void bindItem(androidx.viewbinding.ViewBinding binding, T item, int i);

    /**
     * ViewHolder
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * This stays null for holders made with the View constructor, and onBindViewHolder checks
         * it before calling bindItem.
         */
        private androidx.viewbinding.ViewBinding binding;

        BindingViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
