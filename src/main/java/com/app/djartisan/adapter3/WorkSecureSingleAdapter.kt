/*
 * Binds disclosure items as numbered rows with an optional description and hides the divider under
 * the last row.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setInvisible
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemWorkSecureSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkSecureSingleAdapter(context: Context?) : InflatingListAdapter<DiscloseContent, ItemWorkSecureSingleBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWorkSecureSingleBinding, item: DiscloseContent, position: Int) {
        // Numbering is 1-based: position 0 with itemName "X" shows "1.X".
        bind.itemTitle.text = "${position+1}.${item.itemName}"
        bind.itemDesc.setTextOrGone(item.itemOptionContent)

        // Only the row at items.size - 1 hides its bottom line; every other row shows it.
        if (position == items.size -1) {
            bind.bottomLine.setInvisible()
        } else {
            bind.bottomLine.setVisible()
        }

    }


}
