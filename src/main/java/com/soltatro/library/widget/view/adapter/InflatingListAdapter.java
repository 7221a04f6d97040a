/*
 * RecyclerView adapter that inflates each row's ViewBinding by reflection and passes the binding,
 * item and position to bindItem. It calls the static inflate(LayoutInflater, ViewGroup, boolean)
 * on the binding class named as its second type argument. When hasFooter returns true, one extra
 * row after the items gets view type -1 and becomes a blank spacer View. The spacer's height is
 * getFooterHeight scaled through AutoUtils, and its background is getFooterBackgroundResId. Items
 * change through addItems (range insert), setItems or setData (replace and refresh), addAllClear
 * (copy and refresh) or setDataList (silent swap).
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 泛型列表适配器
 *
 * @param <T> 条目泛型
 */
public abstract class InflatingListAdapter<T, V extends androidx.viewbinding.ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文
     */
    protected Context context;
    /**
     * 数据列表
     */
    protected List<T> items;

    public InflatingListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Reads the second type argument of the nearest generic superclass, so an anonymous subclass
     * of an adapter that names a concrete V also inflates its rows.
     */
    private V inflateBinding(ViewGroup parent) {
        V v = null;
        Type superclass = this.getClass().getGenericSuperclass();
        // Climbs past plain Class superclasses until it reaches a parameterized one.
        // getGenericSuperclass returns a Class for non-generic parents and null past Object.
        while (superclass instanceof Class) {
            superclass = ((Class) superclass).getGenericSuperclass();
        }
        if (superclass != null) {
            ParameterizedType parameterizedType = (ParameterizedType) superclass;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            // This cast requires the found superclass's second type argument to be a concrete
            // Class. A type variable there throws ClassCastException.
            Class<V> entityClass = (Class<V>) actualTypeArguments[1];
            try {
                Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // Because the last argument is false, the row is not added to parent. Parent only
                // supplies layout params, and shouldAttachToParent returning false inflates
                // without them.
                v = (V) method.invoke(null, LayoutInflater.from(context), shouldAttachToParent() ? parent : null, false);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // 反射失败时返回 null
            }
        }
        return v;
    }

    public void addItems(List<T> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
        // For example, 3 rows plus 2 added notifies an insert at 3 of length 2.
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

    public void setData(List<T> items) {
        setItems(items);
    }

    /**
     * Replaces the shown items with a copy of the given ones; null shows an empty list.
     */
    public void addAllClear(List<T> items) {
        // Uses a fresh list, so later changes to the caller's list do not reach the adapter,
        // unlike setItems, which keeps the caller's list.
        this.items = new ArrayList<>();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 是否要底部距离
     */
    protected boolean hasFooter() {
        return false;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (hasFooter()) {
            // Adds one slot for the footer spacer, so 4 items give 5 rows. A null list gives 0
            // rows, footer included.
            count = items == null ? 0 : items.size() + 1;
        } else {
            count = items == null ? 0 : items.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer slot is the position equal to the item count, which is the only index past
        // the items when hasFooter is true.
        if (position == items.size() && hasFooter()) {
            return -1;
        }
        // Every item row shares the default type, which is why onCreateViewHolder treats every
        // type other than -1 as a normal row.
        return super.getItemViewType(position);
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
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // 底部距离
        if (hasFooter() && viewHolder instanceof FooterViewHolder) {
            return;
        }

        // The cast assumes the holder came from the non-footer branch of onCreateViewHolder.
        InflatingViewHolder bindingViewHolder = (InflatingViewHolder) viewHolder;
        T item = items.get(i);
        if (bindingViewHolder.binding == null) {
            return;
        }
        bindItem(bindingViewHolder.binding, item, i);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
        // 底部距离
        if (viewType == -1) {
            View holderView = new View(context);
            // Full width, with a height of getFooterHeight (200 by default) passed through
            // AutoUtils.getPercentHeightSize.
            holderView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoUtils.getPercentHeightSize(getFooterHeight())
            ));
            holderView.setBackgroundResource(getFooterBackgroundResId());
            return new FooterViewHolder(holderView);
        }

        // 正常的ViewHolder
        V viewBinding = inflateBinding(viewGroup);
        // A failed reflective inflate gives a blank row, which onBindViewHolder then skips because
        // its binding is null.
        if (viewBinding == null) {
            return new InflatingViewHolder(new View(context));
        }
        return new InflatingViewHolder(viewBinding);
    }

    protected int getFooterBackgroundResId(){
        return android.R.color.transparent;
    }

    protected int getFooterHeight() {
        return 200;
    }

    /**
     * 创建条目ViewBinding时是否传入父布局
     */
    protected boolean shouldAttachToParent() {
        return true;
    }


    /**
     * 绑定条目View到ViewHolder
     *
     * @param binding ViewBinding
     * @param item    数据
     * @param i       位置
     */
    protected abstract void bindItem(V binding, T item, int i);


    /**
     * 底部距离 ViewHolder
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View root) {
            super(root);
        }
    }

    /**
     * ViewHolder
     */
    public class InflatingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null for holders built from a plain View.
         */
        private V binding;

        InflatingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        InflatingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
