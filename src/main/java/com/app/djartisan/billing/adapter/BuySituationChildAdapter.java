/*
 * Binds purchased order goods into child rows that show an image, name, optional SKU name, unit
 * price, quantity and a divider, and opens the goods detail screen on tap. It builds on
 * InflatingListAdapter, which provides items, context and the binding handed to bindItem.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.ItemBuySituationChildBinding;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.BigDecimalUtil;
import app.util2.MoneyUtils;
import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.Throttle;

public class BuySituationChildAdapter extends InflatingListAdapter<OrderGoodsBean, ItemBuySituationChildBinding> {

    public BuySituationChildAdapter(Context context) {
        super(context);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(ItemBuySituationChildBinding holder, OrderGoodsBean item, int position) {
        // The divider is invisible only on the last row, where it still keeps its space; other
        // rows show it because bindings are reused.
        if (position == items.size() - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        ImageLoadUtil.loadFileImage(holder.itemImage, item.getGoodsImageDto());
        holder.goodsName.setText(item.getGoodsName());
        if (!TextUtils.isEmpty(item.getGoodsSkuName())) {
            holder.goodsSpec.setVisibility(View.VISIBLE);
            holder.goodsSpec.setText(item.getGoodsSkuName());
        } else {
            holder.goodsSpec.setVisibility(View.INVISIBLE);
        }
        // The price string is parsed to a long with parseLongSafe, formatted as yuan, then joined
        // to the unit name with a slash.
        holder.goodsUnit.setText("¥" + MoneyUtils.formatYuan(LongUtils.parseLongSafe(item.getPrice())) + "/" +
                item.getUnitName());
        holder.goodsCount.setText("x" + BigDecimalUtil.formatDecimal(item.getShopCount()));
        holder.layout.setOnClickListener(v -> {
            if(!Throttle.tryAcquire()){return;}
            // Requires an Activity context because of the cast; taps are ignored when
            // Throttle.tryAcquire returns false.
            GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context, item.getGoodsId());
        });

    }
}
