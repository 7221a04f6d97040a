/*
 * Binds work patrol records to rows with a time, an optional remark and a horizontal photo strip.
 * The strip holds the photos of every punch group flattened into one list, with a count badge
 * above three photos. Tapping a row is throttled and opens the detail screen with the record id. A
 * footer of 16 is declared.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.adapter2.WrapImgAdapter
import com.app.djartisan.databinding.ItemWorkPatrolRecordBinding
import com.app.djartisan.ui.otherartisan2.activity.WorkPatrolRecordDetailActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPatrolRecordAdapter(context: Context?) : InflatingListAdapter<WorkPatrolRecord, ItemWorkPatrolRecordBinding>(context) {

    /**
     * Returns null when there are no groups; otherwise it joins the photos of each group in order
     * and skips empty groups, so groups with 2, 0 and 3 photos give 5.
     */
    private fun collectPhotos(record: WorkPatrolRecord): List<FileBean>? {
        if (CollectionUtils.isEmpty(record.workPunchPhotoDtoList)) return null
        val photoList = ArrayList<FileBean>()
        for (dto in record.workPunchPhotoDtoList) {
            if (!CollectionUtils.isEmpty(dto.photos)) {
                photoList.addAll(dto.photos)
            }
        }
        return photoList
    }

    override fun bindItem(bind: ItemWorkPatrolRecordBinding, item: WorkPatrolRecord, position: Int) {
        bind.itemTime.text = item.timeStr

        //描述
        if (!TextUtils.isEmpty(item.remark)) {
            bind.itemContent.setVisible()
            bind.itemContent.setContent(item.remark)
        }else  {
            bind.itemContent.setGone()
        }

        //图片
        val photoList  = collectPhotos(item)
        if (!CollectionUtils.isEmpty(photoList)) {
            bind.imgLayout.setVisible()
            // Each bind builds a new strip adapter for the row.
            val photoAdapter = WrapImgAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.imgList, photoAdapter)
            photoAdapter.setItems(photoList)

            // The badge shows only above three photos: five photos show "5", three hide it. The
            // non-null assertion rests on the empty check above.
            if (photoList!!.size > 3){
                bind.imgNumLayout.setVisible()
                bind.imgNum.text = "${photoList.size}"
            }else {
                bind.imgNumLayout.setGone()
            }
        }else {
            bind.imgLayout.setGone()
        }

        bind.itemLayout.setOnClickListener {
            if (Throttle.tryAcquire()) {
                // The context is cast to Activity, so this adapter must be created with an
                // Activity context for the tap to open the detail screen.
                WorkPatrolRecordDetailActivity.start(context as Activity, item.id)
            }
        }
    }

    override fun hasFooter() = true

    override fun getFooterHeight() = 16
}
