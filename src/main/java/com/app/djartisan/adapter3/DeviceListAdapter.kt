/*
 * Binds each MainMaterialDevice as a numbered title with a nested linear list of its items, which
 * a new DeviceItemAdapter draws for each row.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemOtherDeviceItemBinding
import com.soltatro.framework.network.bean.task.MainMaterialDevice
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.soltatro.framework.utils.bindAdapter as bindLinearAdapter

/**
 *  其它material 主材设备
 */
class DeviceListAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialDevice, ItemOtherDeviceItemBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemOtherDeviceItemBinding, item: MainMaterialDevice, position: Int) {
        // Numbering starts at one: position 0 shows "1." followed by the material name.
        bind.itemTitle.text = "${position + 1}.${item.materialName}"
        // A new child adapter is built and attached on every bind, then filled from
        // weekPlanMaterialItemList. Because of this, the child letters restart at A in each group.
        val deviceItemAdapter = DeviceItemAdapter(context)
        bind.childList.bindLinearAdapter(deviceItemAdapter)
        deviceItemAdapter.setItems(item.weekPlanMaterialItemList)
    }
}
