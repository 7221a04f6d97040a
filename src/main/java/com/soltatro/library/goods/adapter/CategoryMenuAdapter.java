/*
 * Drives a single-choice category menu. It keeps the code of the chosen GuideDataBean in
 * selectedCode, draws that row highlighted, and reports each choice through the abstract
 * onCategorySelected. A choice can come from setItems, which picks the first entry, from
 * selectCategory, or from a tap on a row that is not already chosen. Each path updates
 * selectedCode, then calls the callback, then redraws every row with notifyDataSetChanged.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.GuideDataBean;
import com.soltatro.library.R;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<GuideDataBean> items;
    /**
     * Starts empty, so no row is highlighted until setItems or selectCategory sets a code; rows
     * are matched by category code, not by position.
     */
    private String selectedCode = "";

    public CategoryMenuAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public List<GuideDataBean> getItems() {
        return items;
    }

    /**
     * Unlike a tap, this calls onCategorySelected even when code equals the current choice. It
     * does not check that position matches code or lies within the list.
     */
    public void selectCategory(String code, int position){
        selectedCode = code;
        onCategorySelected(code, position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<GuideDataBean> newItems) {
        // A null list becomes an empty one, which keeps the previous selectedCode and fires no
        // callback. A non-empty list always selects its first entry and reports position 0.
        items = newItems != null ? newItems : new ArrayList<>();
        if(items != null && items.size() > 0){
            selectedCode = items.get(0).getCategoryCode();
            onCategorySelected(selectedCode, 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CategoryMenuViewHolder viewHolder = (CategoryMenuAdapter.CategoryMenuViewHolder) holder;
        final GuideDataBean guideCateBean = items.get(position);
        viewHolder.title.setText(guideCateBean.getCategoryName());
        // Both branches set every highlight property because row views are recycled. A row once
        // drawn as selected would otherwise keep its bold text, background and marker line when
        // reused for another category.
        if(selectedCode.equals(guideCateBean.getCategoryCode())){
            viewHolder.title.setTextColor(Color.parseColor("#333333"));
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.public_bg));
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setTextColor(Color.parseColor("#666666"));
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.line.setVisibility(View.GONE);
        }

        // Only the last row shows its bottom divider; with five items, only position 4 does.
        if (position == items.size() - 1){
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        viewHolder.layout.setOnClickListener(v -> {
            if(!Throttle.tryAcquire()){
                return;
            }
            // Tapping the row that is already chosen does nothing, so the callback fires only on a
            // real change. The captured position stays current because every change rebinds all
            // rows.
            if(!selectedCode.equals(guideCateBean.getCategoryCode())){
                selectedCode = guideCateBean.getCategoryCode();
                onCategorySelected(selectedCode, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_meun_list, parent, false);
        return new CategoryMenuViewHolder(v);
    }

    /**
     * Called after selectedCode has been updated and before the rows are redrawn.
     */
    public abstract void onCategorySelected(String categoryCode, int position);

    private static class CategoryMenuViewHolder extends RecyclerView.ViewHolder {

        private final View layout;
        private final TextView title;
        private final View line;
        private final View divider;

        @SuppressLint("CutPasteId")
        CategoryMenuViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            title = view.findViewById(R.id.title);
            line = view.findViewById(R.id.line);
            divider = view.findViewById(R.id.view);
        }
    }
}
