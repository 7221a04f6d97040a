/*
 * bindItem fills each row from one DecGoodsStandardDto. The count view is always hidden, and the
 * divider is hidden on the last row so the list ends without a trailing line. A tap that Throttle
 * allows opens goods details for the row's goodsId, casting the adapter's context to Activity.
 */
package com.app.djartisan.ui.skill.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.djartisan.databinding.ItemWorkOrderListChildBinding;
import com.soltatro.framework.network.bean.skill.DecGoodsStandardDto;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;

import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.Throttle;

/**
 * The goods of a skill package: picture, name, specs and unit price; a tap opens the goods.
 */
public class SkillGoodsListAdapter extends InflatingListAdapter<DecGoodsStandardDto, ItemWorkOrderListChildBinding> {

    public SkillGoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemWorkOrderListChildBinding binding, DecGoodsStandardDto item, int position) {
        ImageLoadUtil.loadFileImage(binding.imgGood, item.getGoodsImage());
        binding.tvGoodName.setText(item.getGoodsName());
        binding.tvGoodSpace.setText(item.getSpecsVal());
        // formatYuan produces the amount text, and the yuan sign is prefixed here.
        binding.goodPrice.setText("¥" + MoneyUtils.formatYuan(item.getPrice()));
        // With no unit name, the unit text is left empty rather than showing /null.
        binding.goodUnit.setText(item.getUnitName() == null ? "" : "/" + item.getUnitName());
        binding.goodCount.setVisibility(View.GONE);
        // Compared with the list size at bind time, so after items are appended, the old last row
        // stays without a divider until it is rebound.
        binding.bottomLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The cast requires the adapter to be built with an Activity context. Any other
            // Context throws ClassCastException on tap.
            GoodsDetailsNewActivity.startGoodsDetailsSimple((Activity) context, item.getGoodsId());
        });
    }
}
