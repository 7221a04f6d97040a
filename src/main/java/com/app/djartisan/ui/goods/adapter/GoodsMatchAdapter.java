/*
 * Fills each matched goods row with its picture, name, spec line, price with unit and store name,
 * and opens the goods details screen on a tap. The parent InflatingListAdapter passes bindItem the
 * row binding and the item for each position. Every optional view is set on each bind, so a
 * recycled row never keeps another item's state.
 */
package com.app.djartisan.ui.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.ItemGoodsMatchBinding;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.Throttle;

/**
 * 商品匹配: the real goods matched to a virtual goods; a tap opens the goods details.
 */
public class GoodsMatchAdapter extends InflatingListAdapter<GoodsKTBean, ItemGoodsMatchBinding> {

    public GoodsMatchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemGoodsMatchBinding binding, GoodsKTBean item, int position) {
        // A goods with no image object passes a null url instead of reading through the missing
        // object.
        ImageLoadUtil.loadImageDefault(binding.goodsImage,
                item.getGoodsImageDto() == null ? null : item.getGoodsImageDto().getObjectUrl());
        binding.goodsName.setText(item.getGoodsName());
        binding.goodsSkuName.setText(item.getSpecs());
        binding.goodsSkuName.setVisibility(TextUtils.isEmpty(item.getSpecs()) ? View.GONE : View.VISIBLE);
        // The unit part appears only when a unit name exists: with unit 件 the text ends in /件, and
        // with no unit nothing follows the amount.
        binding.itemPrice.setText("¥" + MoneyUtils.formatYuan(item.getPrice())
                + (TextUtils.isEmpty(item.getUnitName()) ? "" : "/" + item.getUnitName()));
        binding.tvStoreName.setText(item.getStoreName());
        binding.imgIconStore.setVisibility(TextUtils.isEmpty(item.getStoreName()) ? View.GONE : View.VISIBLE);
        // imgQianwanbutie, itemActivity, itemSVip, layoutAfterRoot and tagFl are always hidden for
        // these rows, and setting this on every bind keeps a recycled row from showing them.
        binding.imgQianwanbutie.setVisibility(View.GONE);
        binding.itemActivity.setVisibility(View.GONE);
        binding.itemSVip.setVisibility(View.GONE);
        binding.layoutAfterRoot.setVisibility(View.GONE);
        binding.tagFl.setVisibility(View.GONE);
        binding.rootIn.setOnClickListener(v -> {
            // A tap goes on only when Throttle.tryAcquire grants it, and is ignored otherwise.
            if (!Throttle.tryAcquire()) {
                return;
            }
            GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context, item.getGoodsId());
        });
    }
}
