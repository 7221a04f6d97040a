/*
 * Shows the time slots of one date as a single-select list and reports a tapped slot through
 * selectOne. Slots already booked (isHasAppointment == 1) are drawn with a remark and a label
 * showing sptTitle, and they cannot be selected. Selection is stored in each bean's isSelect flag.
 * This adapter never makes an initial selection.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import app.image.adapter.setGone
import app.image.adapter.setTextColorHex
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import com.app.djartisan.databinding.ItemAppointTimeRightBinding
import com.soltatro.framework.network.bean.call.AppointmentDateListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 *  预约时间条
 */
class AppointTimeAdapter(context: Context?, selectOne: (AppointmentDateListBean) -> Unit) :
    InflatingListAdapter<AppointmentDateListBean, ItemAppointTimeRightBinding>(context) {


    private val selectOne: (AppointmentDateListBean) -> Unit

    init {
        this.selectOne = selectOne
    }


    @SuppressLint("")
    override fun bindItem(
        bind: ItemAppointTimeRightBinding,
        item: AppointmentDateListBean,
        position: Int
    ) {

        //预约时间
        if (item.after7Day == 1) {
            bind.itemTime.text = item.appointmentVisitDate
        } else {
            bind.itemTime.text =
                DateTimeUtil.formatClockTime(item.appointmentVisitDate)
        }
        if (item.isHasAppointment == 1) {
            //已经预约
            bind.itemTime.setTextColorHex("")
            bind.itemLayout.rkViewAnimationBase.setStrokeColor(Color.parseColor(""))
            bind.itemRemark.setVisible()
            bind.itemLabel.setVisible()
            bind.itemLabel.text = "${item.sptTitle}"
        } else {
            bind.itemRemark.setGone()
            bind.itemLabel.setGone()
            if (item.isSelect) {
                //选中
                bind.itemTime.setTextColorHex("");
                bind.itemLayout.rkViewAnimationBase.setStrokeColor(Color.parseColor(""))
            } else {
                bind.itemTime.setTextColorHex("");
                bind.itemLayout.rkViewAnimationBase.setStrokeColor(Color.parseColor(""))
            }
        }
        bind.itemLayout.setOnClickListener {
            onItemClick(item, position)
        }
    }

    private fun onItemClick(item: AppointmentDateListBean, position: Int) {
        // Booked slots and the slot that is already selected ignore taps, so the callback fires
        // only when the selection actually changes.
        if (item.isHasAppointment == 1) {
            return
        }
        if (item.isSelect) {
            return
        }
        // Clears every other slot in this list and selects the tapped one, so at most one slot is
        // marked.
        for ((index, bean) in dataList.withIndex()) {
            if (index == position) {
                bean.isSelect = true
            } else {
                bean.isSelect = false
            }
        }
        selectOne.invoke(item)
        notifyDataSetChanged()
    }


}
