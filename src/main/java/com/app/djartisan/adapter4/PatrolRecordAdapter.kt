/*
 * Binds each patrol record row to its creation time, formatted as month, day, hour and minute. A
 * tap opens that record's detail screen by its id.
 */
package com.app.djartisan.adapter4

import android.app.Activity
import android.content.Context
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemArtisanPatrolRecordBinding
import com.app.djartisan.ui.craftsman.activity.ArtisanPatrolRecordDetailActivity
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class PatrolRecordAdapter(context: Context?) : InflatingListAdapter<WorkPatrolRecord, ItemArtisanPatrolRecordBinding>(context) {

    override fun bindItem(bind: ItemArtisanPatrolRecordBinding, item: WorkPatrolRecord, position: Int) {
        bind.itemTime.text = DateTimeUtil.formatMonthDayHourMinute(item.createDate)
        bind.itemLayout.setOnClickListener {
            // Taps that Throttle refuses are dropped, so quick repeated taps do not open several
            // detail screens.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The adapter's context is cast to Activity, so the adapter must be built with an
            // Activity context.
            ArtisanPatrolRecordDetailActivity.start(context as Activity, item.id)
        }
    }
}
