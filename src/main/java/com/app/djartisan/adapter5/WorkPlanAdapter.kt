/*
 * Renders each WorkPlan as a collapsible section whose nested list uses DeviceSystemAdapter for
 * itemType -1 and WorkPlanChildAdapter for every other type. The shared mode is copied into each
 * child adapter as selectMode. When mode is 2, the nested data is first narrowed to entries with
 * isSelect 1. The doAction callback is passed down to the child adapters, and tapping a section
 * toggles its nested list open or closed.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkPlanBinding
import com.soltatro.framework.network.bean.task.DecWeekPlanItem
import com.soltatro.framework.network.bean.task.MainMaterialDevice
import com.soltatro.framework.network.bean.task.MainMaterialDeviceItem
import com.soltatro.framework.network.bean.task.WorkPlan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPlanAdapter(context: Context?, val doAction: () -> Unit) : InflatingListAdapter<WorkPlan, ItemWorkPlanBinding>(context) {

    /**
     *  为 2 时只显示已勾选的项
     */
    var mode: Int? = null

    /**
     * Returns true as soon as one entry has isSelect 1. Null or empty input returns false.
     */
    private fun hasSelectedItem(list: List<MainMaterialDeviceItem>?): Boolean {
        if (CollectionUtils.isEmpty(list)) return false

        for (item in list!!) {
            if (item.isSelect == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps only devices that have at least one selected entry, and rebuilds each of them with
     * just those entries. For example, device A with entries isSelect [1, 0] and device B with [0]
     * yields only A, holding its first entry. Null or empty input gives null, which the caller
     * treats like an empty list.
     */
    private fun filterSelectedDevices(list: List<MainMaterialDevice>?): List<MainMaterialDevice>? {
        if (CollectionUtils.isEmpty(list)) return null

        val result = mutableListOf<MainMaterialDevice>()
        for (item in list!!) {
            if (hasSelectedItem(item.weekPlanMaterialItemList)) {
                result.add(
                    MainMaterialDevice(
                        item.materialName,
                        item.weekPlanMaterialItemList?.filter { it.isSelect == 1 } as ArrayList<MainMaterialDeviceItem>?
                    )
                )
            }
        }
        return result
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWorkPlanBinding, item: WorkPlan, position: Int) {
        // 类型：-1 设备，1 开工
        if (item.itemType == -1) {
            bind.itemName.text = "设备系统"
        } else if (item.itemType == 1) {
            bind.itemName.text = "开工计划"
        } else {
            bind.itemName.text = item.sptName + "施工计划"
        }

        if (item.itemType == -1) {
            // A fresh child adapter is created on each bind and given the current mode. A change
            // to mode therefore shows only after the rows are bound again.
            val adapter = DeviceSystemAdapter(context) { doAction() }
            adapter.selectMode = mode

            RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)

            val list = if (mode == 2) filterSelectedDevices(item.deviceList) else item.deviceList
            // An empty result, such as no selected device in mode 2, hides the whole section. Its
            // expand toggle then can't be reached.
            if (!CollectionUtils.isEmpty(list)) {
                adapter.setItems(list)
                bind.itemLayout.visible()
            } else {
                bind.itemLayout.gone()
            }
        } else {
            val adapter = WorkPlanChildAdapter(context) { doAction() }
            adapter.selectMode = mode

            RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)

            var list = item.decWeekPlanItemList
            if (mode == 2) {
                list = item.decWeekPlanItemList?.filter { it.isSelect == 1 } as ArrayList<DecWeekPlanItem>?
            }
            if (!CollectionUtils.isEmpty(list)) {
                adapter.setItems(list)
                bind.itemLayout.visible()
            } else {
                bind.itemLayout.gone()
            }
        }

        bind.itemLayout.setOnClickListener { onExpandClick(bind, it) }
    }

    /**
     * Flips the nested list's visibility and switches the icon and label to match. It works from
     * the current visibility, so the list's initial layout state decides which way the first tap
     * goes.
     */
    private fun onExpandClick(bind: ItemWorkPlanBinding, v: View) {
        if (bind.itemList.visibility == View.GONE) {
            bind.itemList.visible()
            bind.iconDirection.setImageResource(R.mipmap.icon_below)
            bind.itemExpand.text = "收起"
        } else {
            bind.itemList.gone()
            bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            bind.itemExpand.text = "展开"
        }
    }
}
