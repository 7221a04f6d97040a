/*
 * Renders matter groups, each with a nested reminder list whose adapter depends on selectMode.
 * When selectMode is 1 it uses MatterSendAdapter with selection titles; any other value, including
 * null, uses MatterShareAdapter with titles for items already reminded. selectMode and
 * selectedType are read in bindItem, so a change takes effect only after the rows are rebound. The
 * three query methods read reminderItemDtoList straight from dataList, not from the nested
 * adapters.
 */
package com.app.djartisan.adapter5

import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemMatterOperateBinding
import com.soltatro.framework.network.bean.task.MatterType
import com.soltatro.framework.network.bean.task.po.SendMatterPo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MatterTypeAdapter(context: Context?) :
    InflatingListAdapter<MatterType, ItemMatterOperateBinding>(context) {
    var selectedType: Int? = null
    var selectMode: Int? = null
    /**
     * Returns true at the first reminder that has reminderState 1 and timeRequired 1 but an empty
     * ownerDealLastTime. Only MATERIAL_TYPE groups are checked, and an empty dataList gives false.
     */
    fun hasUntimedReminder(): Boolean {
        if (CollectionUtils.isEmpty(dataList)) return false
        for (item in dataList) {
            if (item.matterType == MatterTypeConstants.MATERIAL_TYPE) {
                if (!CollectionUtils.isEmpty(item.reminderItemDtoList)) {
                    for (reminder in item.reminderItemDtoList!!) {
                        if (reminder.reminderState == 1 && reminder.timeRequired == 1
                            && TextUtils.isEmpty(reminder.ownerDealLastTime)
                        ) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Checks groups of every type and returns at the first reminder whose reminderState is 1; an
     * empty dataList gives false.
     */
    fun hasReminder(): Boolean {
        if (CollectionUtils.isEmpty(dataList)) return false
        for (item in dataList) {
            if (!CollectionUtils.isEmpty(item.reminderItemDtoList)) {
                for (reminder in item.reminderItemDtoList!!) {
                    if (reminder.reminderState == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Flattens every reminder of every group into a SendMatterPo, in list order and whatever its
     * reminderState, e.g. groups with 2 and 3 reminders give 5 entries.
     */
    fun buildSendMatterList(): MutableList<SendMatterPo> {
        val list = ArrayList<SendMatterPo>()
        if (CollectionUtils.isEmpty(dataList)) return list
        for (item in dataList) {
            if ( !CollectionUtils.isEmpty(item.reminderItemDtoList)) {
                for (reminder in item.reminderItemDtoList!!) {
                    list.add(SendMatterPo(reminder.matterItemId,reminder.ownerDealLastTime,reminder.reminderState))
                }
            }
        }
        return list
    }

    override fun bindItem(bind: ItemMatterOperateBinding, item: MatterType, position: Int) {
        if (position == 0) {
            setVisible(bind.topLine)
        } else {
            setGone(bind.topLine)
        }
        // Fresh nested adapters are built on every bind, so a rebound row holds only this item's
        // reminders and no nested state carries over.
        val matterSendAdapter = MatterSendAdapter(context)
        val matterShareAdapter = MatterShareAdapter(context)
        if (selectMode != null && selectMode == 1) {
            if (item.matterType == MatterTypeConstants.CONSTRUCTION_TYPE) {//施工
                bind.itemTitle.text = "请选择需要提醒的施工内容"
            } else {
                bind.itemTitle.text = "请选择需要提醒的主材内容"
            }
            RecyclerViewUtils.setLinearLayout(bind.itemList, matterSendAdapter)
        } else {
            RecyclerViewUtils.setLinearLayout(bind.itemList, matterShareAdapter)
            if (item.matterType == MatterTypeConstants.CONSTRUCTION_TYPE) {//施工
                bind.itemTitle.text = "已提醒的施工内容"
            } else {
                bind.itemTitle.text = "已提醒的主材内容"
            }
        }
        bind.itemExplain.setTextOrGone(item.reminderRemark)
        // The adapter was attached just above, so an empty group keeps it attached but unfilled,
        // with itemList hidden.
        if (CollectionUtils.isEmpty(item.reminderItemDtoList)) {
            setGone(bind.itemList)
        } else {
            setVisible(bind.itemList)
            if (selectMode != null && selectMode == 1) {
                // selectedType is passed as remindDays and matterType as mode. Both are copied at
                // bind time, so later changes reach nested rows only after a rebind.
                matterSendAdapter.remindDays = selectedType
                matterSendAdapter.mode = item.matterType
                matterSendAdapter.setItems(item.reminderItemDtoList)
            } else {
                // In share mode, matterType is passed as status instead.
                matterShareAdapter.status = item.matterType
                matterShareAdapter.setItems(item.reminderItemDtoList)
            }

        }
    }

}
