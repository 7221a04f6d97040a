/*
 * Lists the goods of a bill for confirmation, each row with an image, name, price or pack line, a
 * detail line and a quantity. Goods with goodsType 1 show a unit price with the amount coloured,
 * plus their valuation text; any other type shows the pack quantity and spec text instead. Tapping
 * a row opens VirtualGoodsActivity for that goods and passes along the billType and billId set
 * beforehand. The list starts null, so setGoodsList must run before the adapter is attached or
 * addGoods is called.
 */
package com.app.djartisan.billing.adapter;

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

import com.app.djartisan.databinding.ItemBillConfirmItem431Binding;
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.List;

public class BillConfirmGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Not created in the constructor; getItemCount and addGoods dereference it, so both throw
     * until setGoodsList has supplied a list.
     */
    private List<BillGoodsBean> goodsList;

    public BillConfirmGoodsAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void addGoods(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList.addAll(goodsList);
        // The range start is the old size: 4 rows plus 2 added gives size 6, and 2 rows are
        // inserted at index 4.
        notifyItemRangeInserted(this.goodsList.size() - goodsList.size(), goodsList.size());
    }

    private int billType;
    private Long billId;

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setGoodsList(@NonNull List<BillGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ConfirmGoodsHolder holder = (ConfirmGoodsHolder) viewHolder;
        BillGoodsBean goodsBean = goodsList.get(position);
        ImageLoadUtil.loadFileImage(holder.binding.showImage,goodsBean.getImage());
        holder.binding.goodsName.setText(goodsBean.getGoodsName());

            if (goodsBean.getGoodsType() == 1) {
                // The price line appears only for a positive price; otherwise it is cleared so a
                // recycled row doesn't keep another goods' price.
                if (MoneyUtils.isPositiveLong(goodsBean.getGoodsPrice())) {
                    String unitPrice="¥" + MoneyUtils.formatYuan(goodsBean.getGoodsPrice());
                    String priceString = unitPrice + "/" +
                            goodsBean.getSaleUnit();
                    // The colour span runs from 0 to unitPrice.length(), so it covers the ¥ sign
                    // and amount and leaves the "/unit" part plain.
                    holder.binding.goodsUnit.setText(TextSpanUtils
                            .colorText(priceString, Color.parseColor("#f57341"), 0, unitPrice.length()));
                } else {
                    holder.binding.goodsUnit.setText("");
                }
                if (!TextUtils.isEmpty(goodsBean.getValuationMode())) {
                    holder.binding.introduce.setVisibility(View.VISIBLE);
                    holder.binding.introduce.setText(goodsBean.getValuationMode());
                } else {
                    // INVISIBLE rather than GONE keeps the line's space in the layout.
                    holder.binding.introduce.setVisibility(View.INVISIBLE);
                }
            } else {
                if (TextUtils.isEmpty(goodsBean.getPackQuantity())) {
                    holder.binding.goodsUnit.setText("");
                } else {
                    holder.binding.goodsUnit.setText("包装规格:"+goodsBean.getPackQuantity());
                }
                if (!TextUtils.isEmpty(goodsBean.getSpecsStr())) {
                    holder.binding.introduce.setVisibility(View.VISIBLE);
                    holder.binding.introduce.setText(goodsBean.getSpecsStr());
                } else {
                    holder.binding.introduce.setVisibility(View.INVISIBLE);
                }
            }
            holder.binding.goodsCount.setText("x"+goodsBean.getGoodsNum());
            goodsBean.setGoodsNum(goodsBean.getGoodsNum());

        holder.binding.layout.setOnClickListener(v -> {
            if(!Throttle.tryAcquire()){return;}
            // The cast requires an Activity context. vgoodsId is a string, turned into a long
            // through parseLongSafe before it is passed on.
            VirtualGoodsActivity.startForBill((Activity) context, billType, billId,
                    LongUtils.parseLongSafe(goodsBean.getVgoodsId()));
        });
        // The divider is hidden only under the last row and restored on every other row, since
        // holders are recycled.
        if (position == goodsList.size() - 1) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBillConfirmItem431Binding binding =ItemBillConfirmItem431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ConfirmGoodsHolder(binding);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ConfirmGoodsHolder extends RecyclerView.ViewHolder {

        private final ItemBillConfirmItem431Binding binding;

        @SuppressLint("CutPasteId")
        ConfirmGoodsHolder(ItemBillConfirmItem431Binding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
    }
}
