/*
 * RecyclerView adapter that wraps another adapter and places fixed header views before its rows
 * and footer views after them. Positions map as headers first, then inner rows offset by the
 * header count, then footers. getItemViewType encodes header and footer slots as reserved negative
 * view types, and onCreateViewHolder decodes them to pick the view. Header and footer rows are
 * never bound, while inner rows are forwarded with their adjusted position. With a null inner
 * adapter, only headers and footers are counted.
 */
package com.soltatro.library.widget.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RV添加头尾使用的Adapter
 */
public class HeaderFooterAdapter  extends RecyclerView.Adapter {

    /**
     * The header and footer lists are kept by reference, so the caller's later edits show here,
     * but nothing notifies RecyclerView of them.
     */
    private final ArrayList<View> headers;
    private final ArrayList<View> footers;
    /**
     * Inner adapter view types share this number space. An inner type within the header or footer
     * ranges starting at these values would be created as a header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE; // 首
    /**
     * Since Integer.MIN_VALUE is -2147483648, footer types start at -1073741824, which leaves that
     * many header slots below them.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2; // 尾
    private RecyclerView.Adapter innerAdapter;

    /**
     * 构造函数
     *
     * @param headerViews 头部view
     * @param footerViews 底部view
     * @param innerAdapter   实际适配器
     */
    public HeaderFooterAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews, RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        if (headerViews == null) {
            this.headers = new ArrayList<>();
        } else {
            this.headers = headerViews;
        }

        if (footerViews == null) {
            this.footers = new ArrayList<>();
        } else {
            this.footers = footerViews;
        }
    }


    /**
     * 获取底部数量
     */
    public int getFooterCount() {
        return footers.size();
    }


    /**
     * 获取头部数量
     */
    public int getHeaderCount() {
        return headers.size();
    }


    @Override
    public int getItemCount() {
        int count = 0;
        if (innerAdapter != null) {
            // The total is headers plus inner rows plus footers. For example, 2 headers, 5 rows
            // and 1 footer give 8.
            count = this.getFooterCount() + this.getHeaderCount() + innerAdapter.getItemCount();
        } else {
            count = this.getFooterCount() + this.getHeaderCount();
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        int numHeaders = getHeaderCount();
        if (position < numHeaders) {
            // Header i gets type TYPE_HEADER + i, so the second header is MIN_VALUE + 1.
            // onCreateViewHolder subtracts TYPE_HEADER to find the view.
            return TYPE_HEADER + position;
        }

        if (innerAdapter != null) {
            final int adjPosition = position - numHeaders;
            final int adapterCount = innerAdapter.getItemCount();
            if (adjPosition < adapterCount) {
                return innerAdapter.getItemViewType(adjPosition);
            }
        }
        // The footer index is what remains after headers and inner rows. With 2 headers and 5
        // inner rows, position 8 gives footer index 1 and type TYPE_FOOTER + 1.
        return TYPE_FOOTER + position - numHeaders - (innerAdapter != null ? innerAdapter.getItemCount() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int numHeaders = getHeaderCount();
        if (position < numHeaders) {
            // Header views come ready-made, so there is nothing to bind.
            return;
        }

        final int adjPosition = position - numHeaders;

        if (innerAdapter != null) {
            // Footer positions fail this check and are left unbound.
            if (adjPosition < innerAdapter.getItemCount()) {
                innerAdapter.onBindViewHolder(holder, adjPosition);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + getHeaderCount()) {
            // Subtracting the base recovers the list index that getItemViewType encoded.
            return new SimpleViewHolder(headers.get(viewType - TYPE_HEADER));
        }

        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + getFooterCount()) {
            return new SimpleViewHolder(footers.get(viewType - TYPE_FOOTER));
        }

        // Any type outside the two reserved ranges is treated as the inner adapter's own.
        return innerAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * 头尾 View 使用的 ViewHolder
     */
    private static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
