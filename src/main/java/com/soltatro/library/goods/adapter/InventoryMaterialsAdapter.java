/*
 * Lists returned goods, showing each item's image, SKU name, spec and a count whose label depends
 * on type. setItems, and setGoodsList which forwards to it, replace the list and redraw
 * everything. appendItems adds to the end and announces only the inserted range.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.BigDecimalUtil;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class InventoryMaterialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<InventoryMaterialsBean> items;
    /**
     * 1 lists the goods of a finished return record, which shows the returned count.
     */
    private int type;

    public InventoryMaterialsAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * A null batch counts as empty. With 10 rows and 5 appended, items grows to 15 and the insert
     * notice is start 10, count 5. The rows are added into whatever list items currently holds, so
     * a list passed earlier to setItems is changed as well.
     */
    public void appendItems(List<InventoryMaterialsBean> subList) {
        if(subList == null){
            subList = new ArrayList<>();
        }
        items.addAll(subList);
        notifyItemRangeInserted(items.size() - subList.size(), subList.size());
    }

    public void setItems(List<InventoryMaterialsBean> subList) {
        // Keeps the caller's list itself, not a copy, and redraws all rows.
        items = subList;
        notifyDataSetChanged();
    }

    /**
     * type is read only while binding, so rows already on screen keep their label until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setGoodsList(List<InventoryMaterialsBean> goodsList) {
        setItems(goodsList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InventoryMaterialsViewHolder viewHolder = (InventoryMaterialsViewHolder) holder;
        InventoryMaterialsBean bean = items.get(position);
        ImageLoadUtil.loadImageDefault(viewHolder.image,bean.getImageUrl());
        viewHolder.name.setText(bean.getGoodsSkuName());
        viewHolder.content.setText("规格："+bean.getSpecsValName());
        // type 1 picks the first label; any other value, including the default 0, picks the
        // second. The number is formatted by BigDecimalUtil.formatDecimal before it is shown.
        viewHolder.count.setText((type == 1 ? "退货数：" : "申请退货数：") + BigDecimalUtil.formatDecimal(bean.getNumber()));

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inventory_materials_next, parent, false);
        return new InventoryMaterialsViewHolder(v);
    }

    private static class InventoryMaterialsViewHolder extends RecyclerView.ViewHolder {

        private final RKAnimationImageView image;
        private final TagTextView name;
        private final TextView content;
        private final TextView count;

        @SuppressLint("CutPasteId")
        InventoryMaterialsViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image);
            name = view.findViewById(R.id.item_name);
            content = view.findViewById(R.id.item_content);
            count = view.findViewById(R.id.item_count);

        }
    }
}
