/*
 * Lists patrol records as creation times, formatted to the minute in Chinese date style. Tapping a
 * row opens ArtisanClockInPatrolDetailActivity for that record's id, with Throttle dropping rapid
 * repeat taps. The context must be an Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemArtisanPatrolRecordBinding
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInPatrolDetailActivity
import com.soltatro.framework.network.bean.service.SuperviseRecordApp
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.DateTimeUtil
import app.util2.Throttle

class PatrolRecordAdapter(context: Context?) : InflatingListAdapter<SuperviseRecordApp, ItemArtisanPatrolRecordBinding>(context) {

    override fun bindItem(bind: ItemArtisanPatrolRecordBinding, item: SuperviseRecordApp, position: Int) {
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            ArtisanClockInPatrolDetailActivity.start(context as Activity, item.id)
        }
    }
}
