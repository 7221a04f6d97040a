/*
 * Binds each check record to a row showing its node name, a pass or fail label and its check
 * images. The result decides whether the intro and reason views show. A nonempty image list gets
 * its own four-column grid adapter, built anew on every bind.
 */
package com.app.djartisan.adapter3

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ItemQuantityCheckChildBinding
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CheckItemAdapter(context: Context?) : InflatingListAdapter<CheckRecordItem, ItemQuantityCheckChildBinding>(context) {

    override fun bindItem(binds: ItemQuantityCheckChildBinding, item: CheckRecordItem, position: Int) {
        binds.itemName.text = item.nodeName
        // Only a checkResult of 1 counts as passing. Any other value, including 0, falls to the
        // failing branch, which shows the intro and shows the reason only when it has text.
        if (item.checkResult == 1) {
            binds.itemResult.text = "达标"
            binds.itemResult.setTextColorRes(R.color.c_00b42a)
            binds.itemIntro.setGone()
            binds.itemReason.setGone()
        } else {
            binds.itemResult.text = "不达标"
            binds.itemResult.setTextColorRes(R.color.c_ff1a1a)
            binds.itemIntro.setVisible()
            binds.itemReason.setTextOrGone(item.reason)
        }

        if (CollectionUtils.isEmpty(item.checkImage)) {
            binds.imgList.setGone()
        } else {
            binds.imgList.setVisible()
            val adapters = ImageAdapter(context)
            RecyclerViewUtils.setGridLayout(binds.imgList, adapters, 4)
            adapters.setItems(item.checkImage)
        }
    }

}
