/*
 * Shows a read-only numbered list of matters with their notes. Unless status is 1, each row also
 * shows the owner's handling result and latest completion time. The bottom area is hidden when
 * status is 1, or when there is neither a result text nor a time.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemMatterShareBinding
import com.soltatro.framework.network.bean.task.MatterItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil

class MatterShareAdapter(context: Context?) :
    InflatingListAdapter<MatterItem, ItemMatterShareBinding>(context) {

    var status: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMatterShareBinding, item: MatterItem, i: Int) {
        bind.itemTitle.text = "${i + 1}." + item.matterItemTitle
        // Empty content hides the row before any text is set, because the prefixed string passed
        // below would never itself be empty.
        if (TextUtils.isEmpty(item.matterItemContent)) {
            bind.itemContent.setGone()
        } else {
            bind.itemContent.setVisible()
            bind.itemContent.setTextOrGone("注意事项：" + item.matterItemContent)
        }

        if (status != 1) {
            // Only results 2 and 3 have a label. Any other value, including null, yields empty
            // text, which counts toward hiding the bottom area.
            val text = when (item.ownerDealResult) {
                2 -> "业主：已处理"
                3 -> "业主：不再提醒"
                else -> ""
            }
            bind.itemProcess.text = text
            if (!TextUtils.isEmpty(item.ownerDealLastTime)) {
                bind.itemTime.setVisible()
                bind.itemTime.text =
                    "最晚完成时间 " + DateTimeUtil.formatChineseDate(item.ownerDealLastTime)
            } else {
                bind.itemTime.setGone()
            }
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(item.ownerDealLastTime)) {
                bind.bottomLayout.setGone()
            } else {
                bind.bottomLayout.setVisible()
            }
        } else {
            bind.bottomLayout.setGone()
        }
    }
}
