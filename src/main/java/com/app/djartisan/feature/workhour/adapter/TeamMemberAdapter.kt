/*
 * Binds each of the day's helpers into a member cell showing their avatar and name. Tapping the
 * cell opens that worker's home screen, keyed by the item's uid.
 */
package com.app.djartisan.feature.workhour.adapter

import android.app.Activity
import android.content.Context
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemEstablishWorkTeamMemberBinding
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity
import com.soltatro.framework.network.bean.support.TodayAssistPersonInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class TeamMemberAdapter(context: Context?) :
    InflatingListAdapter<TodayAssistPersonInfo, ItemEstablishWorkTeamMemberBinding>(context) {

    override fun bindItem(binding: ItemEstablishWorkTeamMemberBinding, item: TodayAssistPersonInfo, i: Int) {
        ImageLoadUtil.loadImageDefault(binding.itemIcon, item.avatarUrl)
        binding.itemName.text = item.name
        binding.itemLayout.setOnClickListener {
            // When Throttle.tryAcquire returns false the tap is dropped without opening anything.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            WorkerHomeActivity.start(context as Activity, item.uid)
        }
    }
}
