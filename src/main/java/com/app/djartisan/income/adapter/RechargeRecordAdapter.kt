/*
 * Binds one recharge record row with its remark, amount and time. It hides the top line on the
 * first row and the bottom line on the last, so the connectors only join neighbouring rows.
 */
package com.app.djartisan.income.adapter

import android.content.Context
import app.util2.formatChineseDateMinute
import app.util2.formatYuanCompact
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemIncomeSupplementBinding
import com.soltatro.framework.network.bean.pay.RechargeRecordBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class RechargeRecordAdapter(context: Context?):InflatingListAdapter<RechargeRecordBean, ItemIncomeSupplementBinding>(context) {

    override fun bindItem(bind: ItemIncomeSupplementBinding, item: RechargeRecordBean, position: Int) {

        if(position==0){
            bind.topLine.setGone()
        }else{
            bind.topLine.setVisible()
        }

        if(position==dataList.size-1){
            bind.bottomLine.setGone()
        }else{
            bind.bottomLine.setVisible()
        }

        bind.itemName.text=item.remark
        // The amount gets no sign prefix, unlike the account flow rows.
        bind.itemPrice.text=item.rechargeAmount.formatYuanCompact()
        bind.itemTime.text=item.rechargeTime.formatChineseDateMinute()

    }
}
