/*
 * Binds one row of a month's account-flow list. It toggles the connector lines so the first row
 * has no top line and the last row none below it, shows the type name, trade time and signed
 * amount, and on tap opens AccountFlowDetailActivity with the item's id. AccountFlowMonthAdapter
 * creates one of these per month and feeds it that month's entries.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.util2.Throttle
import app.util2.formatChineseDateMinute
import app.util2.formatYuanCompact
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAccountFlowChildBinding
import com.app.djartisan.ui.income.activity.AccountFlowDetailActivity
import com.soltatro.framework.network.bean.pay.AccountDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 流水详情列表
 */
class AccountFlowChildAdapter(context: Context?):InflatingListAdapter<AccountDetailBean,ItemAccountFlowChildBinding>(context) {


    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemAccountFlowChildBinding, item: AccountDetailBean, position: Int) {
        if(position==0){
            bind.topLine.setGone()
        }else{
            bind.topLine.setVisible()
        }

        // dataList.size-1 is the last row, so when the list holds one item both lines are hidden.
        if(position==dataList.size-1){
            bind.bottomLine.setGone()
        }else{
            bind.bottomLine.setVisible()
        }

        bind.itemName.text=item.typeName
        bind.itemTime.text=item.tradeTime.formatChineseDateMinute()

        // Any flow value other than 1, including null, is shown as an outflow, in black with a
        // minus sign.
        if(item.flow==1){//进账
            bind.itemPrice.setTextColorRes(R.color.c_green_00c649)
            bind.itemPrice.text="+${item.amount.formatYuanCompact()}"
        }else{
            bind.itemPrice.setTextColorRes(R.color.c_black_232323)
            bind.itemPrice.text="-${item.amount.formatYuanCompact()}"
        }

        bind.root.setOnClickListener {
            if(Throttle.canClick()){
                AccountFlowDetailActivity.start(context as Activity,item.id)
            }
        }

    }
}
