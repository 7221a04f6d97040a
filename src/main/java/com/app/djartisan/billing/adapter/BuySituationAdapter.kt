/*
 * Binds each purchase order with its order number and pay time, then shows either money figures or
 * a store entry depending on billType. It adds a nested list of order lines through
 * BuySituationChildAdapter. Tapping the store entry opens a contact dialog that shows the store's
 * opening hours and receives its mobile number.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemBuySituationBinding
import com.soltatro.framework.network.bean.bill431.BuySituationBean
import com.soltatro.library.widget.CallDialog as ContactPhoneDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BuySituationAdapter(context: Context?) : InflatingListAdapter<BuySituationBean, ItemBuySituationBinding>(context) {

    /**
     * 为 1 时显示精算金额和浮动金额，否则显示店铺信息
     */
    var billType: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBuySituationBinding, item: BuySituationBean, position: Int) {

        bind.orderNum.text = "订单编号" + item.orderNumber
        bind.payTime.text = DateTimeUtil.formatChineseDateMinute(item.payTime)

        // All three optional layouts are hidden first so a recycled row never keeps one visible
        // from a previous order; the branches below re-show only what applies.
        bind.floatMoneyLayout.setGone()
        bind.renlavelMoneyLayout.setGone()
        bind.storeInfoLayout.setGone()
        if (billType == 1) {
            // Each amount appears only when isPositiveLong accepts it, so a zero or missing value
            // leaves its row hidden.
            if (MoneyUtils.isPositiveLong(item.actualTotalMoney)) {
                bind.renlavelMoneyLayout.setVisible()
                bind.renlavelMoney.text = "¥" + MoneyUtils.formatYuan(item.actualTotalMoney)
            }
            if (MoneyUtils.isPositiveLong(item.floatingMoney)) {
                bind.floatMoneyLayout.setVisible()
                bind.floatMoney.text = "¥" + MoneyUtils.formatYuan(item.floatingMoney)
            }
        } else {
            // When storeInfo is null, nothing about the store is shown for bill types other than
            // 1.
            item.storeInfo?.let {
                bind.storeInfoLayout.setVisible()
                bind.storeInfo.text = it.storeName
                bind.storeInfoLayout.setOnClickListener {
                    if (!Throttle.tryAcquire()) return@setOnClickListener
                    ContactPhoneDialog(
                        context as Activity,
                        "商家营业时间: " + item.storeInfo.openingHoursStart + "-" + item.storeInfo.openingHoursEnd,
                        item.storeInfo.mobile
                    ).show()
                }
            }
        }


        // A new child adapter is built on every bind; a null or empty order list hides the nested
        // list.
        if (!CollectionUtils.isEmpty(item.orderItemList)) {
            bind.itemList.setVisible()
            val itemAdapter = BuySituationChildAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, itemAdapter)
            itemAdapter.setData(item.orderItemList)
        } else {
            bind.itemList.setGone()
        }
    }
}
