/*
 * Renders each matched bill group as a collapsible card: a header with the group name, store and
 * take-home price, and a body with the price breakdown plus two nested lists, one for goods that
 * have goodsInfo and one for goods that lack it. Each bind builds fresh child adapters for both
 * lists. The change-store button queries replacement stores using billMatchId, which the owner
 * must set before any tap. When the query returns stores, it opens BillMatchStoreDialog, whose two
 * callbacks post on the "bm_update_brand" and "bm_update_fee" buses through the hosting activity's
 * lifecycle scope.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import app.api.renlavel2.RenlavelGoodsBillApi
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.billing.dialog2.BillMatchStoreDialog
import com.app.djartisan.databinding.ItemBillMatchFailBinding
import com.app.djartisan.databinding.ItemBillMatchResultBinding
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillMatchGroup
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class BillMatchResultAdapter(
    context: Context?,
) : InflatingListAdapter<BillMatchGroup, ItemBillMatchResultBinding>(context) {

    /**
     * Sent with every change-store query and passed into the store dialog; it stays null until the
     * owner assigns it.
     */
    var billMatchId: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBillMatchResultBinding, item: BillMatchGroup, position: Int) {
        // Only the first card shows the top divider; the else branch matters because a recycled
        // view may still carry the previous visibility.
        if (position == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }

        bind.groupName.text = item.groupInfo?.secondGroupName
        val getMoneyText = "到手：¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.realityPrice)
        // Colouring starts at index 4, just past the four-character prefix 到手：¥, so only the
        // amount is highlighted; with a five-character amount the string is 9 long and the span
        // covers 4 to 9.
        bind.getMoney.text = TextSpanUtils.colorText(getMoneyText, Color.parseColor("#ff344e"), 4, getMoneyText.length)
        bind.expandGetMoney.text = "¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.realityPrice)
        bind.totalPrice.text = "¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.totalPrice)
        bind.couponPrice.text = "-¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.couponPrice)

        bind.storeName.text = item.storeInfo?.storeName

        // Goods that have goodsInfo count as matched, and the rest go to the fail list below; a
        // null goodsList yields null for both lists, and both are then tested with
        // CollectionUtils.isEmpty.
        val matchSuccess = item.goodsList?.filter { it.goodsInfo != null }
        if (!CollectionUtils.isEmpty(matchSuccess)) {
            bind.itemList.setVisible()
            val successAdapter = BillMatchGoodsAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, successAdapter)
            successAdapter.setData(matchSuccess)
        } else {
            bind.itemList.setGone()
        }
        val matchFail =  item.goodsList?.filter { it.goodsInfo == null }
        // Unlike the matched list, the fail list is always bound, with an empty list when every
        // good matched; its visibility is set only by the expand toggle below.
        val successAdapter: InflatingListAdapter<Goods, ItemBillMatchFailBinding> = VirtualGoodsAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.matchFailList, successAdapter)
        if (!CollectionUtils.isEmpty(matchFail)) {
            successAdapter.setData(matchFail)
        } else {
            successAdapter.setData(CollectionUtils.emptyList())
        }

        bind.btnChangeStore.setOnClickListener {
            // Taps rejected by Throttle.tryAcquire are ignored, which keeps repeated taps from
            // stacking queries and dialogs.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            loadStoreList(item)
        }

        // The expanded state is read from dataLayout's visibility rather than stored per group, so
        // it follows the recycled view. Expanding hides the header price and shows the fail list
        // only when failed goods exist; collapsing hides both body parts.
        bind.titleLayout.setOnClickListener {
            if (bind.dataLayout.visibility == View.GONE) {
                bind.dataLayout.setVisible()
                bind.iconExpand.setImageResource(R.mipmap.icon_upper)
                bind.getMoney.setGone()
                if (!CollectionUtils.isEmpty(matchFail)){
                    bind.matchFailList.setVisible()
                }
            } else {
                bind.dataLayout.setGone()
                bind.matchFailList.setGone()
                bind.iconExpand.setImageResource(R.mipmap.icon_below)
                bind.getMoney.setVisible()
            }
        }
    }

    /**
     * 弹出 可替换品牌和店铺弹窗
     */
    private fun loadStoreList(group: BillMatchGroup) {
        // The loading dialog is dismissed in onError and on the success path once stores are
        // present.
        RefreshDialog.show(context as Activity)
        RenlavelGoodsBillApi.instance.queryChangeStoreList(
            billMatchId,
            group.groupInfo?.secondGroupId,
            group.storeInfo?.storeId,
            object : ResultCallback<ReturnList<StoreInfoBean>>() {
                override fun onError(code: String?, message: String?, bean: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(context, message)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<StoreInfoBean>>?) {
                    val result = bean?.data
                    // A missing body or an empty store list goes to onFail with a local message
                    // instead of opening an empty dialog.
                    if (result == null || CollectionUtils.isEmpty(result.list)) {
                        onFail("00009999", "未获取到店铺信息")
                        return
                    }
                    val list = result.list

                    RefreshDialog.dismiss()
                    // The dialog receives the current group id and the returned stores; its first
                    // callback posts a null event to bm_update_brand and its second posts one to
                    // bm_update_fee, both on the activity's lifecycleScope.
                    BillMatchStoreDialog(context as Activity, billMatchId, group.groupInfo?.secondGroupId, list, {
                        FlowBus.getOrCreateEventBus("bm_update_brand").post((context as BillMatchResultActivity).lifecycleScope, null)
                    }, {
                        FlowBus.getOrCreateEventBus("bm_update_fee").post((context as BillMatchResultActivity).lifecycleScope, null)
                    }).show()
                }
            }
        )
    }
}
