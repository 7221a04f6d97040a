/*
 * Binds one reward pickup record per row: the address, the creation time formatted to the minute,
 * and the gift name followed by its price in yuan in parentheses.
 */
package com.app.djartisan.reward

import android.annotation.SuppressLint
import android.content.Context

import com.app.djartisan.databinding.ItemRewardRecordBinding
import com.soltatro.framework.network.bean.reward.RewardGift
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.MoneyUtils

/**
 *  领取记录适配器
 */
class RewardRecordAdapter(context: Context?) : InflatingListAdapter<RewardGift, ItemRewardRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemRewardRecordBinding, item: RewardGift, position: Int) {
        // Only the first row shows the top divider line.
        if (position == 0) bind.topLine.setVisible() else bind.topLine.setGone()
        bind.itemAddress.text = item.address
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        // A null rewardGoods makes the concatenation produce the text "null" before the
        // parenthesised price.
        bind.rewardGoodsName.text = item.rewardGoods?.goodsName + "(${MoneyUtils.formatYuan(item.rewardGoods?.salePrice)}元)"
    }
}
