/*
 * Shows the appointment dates as a single-select vertical list and reports the chosen date to the
 * caller through the selectOne callback. Each date bean holds its own selection flag and two
 * corner flags, which selectPosition sets and bindItem reads to draw the row. Loading items with
 * setItems selects the first date and fires the callback at once. A tap on a different date first
 * clears the selection flags on that date's morning and afternoon slots, then moves the selection
 * and fires the callback.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import app.image.adapter.setButtonBackgroundColorHex
import app.image.adapter.setButtonTextColorHex
import app.util2.CollectionUtils
import com.app.djartisan.databinding.ItemAppointTimeLeftBinding
import com.soltatro.framework.network.bean.call.CallAppointmentDateBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 *  预约日期
 */
class AppointDateAdapter(context: Context?, selectOne: (CallAppointmentDateBean) -> Unit) :
    InflatingListAdapter<CallAppointmentDateBean, ItemAppointTimeLeftBinding>(context) {


    /**
     * Receives the newly selected date, both on the automatic first selection in setItems and on
     * each later tap.
     */
    private val selectOne: (CallAppointmentDateBean) -> Unit

    init {
        this.selectOne = selectOne
    }

    /**
     * Marks only the row at position as selected and sets the corner flags on the other rows. The
     * rows just below and just above the selected one, plus the first and last rows, get a rounded
     * top-right or bottom-right corner. For example, with 4 dates and position 1, row 0 gets a top
     * corner (first) and a bottom corner (above the selection), row 1 gets none, row 2 gets a top
     * corner and row 3 gets a bottom corner (last).
     */
    private fun selectPosition(position: Int) {
        for ((index, bean) in dataList.withIndex()) {
            bean.isSelect = index == position
            bean.needTopRightCorner = 0
            bean.needBottomRightCorner = 0
            if (index == position + 1) {
                bean.needTopRightCorner = 1
            }
            if (index == position - 1) {
                bean.needBottomRightCorner = 1
            }
            //如果当前位置为第一个
            if (index == 0) {
                bean.needTopRightCorner = 1
            }
            //如果当前位置为最后一个
            if (index == dataList.size - 1) {
                bean.needBottomRightCorner = 1
            }
        }
    }

    override fun setItems(items: List<CallAppointmentDateBean>?) {
        // An empty or null list selects nothing and does not fire the callback.
        if (CollectionUtils.isEmpty(items)) {
            dataList = arrayListOf()
        } else {
            dataList = items
            selectPosition(0)
            selectOne.invoke(dataList[0])
        }
        notifyDataSetChanged()
    }

    /**
     * Resets the slot selections under every date, so a slot picked under the old date does not
     * stay marked after switching dates.
     */
    private fun clearSelection() {
        dataList?.forEach { bean ->
            if (!CollectionUtils.isEmpty(bean.morningDateList)) {
                bean.morningDateList.forEach { bean ->
                    bean.isSelect = false
                }
            }
            if (!CollectionUtils.isEmpty(bean.afternoonDateList)) {
                bean.afternoonDateList.forEach { bean ->
                    bean.isSelect = false
                }
            }
        }
    }


    @SuppressLint("")
    override fun bindItem(
        bind: ItemAppointTimeLeftBinding,
        item: CallAppointmentDateBean,
        position: Int
    ) {


        bind.itemName.text = "${item.weekDesc} ${item.dayDesc}"
        if (item.isSelect) {
            //选中
            bind.itemName.setButtonBackgroundColorHex("");
            bind.itemName.setButtonTextColorHex("");
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            //没有选中
            bind.itemName.setButtonBackgroundColorHex("")
            bind.itemName.setButtonTextColorHex("")
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        //圆角
        bind.itemName.rkViewAnimationBase.setRroundCorner(0)
        if (item.needTopRightCorner == 1) {
            bind.itemName.rkViewAnimationBase.setRoundCornerTopRight(16)
        }
        if (item.needBottomRightCorner == 1) {
            bind.itemName.rkViewAnimationBase.setRoundCornerBottomRight(16)
        }

        bind.itemName.setOnClickListener {
            onItemClick(item, position)
        }
    }

    private fun onItemClick(item: CallAppointmentDateBean, position: Int) {
        // Tapping the date that is already selected changes nothing and does not fire the callback
        // again.
        if (item.isSelect) {
            return
        }
        clearSelection()
        selectPosition(position)
        selectOne.invoke(item)
        notifyDataSetChanged()
    }

    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 24
    }


}
