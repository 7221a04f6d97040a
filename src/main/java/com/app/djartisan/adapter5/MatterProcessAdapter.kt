/*
 * Renders a timeline of matter stages. Each row maps matterStatus to a label, shows stageTime to
 * the minute, and picks the owner's or the artisan's name and avatar by status. The divider is
 * hidden only on the last row.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import com.app.djartisan.databinding.ItemMatterProcessBinding
import com.soltatro.framework.network.bean.task.MatterConfirmStage
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MatterProcessAdapter(context: Context?) :
    InflatingListAdapter<MatterConfirmStage, ItemMatterProcessBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMatterProcessBinding, item: MatterConfirmStage, position: Int) {
        bind.apply {
            // Only statuses 0 to 3 have labels; any other value shows an empty label.
            itemState.text = when (item.matterStatus) {
                0 -> "发起"
                1 -> "待业主确认"
                2 -> "业主已确认"
                3 -> "已撤销"
                else -> ""
            }
            itemTime.text = DateTimeUtil.formatChineseDateMinute(item.stageTime)
            // Statuses 1 and 2 show the owner; every other status, including unknown ones, shows
            // the artisan as artisanName(sptName).
            if (item.matterStatus == 1 || item.matterStatus == 2) {
                itemName.text = item.ownerName
                ImageLoadUtil.loadImageDefault(itemImage, item.ownerImage)
            } else {
                itemName.text = item.artisanName + "(" + item.sptName + ")"
                ImageLoadUtil.loadImageDefault(itemImage, item.artisanImage)
            }
            // Compared against dataList.size, so in a list of 4 only position 3 hides itemSplit.
            if (position == dataList.size - 1) {
                setGone(itemSplit)
            } else {
                setVisible(itemSplit)
            }
        }
    }

}
