/*
 * Shows appeal records. Each row takes its title, a status label and a status colour from
 * appealStatus, and also shows the appellant, the type, the creation time and the appeal number.
 * Tapping a row opens RectifyAppealDetailActivity with the record id.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.app.djartisan.databinding.ItemRectifyAppealRecordBinding
import com.app.djartisan.ui.work.activity.RectifyAppealDetailActivity
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.getDisplayName
import app.image.adapter.setOnIntervalClickListener as setIntervalClickListener

class RectifyAppealRecordAdapter(context: Context?) :
  InflatingListAdapter<WorkAcceptAppealDto, ItemRectifyAppealRecordBinding>(context) {

  override fun bindItem(
    bind: ItemRectifyAppealRecordBinding,
    item: WorkAcceptAppealDto,
    position: Int
  ) {
    bind.tvTitle.text = item.nodeName

    // The codes map to: 0 awaiting arbitration, 1 withdrawn, 2 arbitrated, 3 closed; any other
    // value leaves the status blank.
    bind.tvStatus.text = when (item.appealStatus) {
      0 -> "待仲裁"
      1 -> "已撤销"
      2 -> "已仲裁"
      3 -> "已关闭"
      else -> ""
    }

    // The colour mapping is coarser than the labels: 0 and 1 each get their own colour, while 2, 3
    // and unknown values share a third.
    bind.tvStatus.setTextColor(
      when (item.appealStatus) {
        0 -> Color.parseColor("#ff7031")
        1 -> Color.parseColor("#232323")
        else -> Color.parseColor("#767676")
      }
    )

    // The person and type text are set only when appealUser or sptBaseDto is present.
    item.appealUser?.run {
      bind.tvPerson.text = getDisplayName()
    }

    item.sptBaseDto?.run {
      bind.tvType.text = showName
    }

    bind.tvTime.text = item.createDate

    bind.tvNumber.text = item.appealNo

    bind.layout.setIntervalClickListener {

      // The adapter's context is cast to Activity, so the adapter must be created with an Activity
      // context.
      RectifyAppealDetailActivity.start(context as Activity, item.id)
    }
  }

}
