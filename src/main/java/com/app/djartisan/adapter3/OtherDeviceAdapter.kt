/*
 * Lists weekly main materials by category: each row shows categoryName and a nested list of its
 * weekPlanMaterialList items.
 */
package com.app.djartisan.adapter3

import android.content.Context
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemOtherDeviceBinding
import com.app.djartisan.databinding.ItemOtherDeviceItemBinding
import com.soltatro.framework.network.bean.task.MainMaterialDevice
import com.soltatro.framework.network.bean.task.WeekMainMaterial
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class OtherDeviceAdapter(context: Context?) : InflatingListAdapter<WeekMainMaterial, ItemOtherDeviceBinding>(context) {
    override fun bindItem(bind: ItemOtherDeviceBinding, item: WeekMainMaterial, position: Int) {
        bind.itemTitle.setText(item.categoryName)
        // A new DeviceListAdapter per bind keeps a recycled row from showing the previous
        // category's devices.
        val adapter: InflatingListAdapter<MainMaterialDevice, ItemOtherDeviceItemBinding> = DeviceListAdapter(context)
        bind.itemList.bindAdapter(adapter)
        adapter.setItems(item.weekPlanMaterialList)
    }
}
