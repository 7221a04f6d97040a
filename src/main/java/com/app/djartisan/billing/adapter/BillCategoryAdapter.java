/*
 * Shows a vertical list of bill goods categories, highlights one selected entry and tells a
 * subclass when the user taps another. The list and selection are set from outside through
 * setGoodsList, setGoodsAndSelect or selectPosition. Each bind compares a row's bean with
 * selectedGoods by equals to choose the highlighted or the plain style. A tap updates
 * selectedGoods and selectedPosition, calls onGoodsSelected, then redraws every row so the old
 * highlight clears. Rows also show a count badge, and the last row shows an extra trailing view.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemBillLeft431Binding;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import app.util2.CollectionUtils;
import app.util2.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BillCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference: after setGoodsList the adapter uses the caller's list object, so addGoods
     * appends into that same list.
     */
    private List<BillGoodsBean> goodsList;

    public BillCategoryAdapter(@NonNull Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    public void addGoods(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList.addAll(goodsList);
        // The inserted range starts at the old size: with 5 rows and 3 added, the list becomes 8
        // long and rows 5 to 7 are announced.
        notifyItemRangeInserted(this.goodsList.size() - goodsList.size(), goodsList.size());
    }

    private BillGoodsBean selectedGoods;

    public BillGoodsBean getSelectedGoods() {
        return selectedGoods;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Only the click handler writes this; setGoodsList, setGoodsAndSelect and selectPosition
     * change selectedGoods alone, so it stays 0 until a row is tapped.
     */
    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setGoodsList(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList = goodsList;
        // On an empty list, selectedGoods keeps whatever it held before.
        if (!CollectionUtils.isEmpty(goodsList)) {
            selectedGoods = goodsList.get(0);
        }
        notifyDataSetChanged();
    }

    public void setGoodsAndSelect(@NonNull List<BillGoodsBean> goodsList
            , int selectedIndex) {
        this.goodsList = goodsList;
        if (!CollectionUtils.isEmpty(goodsList)) {
            // selectedIndex must be a valid index into the non-empty list, or get throws.
            selectedGoods = goodsList.get(selectedIndex);
        }
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        // Moves the highlight without calling onGoodsSelected; position must be in range.
        selectedGoods = goodsList.get(position);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale", "RecyclerView"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryHolder holder = (CategoryHolder) viewHolder;
        final BillGoodsBean goodsBean = goodsList.get(position);
        holder.binding.title.setText(goodsBean.getCategoryName());
        if (goodsBean.equals(selectedGoods)) {
            holder.binding.title.setTextColor(Color.parseColor("#ff7031"));
            holder.binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.binding.layout.setBackgroundColor(Color.parseColor("#ffeae0"));
        } else {
            holder.binding.title.setTextColor(Color.parseColor("#232323"));
            holder.binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.binding.layout.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }
        holder.binding.layout.setOnClickListener(v -> {
            selectedGoods = goodsBean;
            selectedPosition = position;
            onGoodsSelected(goodsBean);
            // A full refresh is needed because the previously highlighted row, wherever it is,
            // must be redrawn in the plain style.
            notifyDataSetChanged();
        });
        if (goodsBean.getTypeNum() > 0) {
            holder.binding.cartRed.setVisibility(View.VISIBLE);
            holder.binding.cartRed.setText(StringUtil.formatCount(goodsBean.getTypeNum()));
        } else {
            holder.binding.cartRed.setVisibility(View.GONE);
        }
        // Set on every row, because holders are recycled and a reused last-row holder would
        // otherwise keep the view visible.
        if (position == goodsList.size() - 1) {
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.view.setVisibility(View.GONE);
        }
    }

    public abstract void onGoodsSelected(BillGoodsBean goodsBean);

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBillLeft431Binding binding = ItemBillLeft431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new CategoryHolder(binding);
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {

        private final ItemBillLeft431Binding binding;

        @SuppressLint("CutPasteId")
        CategoryHolder(ItemBillLeft431Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
