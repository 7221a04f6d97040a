/*
 * Displays a list of inventory request records, each row showing the start time and requester
 * behind fixed labels and, beneath them, the record's goods in a nested list. Each view holder
 * creates its own nested InventoryMaterialsAdapter once. Every bind hands that adapter the current
 * record's goods, so recycled rows reuse the inner adapter instead of building a new one.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InventoryRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, and is never null because both the constructor
     * and setRecords put an empty list in place of null.
     */
    private List<InventoryMaterialsRecordBean> records;

    public InventoryRecordAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    public void setRecords(List<InventoryMaterialsRecordBean> records) {
        this.records = records != null ? records : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InventoryRecordViewHolder viewHolder = (InventoryRecordViewHolder) holder;
        
        InventoryMaterialsRecordBean record = records.get(position);
        viewHolder.time.setText("发起时间：" + record.getCreateDate());
        viewHolder.name.setText("发起人：" + record.getRealName());
        // Missing or empty goods hide the nested list; the inner adapter is not cleared, so it
        // keeps the previous record's goods, hidden until the row is bound to a record that has
        // goods.
        if (CollectionUtils.isEmpty(record.getGoodsList())) {
            viewHolder.goodsRecyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.goodsRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.goodsAdapter.setType(1);
            viewHolder.goodsAdapter.setGoodsList(record.getGoodsList());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_return_meterial_list, parent, false);
        return new InventoryRecordViewHolder(v);
    }

    private static class InventoryRecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final TextView name;
        private final AutoRecyclerView goodsRecyclerView;
        private final InventoryMaterialsAdapter goodsAdapter;

        @SuppressLint("CutPasteId")
        InventoryRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.time = itemView.findViewById(R.id.time);
            this.name = itemView.findViewById(R.id.name);
            this.goodsRecyclerView = itemView.findViewById(R.id.autoRecyclerView);
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list, and drags move the outer list instead.
            this.goodsRecyclerView.setNestedScrollingEnabled(false);
            this.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // A zero change duration makes inner item updates appear without the default
            // cross-fade; requireNonNull throws while the holder is being created if the list has
            // no item animator.
            Objects.requireNonNull(goodsRecyclerView.getItemAnimator()).setChangeDuration(0L);
            this.goodsAdapter = new InventoryMaterialsAdapter(itemView.getContext());
            this.goodsRecyclerView.setAdapter(goodsAdapter);
        }
    }
}
