/*
 * Shows a list of CategoryChildListBean entries as cells, each with a name and an optional image,
 * and opens QueryGoodsActivity for the tapped entry's id. setItems replaces the whole list, and
 * each cell's click handler captures the bean that was bound to it.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.CategoryChildListBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.QueryGoodsActivity;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * The context inflates the cells and, on click, is cast to Activity to launch the query screen, so
 * it must be an Activity or the tap fails with a cast error.
 */
public class CategoryChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<CategoryChildListBean> items;

    public CategoryChildAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<CategoryChildListBean> subList) {
        // A null list becomes an empty one, so getItemCount and binding never see null; a non-null
        // list is stored by reference and redrawn in full.
        items = subList == null?new ArrayList<>(): subList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryChildViewHolder.
        CategoryChildViewHolder viewHolder = (CategoryChildAdapter.CategoryChildViewHolder) holder;
        final CategoryChildListBean bean = items.get(position);
        viewHolder.name.setText(bean.getCategoryName());
        // The image load is skipped when the bean has no image object; the name is set on every
        // bind.
        if(bean.getCategoryImage()!= null){
            ImageLoadUtil.loadImageDefault(viewHolder.image,bean.getCategoryImage().getObjectUrl());
        }
        viewHolder.layout.setOnClickListener(v -> {
            // A tap does nothing whenever Throttle.tryAcquire returns false.
            if(!Throttle.tryAcquire()){
                return;
            }
            QueryGoodsActivity.launch((Activity) context, bean.getId());
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated cell gets the parent's layout params but is not attached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_guide_seed02, parent, false);
        return new CategoryChildViewHolder(v);
    }

    private static class CategoryChildViewHolder extends RecyclerView.ViewHolder {

        private final View layout;
        private final TextView name;
        private final ImageView image;

        @SuppressLint("CutPasteId")
        CategoryChildViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            name = view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
        }
    }
}
