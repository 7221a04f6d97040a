/*
 * Binds each help record into a row of the list nested inside SupportWorkHourAdapter's cards. Each
 * row shows the assist date as a Chinese date and the hours string as given. The dash connector is
 * hidden only on the last position, so the dashed trail ends at the final day.
 */
package com.app.djartisan.feature.workhour.adapter

import android.content.Context
import app.util2.DateTimeUtil
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import com.app.djartisan.databinding.ItemSupportWorkHourChildBinding
import com.soltatro.framework.network.bean.support.DecArtisanAssistPersonRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SupportWorkHourChildAdapter(context: Context?) :
    InflatingListAdapter<DecArtisanAssistPersonRecord, ItemSupportWorkHourChildBinding>(context) {

    override fun bindItem(binding: ItemSupportWorkHourChildBinding, item: DecArtisanAssistPersonRecord, i: Int) {
        if (i == items.size - 1) {
            binding.itemDashLine.gone()
        } else {
            binding.itemDashLine.visible()
        }
        binding.itemTime.text = DateTimeUtil.formatChineseDate(item.assistDate)
        binding.workTime.text = item.assistPersonWorkHours
    }
}
