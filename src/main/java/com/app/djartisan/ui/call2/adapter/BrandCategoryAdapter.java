/*
 * Lists brand categories, each row showing a category name above a three-column grid of that
 * category's brands. Each category view holder owns its own nested BrandListAdapter, created once
 * with the holder, and onBindViewHolder feeds it the category's brand list and the shared action
 * listener.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallBrandLikeBinding;
import com.app.djartisan.dialog3.CallBrandLikeDialog;
import com.soltatro.framework.network.bean.renlavel.CostBrandBean;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts as an empty list so getItemCount works before setCategories; after that it is the
     * caller's list, which getCategories returns directly.
     */
    private List<CostBrandBean> categories;
    CallBrandLikeDialog.ActionListener listener;

    public BrandCategoryAdapter(Context context) {
        this.context = context;
        this.categories = new ArrayList<>();
    }

    public List<CostBrandBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CostBrandBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setListener(CallBrandLikeDialog.ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Builds the nested grid and its adapter once per holder, so rebinding only swaps the data
     * instead of creating new adapters.
     */
    private static class BrandCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallBrandLikeBinding binding;
        private final BrandListAdapter brandAdapter;

        public BrandCategoryViewHolder(@NonNull View view) {
            super(view);
            binding = ItemCallBrandLikeBinding.bind(view);
            brandAdapter = new BrandListAdapter(view.getContext());
            binding.rvBrand.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            binding.rvBrand.setAdapter(brandAdapter);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandCategoryViewHolder h = (BrandCategoryViewHolder) holder;
        CostBrandBean bean = categories.get(position);
        h.binding.categoryName.setText(bean.getBrandCategoryName());
        // An empty or missing brand list only hides the grid; the nested adapter keeps the brands
        // from an earlier binding, unseen.
        if (!CollectionUtils.isEmpty(bean.getBrandList())) {
            h.binding.rvBrand.setVisibility(View.VISIBLE);
            h.brandAdapter.setBrands(bean.getBrandList());
        } else {
            h.binding.rvBrand.setVisibility(View.GONE);
        }
        // The listener is handed over on each bind, so a listener set through setListener reaches
        // rows already on screen only when they are bound again.
        h.brandAdapter.setListener(listener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new BrandCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_brand_like, parent, false));
    }
}
