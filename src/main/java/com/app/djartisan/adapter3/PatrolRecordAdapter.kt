/*
 * Binds patrol records to rows that show up to three photo thumbnails, a total photo count and the
 * creation time, and opens the record's detail screen on tap. Photos from all punch entries of a
 * record are first flattened into one list in entry order. The row then reveals thumbnails from
 * the start of that list.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemHsWorkPatrolBinding
import com.app.djartisan.ui.otherartisan2.activity.WorkPatrolRecordDetailActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.Throttle

class PatrolRecordAdapter(context: Context?) :
    InflatingListAdapter<WorkPatrolRecord, ItemHsWorkPatrolBinding>(context) {

    var filterType: Int? = null

    // Gathers the photos of all punch records into one list
    private fun collectPhotos(record: WorkPatrolRecord): MutableList<FileBean>? {
        // Returns null when there are no punch entries. Entries with empty photo lists are
        // skipped, so the result can still be empty: two entries without photos give an empty
        // list.
        if (CollectionUtils.isEmpty(record.workPunchPhotoDtoList)) {
            return null
        }
        val list = mutableListOf<FileBean>()
        record.workPunchPhotoDtoList!!.forEach {
            if (!CollectionUtils.isEmpty(it.photos)) {
                list += it.photos!!
            }
        }
        return list
    }


    @SuppressLint("")
    override fun bindItem(
        itemView: ItemHsWorkPatrolBinding,
        item: WorkPatrolRecord,
        sort: Int
    ) {
        // Every bind hides all thumbnails and the count first, so a recycled row never keeps
        // images from the record it showed before.
        itemView.img01.setGone()
        itemView.img02.setGone()
        itemView.img03.setGone()
        itemView.itemNum.setGone()
        val list = collectPhotos(item)
        // The check covers both the null and the empty result of collectPhotos, so the list!!
        // below cannot fail.
        if (!CollectionUtils.isEmpty(list)) {
            itemView.img01.setVisible()
            ImageLoadUtil.loadFileImage(itemView.img01, list!!.first())

            if (list.size > 1) {
                itemView.img02.setVisible()
                itemView.img02.let {
                    ImageLoadUtil.loadFileImage(it, list[1])
                }

            }

            if (list.size > 2) {
                itemView.img03.setVisible()
                itemView.img03.let {
                    ImageLoadUtil.loadFileImage(it, list[2])
                }
            }

            // The count appears only above three photos and shows the total. For example, 5 photos
            // show thumbnails 1 to 3 plus "5", not the 2 hidden ones.
            if (list.size > 3) {
                itemView.itemNum.setVisible()
                itemView.itemNum.text = "${list.size}"
            }
        }
        // createDate is rendered to minute precision by DateTimeUtil.
        itemView.itemTime.text = DateTimeUtil.formatDateTimeMinute(item.createDate)
        itemView.itemLayout.setOnClickListener {
            // Taps are throttled, and the context must be an Activity for the cast to succeed.
            if (Throttle.tryAcquire()) {
                context.let {
                    WorkPatrolRecordDetailActivity.start(it as Activity, item.id)
                }
            }
        }
    }

}
