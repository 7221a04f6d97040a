/*
 * Binds one row per house that blocks withdrawal: its address, the limited amount, an optional
 * remark and an optional horizontal strip of images handed to a nested WithdrawalImageAdapter.
 * Each optional section is explicitly shown or hidden, so a recycled row doesn't keep another
 * item's state.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.formatYuanCompact
import app.util2.isPositiveLong
import com.soltatro.framework.utils.setupHorizontal
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemCanNotWithdrawalReasonBinding
import com.soltatro.framework.network.bean.pay.CanNotWithdrawalReasonBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CanNotWithdrawalReasonAdapter(context: Context?):InflatingListAdapter<CanNotWithdrawalReasonBean,ItemCanNotWithdrawalReasonBinding>(context) {


    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCanNotWithdrawalReasonBinding, item: CanNotWithdrawalReasonBean, position: Int) {

        // Unlike the flow lists, only the first row shows its top line.
        if(position==0){
            bind.topLine.setVisible()
        }else{
            bind.topLine.setGone()
        }

        bind.itemName.text=item.house?.address
        // When limitAmount fails isPositiveLong, the row reads 全部金额 (the whole amount) instead of
        // a yuan figure.
        if(item.limitAmount.isPositiveLong()){
            bind.itemPrice.text="${item.limitAmount.formatYuanCompact()}元"
        }else{
            bind.itemPrice.text="全部金额"
        }

        if (!TextUtils.isEmpty(item.remark)) {
            bind.reasonLayout.setVisible()
            bind.itemReason.text=item.remark
        }else{
            bind.reasonLayout.setGone()
        }

        if (!CollectionUtils.isEmpty(item.images)) {
            bind.imgLayout.setVisible()
            //图片
            val childAdapter = WithdrawalImageAdapter(context)
            bind.imgList.setupHorizontal(childAdapter)
            childAdapter.setItems(item.images)
        }else{
            bind.imgLayout.setGone()
        }

    }
}
