/*
 * Binds each helper's record into a card showing the avatar, the name and the accumulated helping
 * hours. When the record has entries, a per-day list is nested inside the card. Each bind builds a
 * new SupportWorkHourChildAdapter for the nested RecyclerView and hands it the record's list. An
 * empty or null list hides the split line and the list instead. A footer is always reported, with
 * height 24.
 */
package com.app.djartisan.feature.workhour.adapter

import android.content.Context
import android.graphics.Color
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.TextSpanUtils
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import com.app.djartisan.databinding.ItemSupportWorkHourBinding
import com.soltatro.framework.network.bean.support.AssistPersonWorkHoursRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SupportWorkHourAdapter(context: Context?) :
    InflatingListAdapter<AssistPersonWorkHoursRecord, ItemSupportWorkHourBinding>(context) {

    override fun bindItem(binding: ItemSupportWorkHourBinding, item: AssistPersonWorkHoursRecord, i: Int) {
        ImageLoadUtil.loadImageDefault(binding.artisanHead, item.decWorkArtisanInfo?.avatarUrl)
        binding.artisanName.text = item.decWorkArtisanInfo?.name
        val content = "累计帮工时长 " + item.decWorkArtisanInfo?.artisanWorkHours
        // Colouring starts at index 6, just past the six-character label, so it covers the space
        // and the hours value.
        binding.workTime.text = TextSpanUtils.colorText(content, Color.parseColor("#ff7031"), 6, content.length)
        if (!CollectionUtils.isEmpty(item.decArtisanAssistPersonRecordList)) {
            binding.splitLine.visible()
            binding.dataList.visible()
            val adapter = SupportWorkHourChildAdapter(context)
            binding.dataList.setupRecyclerView(adapter)
            adapter.setItems(item.decArtisanAssistPersonRecordList)
        } else {
            binding.splitLine.gone()
            binding.dataList.gone()
        }
    }

    override fun getFooterHeight(): Int = 24

    override fun hasFooter(): Boolean = true
}
