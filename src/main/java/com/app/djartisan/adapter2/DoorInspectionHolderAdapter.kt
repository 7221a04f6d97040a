/*
 * Binds each door inspection record into a list row showing its time, its remark, the photos of
 * all its photo groups in a nested image list, and a divider line. Each bind builds a new
 * WrapImgAdapter over the flattened photos. A count badge appears once there are more than three
 * photos. The divider depends on the row's index compared with the base adapter's items.
 */
package com.app.djartisan.adapter2

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemDoorInspectionHolderBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.service.DoorInspection
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DoorInspectionHolderAdapter(context: Context?) : InflatingListAdapter<DoorInspection, ItemDoorInspectionHolderBinding>(context){
    override fun bindItem(bind: ItemDoorInspectionHolderBinding, item: DoorInspection, i: Int) {
        bind.apply {
            itemTime.text = item.timeStr
            itemContent.setTextOrGone(item.remark)
            //设置图片
            if (CollectionUtils.isNotEmpty(item.photoDtos)) {
                // Flattens the photos of every group into one list and skips groups whose photos
                // are empty. For example, groups holding 2, 0 and 3 photos give 5 entries.
                val list: MutableList<FileBean?> = ArrayList<FileBean?>()
                for (dto in item.photoDtos!!) {
                    if (CollectionUtils.isNotEmpty(dto.photos)) {
                        list.addAll(dto.photos!!)
                    }
                }
                imgLayout.setVisible()
                // A new image adapter is attached on every bind, so a reused row shows only this
                // item's photos.
                val adapter = WrapImgAdapter(context).also{
                    RecyclerViewUtils.setLinearLayout(imgList, it)
                    imgList.adapter = it
                    it.items = list
                }
                // The badge shows the total only past three photos: 4 photos show "4", and 3
                // photos hide the badge.
                if (list.size > 3) {
                    imgNumLayout.setVisible()
                    imgNum.text = list.size.toString()
                } else {
                    imgNumLayout.setGone()
                }
            }else{
                imgLayout.setGone()
            }
            // Hides the divider under the final row only. With 5 items, index 4 hides it and
            // indices 0 to 3 show it. Both branches set visibility because rows are reused.
            if (i == items.size-1){
                itemLine.setGone()
            }else{
                itemLine.setVisible()
            }
        }
    }
}
