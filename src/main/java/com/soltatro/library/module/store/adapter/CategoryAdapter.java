/*
 * Shows a store's categories in a RecyclerView as plain TextViews built in code, with no layout
 * file. setData replaces the list and redraws every row. When Throttle.tryAcquire allows it, a
 * row's click opens MerchantHomeActivity with the adapter's storeId and that row's category id.
 * The context given to the constructor both builds the views and is cast to Activity on a tap, so
 * it has to be an Activity.
 */
package com.soltatro.library.module.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.StoreCategoryListBean;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import app.util2.Throttle;

/**
 * 商品分类: the goods categories of one store; a tap opens the store's goods.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String storeId;
    private List<StoreCategoryListBean.StoreCategory> items = new ArrayList<>();

    public CategoryAdapter(Context context, String storeId) {
        this.context = context;
        this.storeId = storeId;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up on the
     * next bind. A null list becomes an empty one, so getItemCount never meets null.
     */
    public void setData(List<StoreCategoryListBean.StoreCategory> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare TextView, which lets onBindViewHolder cast itemView straight to
        // TextView.
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(Color.parseColor("#232323"));
        text.setBackgroundColor(Color.WHITE);
        // The same AutoUtils-scaled size pads all four sides.
        int padding = AutoUtils.getPercentWidthSize(32);
        text.setPadding(padding, padding, padding, padding);
        // The view sits in a RecyclerView, so it needs RecyclerView.LayoutParams: full width, and
        // height that follows the text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoreCategoryListBean.StoreCategory category = items.get(position);
        ((TextView) holder.itemView).setText(category.getName());
        // The listener is set again on every bind, so a recycled row opens its current category
        // and not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            MerchantHomeActivity.start((Activity) context, storeId, category.getId());
        });
    }
}
