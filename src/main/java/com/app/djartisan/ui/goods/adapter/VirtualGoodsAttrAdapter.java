/*
 * Shows name and value rows for a virtual goods' attributes, with only three rows until the list
 * is expanded. expanded is the only fold state: the expand view toggles it, setData resets it, and
 * getItemCount reads it. The count and the bound rows therefore always agree. The expand view is
 * shown only when there is more than three rows' worth to fold.
 */
package com.app.djartisan.ui.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.renlavel.VirtualGoodsBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute (or spec) lines of a virtual goods, name and value. Past the first three lines
 * the list folds; the expand layout given by the screen shows then and opens or folds it.
 */
public class VirtualGoodsAttrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The number of rows shown while the list is folded.
     */
    private static final int FOLDED_COUNT = 3;
    private final Context context;
    private final View expandLayout;
    private List<VirtualGoodsBean.GoodsAttribute> items = new ArrayList<>();
    /**
     * False means folded; each tap on expandLayout flips it, and every setData resets it to false.
     */
    private boolean expanded;

    public VirtualGoodsAttrAdapter(Context context, View expandLayout) {
        this.context = context;
        this.expandLayout = expandLayout;
        // The listener is set once here, so the adapter must be built with the expand view it
        // controls; each tap flips the state and redraws all rows.
        expandLayout.setOnClickListener(v -> {
            expanded = !expanded;
            notifyDataSetChanged();
        });
    }

    public void setData(List<VirtualGoodsBean.GoodsAttribute> list) {
        items = list == null ? new ArrayList<>() : list;
        // New data always starts folded, even when the previous list was expanded.
        expanded = false;
        // The expand view shows only above three lines: with 3 lines it is hidden, and with 4 it
        // shows.
        expandLayout.setVisibility(items.size() > FOLDED_COUNT ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Folded, 5 lines show 3 and 2 lines show 2; expanded, all 5 show. The shown positions are
        // always the first entries, so onBindViewHolder can index items directly.
        return expanded ? items.size() : Math.min(items.size(), FOLDED_COUNT);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Row spacing and the name column width scale through AutoUtils, and the value column
        // takes the remaining width through weight 1.
        int padding = AutoUtils.getPercentHeightSize(12);
        row.setPadding(0, padding, 0, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextColor(Color.parseColor("#939394"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView value = new TextView(context);
        value.setTextColor(Color.parseColor("#232323"));
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(name, new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(200),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new AttrViewHolder(row, name, value);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttrViewHolder viewHolder = (AttrViewHolder) holder;
        VirtualGoodsBean.GoodsAttribute attribute = items.get(position);
        viewHolder.name.setText(attribute.getName());
        viewHolder.value.setText(attribute.getValue());
    }

    static class AttrViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        AttrViewHolder(LinearLayout row, TextView name, TextView value) {
            super(row);
            this.name = name;
            this.value = value;
        }
    }
}
