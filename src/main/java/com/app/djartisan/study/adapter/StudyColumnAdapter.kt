/*
 * Lists study columns, each row showing a cover, title and intro, with a throttled tap that opens
 * HowConstructionActivity for that column's id and title.
 */
package com.app.djartisan.study.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemStudyTrainBinding
import com.app.djartisan.ui.study.activity.HowConstructionActivity
import com.soltatro.framework.network.bean.study.StudyColumn
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 工地施工
 *
 */
class StudyColumnAdapter(context: Context?) :
    InflatingListAdapter<StudyColumn, ItemStudyTrainBinding>(context) {


    private fun onColumnClick(item: StudyColumn, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // The cast requires the adapter to be built with an Activity context; Throttle drops rapid
        // repeated taps.
        HowConstructionActivity.start(context as Activity, item.id,item.columnTitle)
    }

    override fun bindItem(bind: ItemStudyTrainBinding, item: StudyColumn, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item.columnCover)
        bind.itemTitle.text = item.columnTitle
        //内容描述
        bind.itemContent.text = item.columnIntro
        // Only the last row hides its divider, for example position 2 of 3 items; invisible keeps
        // the divider's space.
        if(position==items.size-1){
            bind.bottomLine.invisible()
        }else{
            bind.bottomLine.visible()
        }
        bind.itemLayout.setOnClickListener {
            onColumnClick(item, it)
        }
    }
}
