/*
 * Lists delivery records as cards that open and close, each with a nested list of its goods drawn
 * by DeliversRecordAdapter. The first card is drawn open and the others closed. Tapping topLayout
 * opens a card and tapping hideLayout closes it; both paths write the same label and colour as
 * bindItem, so all three must change together. Tapping receiveLayout runs onReceiveClick. For
 * status 0 it sends a reminder through DeliveryApi using itemId, and for status 1 it opens
 * ReceiptListActivity. Both paths cast the context to Activity, so the context must be one.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.RefreshDialog
import app.artisan.garrevio.DeliveryApi
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDeliversRecordBinding
import com.app.djartisan.databinding.ItemWorkDeliversRecordBinding
import com.app.djartisan.ui.work.activity.ReceiptListActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.ReminderStewardBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliversRecordBean
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class WorkDeliversRecordAdapter(context: Context?) :
    InflatingListAdapter<WorkDeliversRecordBean, ItemWorkDeliversRecordBinding>(context) {
    /**
     * This is sent with every reminder request, so set it before a status-0 card can be tapped.
     */
    var itemId: String? = null

    /**
     * This is the footer height returned to the base adapter. hasFooter turns the footer on for
     * every list.
     */
    override fun getFooterHeight(): Int =
        32

    override fun hasFooter(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWorkDeliversRecordBinding, item: WorkDeliversRecordBean, position: Int) {
        bind.createTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        bind.totalMoney.text = "¥" + MoneyUtils.formatYuan(item.totalMoney)
        bind.receiveState.text = item.receiveExtDto?.desc
        //0，待验收，可提醒大管家验收
        //1，可验收（跳转到收货列表）
        when (item.receiveExtDto?.status) {
            // The arrow shows only for the two statuses that onReceiveClick acts on. For any other
            // status, tapping the card does nothing.
            0, 1 -> setVisible(bind.receiveRight)
            else -> setGone(bind.receiveRight)
        }

        // A new nested adapter is made on each bind, so a recycled row never keeps the goods of
        // the previous record.
        val adapter: InflatingListAdapter<WorkGoodsBean, ItemDeliversRecordBinding> = DeliversRecordAdapter(context)
        bind.deliversList.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        bind.deliversList.isNestedScrollingEnabled = false
        bind.deliversList.adapter = adapter

        // A null or empty skuList hides the nested list. Visibility is set in both branches
        // because rows are recycled.
        if (CollectionUtils.isEmpty(item.skuList)) {
            bind.deliversList.visibility = View.GONE
        } else {
            bind.deliversList.visibility = View.VISIBLE
            adapter.setItems(item.skuList)
        }


        // Whether a card is open is kept only in view visibility, so rebinding a row resets it:
        // position 0 is drawn open and every other position closed.
        if (position == 0) {
            bind.bottomLayout.visibility = View.VISIBLE
            bind.iconRight.visibility = View.GONE
            if (item.receiveExtDto?.status == 0) {
                bind.hideTotalMoney.text = "待验收"
                setTextColorRes(bind.hideTotalMoney, R.color.c_yellow_ff7031)
            } else {
                bind.hideTotalMoney.text = "已通过"
                setTextColorRes(bind.hideTotalMoney, R.color.c_black_232323)
            }
        } else {
            bind.bottomLayout.visibility = View.GONE
            bind.iconRight.visibility = View.VISIBLE
            bind.hideTotalMoney.text = "¥" + MoneyUtils.formatYuan(item.totalMoney)
            setTextColorRes(bind.hideTotalMoney, R.color.c_black_232323)
        }

        // The listeners are set again on each bind so they use the current item, not one left over
        // from a recycled row.
        bind.topLayout.setOnClickListener {
            expandBottomLayout(bind,item,it)
        }

        bind.hideLayout.setOnClickListener {
            collapseBottomLayout(bind,item,it)
        }

        bind.receiveLayout.setOnClickListener {
            onReceiveClick(item,this,it)
        }
    }

    /**
     * 提醒大管家验收
     */
    private fun remindSteward(bizId: String?) {
        // The loading dialog is closed in both the success and the error callback.
        RefreshDialog.show(context as Activity )
        DeliveryApi.reminderSteward(itemId, bizId, object : ResultCallback<ReminderStewardBean>() {
            override fun onSuccess(bean: ResultBean<ReminderStewardBean?>?) {
                RefreshDialog.dismiss()
                // The server's text is shown when there is any; otherwise a fixed confirmation is
                // shown.
                if (!TextUtils.isEmpty(bean?.data?.reminderStewardResult)) {
                    ToastUtil.show(context, bean?.data?.reminderStewardResult)
                } else {
                    ToastUtil.show(context, "已提醒工长验收")
                }
            }

            override fun onError(code: String?, message: String?, payload: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
            }
        })
    }
    companion object{
        /**
         * Throttle drops quick repeat taps before any request or screen change starts.
         */
        private fun onReceiveClick(item: WorkDeliversRecordBean, adapter: WorkDeliversRecordAdapter, view: View) {
            if (!Throttle.tryAcquire()) {
                return
            }
            if (item.receiveExtDto?.status == 0) {
                adapter.remindSteward(item.receiveExtDto?.bizId)
            }
            if (item.receiveExtDto?.status == 1) {
                ReceiptListActivity.start(adapter.context as Activity, item.receiveExtDto?.bizId)
            }
        }
        private fun expandBottomLayout(bind: ItemWorkDeliversRecordBinding, item: WorkDeliversRecordBean, view: View) {
            // This early return stops repeated taps on an open card from writing it again.
            if (bind.bottomLayout.visibility == View.VISIBLE) return
            bind.bottomLayout.visibility = View.VISIBLE
            bind.iconRight.visibility = View.GONE
            //0，待验收
            if (item.receiveExtDto?.status == 0) {
                bind.hideTotalMoney.text = "待验收"
                setTextColorRes(bind.hideTotalMoney, R.color.c_yellow_ff7031)
            } else {
                bind.hideTotalMoney.text = "已通过"
                setTextColorRes(bind.hideTotalMoney, R.color.c_black_232323)
            }
        }
        private fun collapseBottomLayout(bind: ItemWorkDeliversRecordBinding, item: WorkDeliversRecordBean, view: View) {
            // Brings back the closed look: the arrow returns, and the total money replaces the
            // status label.
            bind.bottomLayout.visibility = View.GONE
            bind.iconRight.visibility = View.VISIBLE
            bind.hideTotalMoney.text = "¥" + MoneyUtils.formatYuan(item.totalMoney)
            setTextColorRes(bind.hideTotalMoney, R.color.c_black_232323)
        }
    }
}
