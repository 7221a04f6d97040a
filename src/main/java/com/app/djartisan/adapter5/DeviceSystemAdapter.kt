/*
 * Shows numbered device rows, each holding a nested child list that gets the outer selectMode and
 * forwards every child toggle through doAction.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemDeviceSystemBinding
import com.soltatro.framework.network.bean.task.MainMaterialDevice
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.RecyclerViewUtils

class DeviceSystemAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<MainMaterialDevice, ItemDeviceSystemBinding>(context) {

    var selectMode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDeviceSystemBinding, item: MainMaterialDevice, position: Int) {
        // Numbering starts at one, so position 0 shows "1." before the name.
        bind.itemTitle.text = "${position + 1}." + item.materialName
        // A new child adapter is built on each bind and copies selectMode at that moment, so rows
        // must be rebound before a changed mode shows.
        val adapter = DeviceSystemChildAdapter(context) {
            doAction()
        }
        adapter.selectMode = selectMode
        RecyclerViewUtils.setLinearLayout(bind.itemList,adapter)
        adapter.items = item.weekPlanMaterialItemList
    }
}
