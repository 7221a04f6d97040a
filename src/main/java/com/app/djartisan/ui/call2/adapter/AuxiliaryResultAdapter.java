/*
 * Shows a list of goods results in a RecyclerView with two row layouts: rows whose Goods carries
 * goods info get a full product card, and rows without it get a compact row built from the virtual
 * goods info. getItemViewType picks 1 or 2 from that check, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches to bindResult or bindNotMatch by holder class.
 * setGoods must run before appendGoods or any layout pass, because the list field starts out null.
 * The context must be an Activity, since a tap on a product card casts it to open the details
 * screen.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryResultBinding;
import com.app.djartisan.databinding.ItemCallAuxiliaryResultNotMatchBinding;
import com.soltatro.framework.network.bean.eshop.Goods;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;
import com.soltatro.framework.network.bean.eshop.VgInfoBean;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.IntegerUtils;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.Throttle;

import java.util.List;

public class AuxiliaryResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's own list rather than a copy, so appendGoods adds into that same list;
     * stays null until setGoods is called.
     */
    private List<Goods> goods;

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryResultBinding binding;

        @SuppressLint("CutPasteId")
        ResultViewHolder(ItemCallAuxiliaryResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NotMatchViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryResultNotMatchBinding binding;

        @SuppressLint("CutPasteId")
        NotMatchViewHolder(ItemCallAuxiliaryResultNotMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AuxiliaryResultAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Fills the product card; each optional view is set to VISIBLE or GONE in both branches
     * because the holder may be recycled from a row that showed it. A missing goods info hides the
     * whole card and leaves the inner views as they were.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindResult(ResultViewHolder holder, Goods item) {
        GoodsKTBean goodsInfo = item.getGoodsInfo();
        if (goodsInfo == null) {
            holder.binding.layout.setVisibility(View.GONE);
            return;
        } else {
            holder.binding.layout.setVisibility(View.VISIBLE);
        }

        holder.binding.goodsName.setText(goodsInfo.getGoodsName());
        ImageLoadUtil.loadFileImage(holder.binding.itemImg, goodsInfo.getGoodsImageDto());

        // Adds the separator only when both parts exist, so specs 500ml and unit 瓶 give
        // 规格：500ml；单位：瓶, one part alone gives just that part, and neither hides the line.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(goodsInfo.getSpecs())) {
            builder.append("规格：");
            builder.append(goodsInfo.getSpecs());
        }
        if (!TextUtils.isEmpty(goodsInfo.getUnitName())) {
            if (builder.length() > 0) builder.append("；");
            builder.append("单位：");
            builder.append(goodsInfo.getUnitName());
        }
        if (builder.length() > 0) {
            holder.binding.introduce.setVisibility(View.VISIBLE);
            holder.binding.introduce.setText(builder.toString());
        } else {
            holder.binding.introduce.setVisibility(View.GONE);
        }

        // Icon visibility follows fixed label values: price type label 2 shows the subsidy icon
        // here, and rebate label 1 shows the second icon below; any other value hides them.
        if (IntegerUtils.unboxInt(goodsInfo.getPriceTypeLabel()) == 2) {
            holder.binding.iconSubsidy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconSubsidy.setVisibility(View.GONE);
        }
        holder.binding.goodsPrice.setText(PriceSpans.yuanPrice(goodsInfo.getPrice()));
        holder.binding.storeName.setText(goodsInfo.getStoreName());

        if (IntegerUtils.unboxInt(goodsInfo.isShowGoodsRebateLabel()) == 1) {
            holder.binding.iconQwSubsidy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconQwSubsidy.setVisibility(View.GONE);
        }

        holder.binding.goodsCount.setText("x" + goodsInfo.getBuyQuantity());

        // The extra-reduction line appears only for a positive rebate amount; otherwise it is
        // hidden so a recycled row does not keep an old amount.
        if (MoneyUtils.isPositiveLong(goodsInfo.getConsumerRebateMoney())) {
            holder.binding.reduceAgain.setVisibility(View.VISIBLE);
            holder.binding.reduceAgain.setText("工匠开单购买再减" + MoneyUtils.formatYuan(goodsInfo.getConsumerRebateMoney()) + "元");
        } else {
            holder.binding.reduceAgain.setVisibility(View.GONE);
        }

        // The throttle drops repeated taps; the listener captures this row's goods info, so it
        // opens the details of the goods bound now.
        holder.binding.layout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context, goodsInfo.getGoodsId());
        });
    }

    /**
     * Fills the compact row for goods without goods info; if the virtual goods info is also
     * missing, the row content is hidden.
     */
    @SuppressLint("SetTextI18n")
    private void bindNotMatch(NotMatchViewHolder holder, Goods item) {
        VgInfoBean vgInfo = item.getVgInfo();
        if (vgInfo == null) {
            holder.binding.vLayout.setVisibility(View.GONE);
            return;
        } else {
            holder.binding.vLayout.setVisibility(View.VISIBLE);
        }
        holder.binding.vName.setText(vgInfo.getVirtualGoodsName());
        holder.binding.vCount.setText("x" + FormatUtil.formatQuantity(vgInfo.getNeedQuantity()));
    }

    public void appendGoods(@NonNull List<Goods> goods) {
        this.goods.addAll(goods);
        // The start index is the size after adding minus the added count: with 10 rows and 5
        // appended, the list grows to 15 and rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(this.goods.size() - goods.size(), goods.size());
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    public void setGoods(@NonNull List<Goods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Type 1 means goods info is present and type 2 means it is absent; onCreateViewHolder relies
     * on the same two values.
     */
    @Override
    public int getItemViewType(int position) {
        if (goods.get(position).getGoodsInfo() != null) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Goods item = goods.get(position);

        // Dispatch goes by holder class, which matches the view type chosen for the same position.
        if (holder instanceof ResultViewHolder) {
            bindResult((ResultViewHolder) holder, item);
        }
        if (holder instanceof NotMatchViewHolder) {
            bindNotMatch((NotMatchViewHolder) holder, item);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == 1) {
            ItemCallAuxiliaryResultBinding binding = ItemCallAuxiliaryResultBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ResultViewHolder(binding);
        } else {
            ItemCallAuxiliaryResultNotMatchBinding binding = ItemCallAuxiliaryResultNotMatchBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NotMatchViewHolder(binding);
        }
    }
}
