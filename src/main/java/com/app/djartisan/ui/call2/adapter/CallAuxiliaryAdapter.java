/*
 * Shows a list of categories where each row displays the category name above its own nested
 * vertical list of goods. setItems stores the category list and triggers a full rebind.
 * onCreateViewHolder inflates a row, and its ViewHolder builds the inner list once.
 * onBindViewHolder then gives that inner adapter the goods of the category at the bound position,
 * or hides the inner list when the category has none.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryBinding;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import app.util2.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class CallAuxiliaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallAuxiliaryListBean> items;

    public CallAuxiliaryAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setItems(@NonNull List<CallAuxiliaryListBean> items) {
        this.items = items;
        // Rebinds every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        CallAuxiliaryListBean item = items.get(position);
        holder.binding.categoryName.setText(item.getName());
        // Both branches set visibility because rows are recycled: a row last bound to a category
        // with goods would otherwise keep its list shown.
        if (!CollectionUtils.isEmpty(item.getVgoodsList())) {
            holder.binding.dataList.setVisibility(View.VISIBLE);
            holder.goodsAdapter.setGoods(item.getVgoodsList());
        } else {
            holder.binding.dataList.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCallAuxiliaryBinding binding = ItemCallAuxiliaryBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryBinding binding;
        private final CallGoodsListAdapter goodsAdapter;

        @SuppressLint("CutPasteId")
        ViewHolder(ItemCallAuxiliaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One goods adapter per row holder, created once and reused on every bind, so binding
            // only swaps its data.
            goodsAdapter = new CallGoodsListAdapter(itemView.getContext());
            binding.dataList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The inner list does not scroll on its own; it moves with the outer list.
            binding.dataList.setNestedScrollingEnabled(false);
            // A zero change duration stops item updates in the inner list from animating, and
            // requireNonNull fails at once if no item animator is attached.
            Objects.requireNonNull(binding.dataList.getItemAnimator()).setChangeDuration(0);
            binding.dataList.setAdapter(goodsAdapter);
        }
    }
}
