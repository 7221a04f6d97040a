/*
 * Shows confirmed bill categories, one row per category with its name and a nested list of the
 * selected goods. Each holder creates its own BillConfirmGoodsAdapter once, and each bind only
 * swaps that nested adapter's goods list. bills stays null until setBills, so setBills must come
 * before appendBills or before the list asks for its count.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemBillConfirm431Binding;
import com.soltatro.framework.network.bean.billing.ConfirmBillBean;

import app.util2.CollectionUtils;

import java.util.List;
import java.util.Objects;

/**
 * 确认清单
 */
public class ConfirmBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Null until setBills is called; setBills keeps the caller's list itself.
     */
    private List<ConfirmBillBean> bills;

    public ConfirmBillAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 追加数据
     *
     * @param bills 数据
     */
    public void appendBills(@NonNull List<ConfirmBillBean> bills) {
        // New rows start at the old size: with 4 rows and 2 appended, the insert is reported at 4
        // with a count of 2.
        this.bills.addAll(bills);
        notifyItemRangeInserted(this.bills.size() - bills.size(), bills.size());
    }

    public void setBills(@NonNull List<ConfirmBillBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConfirmBillHolder confirmHolder = (ConfirmBillHolder) holder;
        ConfirmBillBean bean = bills.get(position);
        confirmHolder.binding.categoryName.setText(bean.getName());

        // With no selected goods the nested list is hidden, and the nested adapter keeps its
        // previous goods behind the hidden view.
        if (!CollectionUtils.isEmpty(bean.getSelectList())) {
            confirmHolder.binding.dataList.setVisibility(View.VISIBLE);
            confirmHolder.goodsAdapter.setGoodsList(bean.getSelectList());
        } else {
            confirmHolder.binding.dataList.setVisibility(View.GONE);
        }

        // Only the last category shows the line, so it appears once, at the bottom.
        if (position == bills.size() - 1) {
            confirmHolder.binding.line.setVisibility(View.VISIBLE);
        } else {
            confirmHolder.binding.line.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBillConfirm431Binding binding = ItemBillConfirm431Binding.inflate(LayoutInflater.from(context), parent, false);
        return new ConfirmBillHolder(binding);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ConfirmBillHolder extends RecyclerView.ViewHolder {
        private final ItemBillConfirm431Binding binding;
        private final BillConfirmGoodsAdapter goodsAdapter;

        @SuppressLint("CutPasteId")
        ConfirmBillHolder(ItemBillConfirm431Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One nested adapter per holder, reused for whichever category the holder is bound to.
            this.goodsAdapter = new BillConfirmGoodsAdapter(itemView.getContext());
            binding.dataList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so the inner list scrolls with the outer list instead of on
            // its own.
            binding.dataList.setNestedScrollingEnabled(false);
            // A change duration of 0 removes the change animation when the goods list is swapped.
            // requireNonNull throws if the nested list has no item animator.
            Objects.requireNonNull(binding.dataList.getItemAnimator()).setChangeDuration(0);
            binding.dataList.setAdapter(goodsAdapter);
        }
    }
}
