/*
 * Lists the service scenes of a call as numbered rows, each naming a scene with optional content
 * in parentheses and an optional line of services not included. setItems swaps the whole list and
 * redraws it.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemServiceContentBinding;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<CallServiceSceneModelItemBean> items;

    public static class ServiceContentViewHolder extends RecyclerView.ViewHolder {
        private final ItemServiceContentBinding binding;

        @SuppressLint("CutPasteId")
        ServiceContentViewHolder(ItemServiceContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ServiceContentAdapter(@NonNull Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 before setItems is called.
        this.items = new ArrayList<>();
    }

    public void setItems(@NonNull List<CallServiceSceneModelItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallServiceSceneModelItemBean item = items.get(position);
        ServiceContentViewHolder h = (ServiceContentViewHolder) holder;
        // position + 1 is added as numbers before the string is joined, so position 0 with scene
        // Wall gives 1. Wall, and a content of two coats turns it into 1. Wall(two coats).
        String name = position + 1 + ". " + item.getSceneName();
        if (!TextUtils.isEmpty(item.getSceneContent())) {
            name += ("(" + item.getSceneContent() + ")");
        }
        h.binding.itemName.setText(name);

        // The not-included line is hidden when empty and shown with its text otherwise, so a
        // recycled row never keeps an old line.
        if (TextUtils.isEmpty(item.getNotIncludeScene())) {
            h.binding.itemNotContent.setVisibility(View.GONE);
        } else {
            h.binding.itemNotContent.setVisibility(View.VISIBLE);
            h.binding.itemNotContent.setText("不包含的服务: " + item.getNotIncludeScene());
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        ItemServiceContentBinding binding = ItemServiceContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ServiceContentViewHolder(binding);
    }
}
