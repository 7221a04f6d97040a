/*
 * Binds one acceptance record: the delivered count, the acceptance date, and a pass or fail mark
 * whose icon, text and text colour follow the record's state.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemProjectCheckHolderSonBinding
import com.soltatro.framework.network.bean.service.CheckNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible

class CheckNumAdapter(context: Context?) :
    InflatingListAdapter<CheckNum, ItemProjectCheckHolderSonBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemProjectCheckHolderSonBinding,
        item: CheckNum,
        position: Int
    ) {

        bind.acceptNum.text = "验收数量：${item.deliveryCount}"
        bind.acceptTime.text = "验收时间：${item.acceptDate}"
        // Only state 1 counts as passed, and every other value shows the fail text and colour with
        // the icon hidden. Each branch sets all three views, so a recycled row never keeps the
        // previous record's mark.
        when(item.state) {
            1-> {
                bind.iconPass.setVisible()
                bind.tvPass.text = "通过"
                bind.tvPass.setTextColorRes(R.color.c_00b42a)
            }
            else-> {
                bind.iconPass.setGone()
                bind.tvPass.text = "未通过"
                bind.tvPass.setTextColorRes(R.color.c_ff1a1a)
            }
        }
    }
}
