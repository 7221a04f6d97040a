/*
 * Abstract RecyclerView adapter that also configures the CommonRecyclerView it is given. The
 * constructor zeroes change-animation time, turns off nested scrolling and builds a layout manager
 * from the LAYOUT_ constant. It then lets the subclass adjust the view through setupRecyclerView
 * and adds a default divider when needed. Each row is inflated from getLayoutId into a
 * CachedViewHolder, bound through bindItem, and given a click listener that reports its position
 * to onItemClick. setItems calls onDataChanged before refreshing all rows.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltatro.library.widget.view.CommonRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class RecyclerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int LAYOUT_VERTICAL = 1;
    public static final int LAYOUT_HORIZONTAL = 2;
    public static final int LAYOUT_GRID = 3;
    public static final int LAYOUT_STAGGERED = 4;

    public List<T> items;
    public Context context;
    protected CommonRecyclerView recyclerView;
    protected ViewGroup parent;
    protected RecyclerView.LayoutManager layoutManager;

    private View currentItemView;
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * 构造函数
     *
     * @param items      数据列表
     * @param reczclerView RecyclerView
     * @param parent     父容器
     * @param layout     LAYOUT_X
     * @param spanCount  列数
     */
    public RecyclerListAdapter(List<T> items, CommonRecyclerView reczclerView, ViewGroup parent, int layout, int spanCount) {
        if (items == null) this.items = new ArrayList<>();
        else this.items = items;

        this.parent = parent;
        // Parent must be non-null, because its Context feeds the context field and the layout
        // managers.
        this.context = parent.getContext();
        this.recyclerView = reczclerView;

        // requireNonNull throws if the view has no item animator. A zero change duration makes
        // change animations instant.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);

        recyclerView.setNestedScrollingEnabled(false);

        switch (layout) {
            case LAYOUT_HORIZONTAL: {
                layoutManager = new LinearLayoutManager(parent.getContext());
                ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.HORIZONTAL);

            }
            break;
            case LAYOUT_GRID: {
                layoutManager = new GridLayoutManager(parent.getContext(), spanCount);
            }
            break;
            case LAYOUT_STAGGERED: {
                layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
            }
            break;
            case LAYOUT_VERTICAL: {
                layoutManager = new LinearLayoutManager(parent.getContext());
                ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            }
            break;
            default:
                // Any value other than the four LAYOUT_ constants fails construction.
                throw new IllegalStateException("Unexpected value: " + layout);
        }
        recyclerView.setLayoutManager(layoutManager);

        // Runs after the layout manager is set, so the subclass sees the manager in place.
        setupRecyclerView(reczclerView, parent);

        // The divider is added only when the view has no decorations yet, so reusing a view does
        // not stack dividers. Horizontal lists get no divider and itemDecoration stays null.
        if (reczclerView.getItemDecorationCount() == 0 && layout != LAYOUT_HORIZONTAL) {
            itemDecoration = new CommonRecyclerView.DividerDecoration(33, 0);
            reczclerView.addItemDecoration(itemDecoration);
        }
    }

    public void setItems(List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        // The hook runs before the refresh, so a subclass sees the new list before rows rebind.
        onDataChanged();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list 新数据列表
     */
    public void addItems(List<T> list) {
        if (list == null) list = new ArrayList<>();
        this.items.addAll(list);
        // For example, 6 rows plus 2 added notifies an insert at 6 of length 2.
        this.notifyItemRangeInserted(this.items.size() - list.size(), list.size());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * 去除分割线
     *
     * @return 当前适配器
     */
    public RecyclerListAdapter<T> removeDecoration() {
        // Removes only the divider that this adapter's constructor added.
        recyclerView.removeItemDecoration(itemDecoration);
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        bindItem((CachedViewHolder) viewHolder, items.get(position), position);
        // The position is captured at bind time, so each rebind replaces the listener with one
        // holding the latest position.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position));
    }

    /**
     * 点击条目事件
     *
     * @param position 位置
     */
    protected abstract void onItemClick(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type inflates the same layout, and currentItemView holds the most recently
        // created row.
        currentItemView = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);
        return new CachedViewHolder(currentItemView);
    }

    protected abstract int getLayoutId();

    /**
     * 子类重写，设置RecyclerView的属性
     *
     * @param viewGroup  父View
     * @param recyclerView RecyclerView
     */
    protected abstract void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup viewGroup);

    /**
     * 数据变更后 回调
     */
    protected void onDataChanged() {
    }

    protected abstract void bindItem(CachedViewHolder holder, T item, int position);

    public static class CachedViewHolder extends RecyclerView.ViewHolder {

        /**
         * A timer that subclass code may attach to this row. cancelCountDown stops it and clears
         * the field.
         */
        public CountDownTimer countDownTimer;
        private final View rootView;
        /**
         * Caches findViewById results, keyed by view id.
         */
        private final SparseArray<View> views;

        public CachedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.views = new SparseArray<>();
        }

        public View getRootView() {
            return this.rootView;
        }

        public <T extends View> T findView(int viewId) {
            // The first lookup of an id searches the tree and caches the result. A missing id
            // caches null, so the next call searches again.
            View view = this.views.get(viewId);
            if (view == null) {
                view = rootView.findViewById(viewId);
                this.views.append(viewId, view);
            }
            return (T) view;
        }

        public void cancelCountDown() {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
        }
    }
}
