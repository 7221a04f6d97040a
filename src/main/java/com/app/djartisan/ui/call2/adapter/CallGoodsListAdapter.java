/*
 * Binds a list of BillGoodsBean entries into rows built with ItemCallAuxiliaryItemBinding, one row
 * per entry and no extra rows. The owner calls setGoods to install the list, which the adapter
 * keeps by reference, and may then call appendGoods to grow it. setSourceType and setOrderId only
 * store values that are read when a row is tapped. onBindViewHolder chooses which texts to show
 * from the goods type, and a tap opens VirtualGoodsActivity for that entry's vgoodsId.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryItemBinding;
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.List;

public class CallGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed unchanged to VirtualGoodsActivity.startForBill on each row tap; the click lambda
     * reads it at tap time, so a later setSourceType also affects rows already bound.
     */
    private int sourceType;
    private Long orderId;

    /**
     * Null until setGoods runs, so setGoods must be called before the adapter is attached or
     * appendGoods is used, since getItemCount reads its size directly.
     */
    private List<BillGoodsBean> goods;

    /**
     * Used for inflation and cast to Activity when a row is tapped, so it must be an Activity
     * context.
     */
    private final Context context;

    public CallGoodsListAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Adds into the list given to setGoods and notifies only the new tail: with 5 rows and 3
     * appended, the size becomes 8 and the range starts at 8 - 3 = 5 for 3 items.
     */
    public void appendGoods(@NonNull List<BillGoodsBean> list) {
        goods.addAll(list);
        notifyItemRangeInserted(goods.size() - list.size(), list.size());
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Keeps the caller's list itself, so later appendGoods calls also change that list; every row
     * is redrawn.
     */
    public void setGoods(@NonNull List<BillGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder base, int index) {
        GoodsViewHolder holder = (GoodsViewHolder) base;
        BillGoodsBean bean = goods.get(index);

        ImageLoadUtil.loadFileImage(holder.binding.showImage, bean.getImage());
        holder.binding.goodsName.setText(bean.getGoodsName());

        // Goods type 1 shows a price per sale unit and the valuation mode; any other type puts the
        // packing spec and the specs text into the same two views.
        if (bean.getGoodsType() == 1) {
            // A price that is not positive leaves the unit line blank instead of showing a price.
            if (MoneyUtils.isPositiveLong(bean.getGoodsPrice())) {
                String price = "¥" + MoneyUtils.formatYuan(bean.getGoodsPrice());
                String priceWithUnit = price + "/" + bean.getSaleUnit();
                // only the price part is coloured, not the unit
                holder.binding.goodsUnit.setText(TextSpanUtils.colorText(priceWithUnit,
                        Color.parseColor("#f57341"), 0, price.length()));
            } else {
                holder.binding.goodsUnit.setText("");
            }
            if (!TextUtils.isEmpty(bean.getValuationMode())) {
                holder.binding.introduce.setVisibility(View.VISIBLE);
                holder.binding.introduce.setText(bean.getValuationMode());
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
                // text.
                holder.binding.introduce.setVisibility(View.INVISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(bean.getPackQuantity())) {
                holder.binding.goodsUnit.setText("");
            } else {
                holder.binding.goodsUnit.setText("包装规格:" + bean.getPackQuantity());
            }
            if (!TextUtils.isEmpty(bean.getSpecsStr())) {
                holder.binding.introduce.setVisibility(View.VISIBLE);
                holder.binding.introduce.setText(bean.getSpecsStr());
            } else {
                holder.binding.introduce.setVisibility(View.INVISIBLE);
            }
        }

        holder.binding.goodsCount.setText("x" + bean.getGoodsNum());
        bean.setGoodsNum(bean.getGoodsNum());

        // Taps are ignored whenever Throttle.tryAcquire returns false; parseLongSafe turns the
        // vgoodsId string into the long the activity takes.
        holder.binding.layout.setOnClickListener(view -> {
            if(!Throttle.tryAcquire()) return;
            VirtualGoodsActivity.startForBill((Activity) context, sourceType, orderId, LongUtils.parseLongSafe(bean.getVgoodsId()));
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemCallAuxiliaryItemBinding binding =
                ItemCallAuxiliaryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GoodsViewHolder(binding);
    }

    @SuppressLint("NonConstantResourceId")
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryItemBinding binding;
        @SuppressLint("CutPasteId")
        GoodsViewHolder(ItemCallAuxiliaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
