/*
 * Shows the entries of InventoryMaterialAdapter's selected list and edits them in place. It holds
 * no list of its own, so its count and rows always read from getSelectedGoods. "－" and "＋" change
 * the bean's number and redraw this panel, then changed() redraws the material list and reports
 * the selection size. The upper limit comes from the material list's count left through
 * getAvailable.
 */
package com.app.djartisan.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;

import java.math.BigDecimal;

import app.util2.BigDecimalUtil;

/**
 * The cart panel of 清点材料: the selected materials with their counts to return. "－" lowers a
 * count and drops the material at zero, "＋" raises it up to the count left; each change goes
 * back to the material list.
 */
public class SelectedMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final InventoryMaterialAdapter goodsAdapter;

    public SelectedMaterialAdapter(Context context, InventoryMaterialAdapter goodsAdapter) {
        this.context = context;
        this.goodsAdapter = goodsAdapter;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared selection, so adds made in the material list show here
        // after refresh.
        return goodsAdapter.getSelectedGoods().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InventoryMaterialAdapter.MaterialRowHolder.create(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InventoryMaterialAdapter.MaterialRowHolder row = (InventoryMaterialAdapter.MaterialRowHolder) holder;
        InventoryMaterialsBean bean = goodsAdapter.getSelectedGoods().get(position);
        row.bind(bean, "退货数：" + BigDecimalUtil.formatDecimal(bean.getNumber()));
        row.minus.setVisibility(View.VISIBLE);
        row.minus.setOnClickListener(v -> {
            // At 1, minus gives 0 and removes the entry; any count above 1 just drops by one.
            BigDecimal next = bean.getNumber().subtract(BigDecimal.ONE);
            if (next.compareTo(BigDecimal.ZERO) <= 0) {
                goodsAdapter.getSelectedGoods().remove(bean);
                // Removing an entry shifts the later positions, so the whole list is redrawn
                // instead of one row.
                notifyDataSetChanged();
            } else {
                bean.setNumber(next);
                notifyItemChanged(holder.getAdapterPosition());
            }
            changed();
        });
        row.plus.setOnClickListener(v -> {
            // A material no longer listed gives null, and then no upper limit applies; otherwise,
            // with 3 left, a count of 3 does not rise.
            BigDecimal available = goodsAdapter.getAvailable(bean.getGoodsSkuId());
            BigDecimal next = bean.getNumber().add(BigDecimal.ONE);
            if (available != null && next.compareTo(available) > 0) {
                return;
            }
            bean.setNumber(next);
            notifyItemChanged(holder.getAdapterPosition());
            changed();
        });
    }

    /**
     * Keeps the material list's 已选 texts and its size listener in step with edits made in this
     * panel.
     */
    private void changed() {
        goodsAdapter.notifyDataSetChanged();
        goodsAdapter.onSelectedCountChanged(goodsAdapter.getSelectedGoods().size());
    }
}
