/*
 * Binds each door inspection record into a row showing its time, its remark, and the photos of all
 * its photo groups in a nested WrapImgAdapter. A badge with the photo count appears once there are
 * more than three photos. Rows have no divider. Instead, the class tells the base adapter to add a
 * footer, whose height comes from getFooterHeight.
 */
package com.app.djartisan.adapter2

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemDoorInspectionSingleBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.service.DoorInspection
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DoorInspectionSingleAdapter(context: Context?) : InflatingListAdapter<DoorInspection, ItemDoorInspectionSingleBinding>(context){
    override fun bindItem(bind: ItemDoorInspectionSingleBinding, item: DoorInspection, i: Int) {
        bind.apply {
            itemTime.text = item.timeStr
            itemContent.setTextOrGone(item.remark)
            //设置图片
            if (CollectionUtils.isNotEmpty(item.photoDtos)) {
                // Merges the photos of every non-empty group into one list. For example, groups of
                // 1, 0 and 4 photos give 5 entries.
                val list: MutableList<FileBean?> = ArrayList<FileBean?>()
                for (dto in item.photoDtos!!) {
                    if (CollectionUtils.isNotEmpty(dto.photos)) {
                        list.addAll(dto.photos!!)
                    }
                }
                imgLayout.setVisible()
                // Attaching a fresh adapter on each bind replaces any images left from the item
                // the row showed before.
                val adapter = WrapImgAdapter(context).also{
                    RecyclerViewUtils.setLinearLayout(imgList, it)
                    imgList.adapter = it
                    it.items = list
                }
                // Four or more photos show the total, for example "6". Three or fewer hide the
                // badge.
                if (list.size > 3) {
                    imgNumLayout.setVisible()
                    imgNum.text = list.size.toString()
                } else {
                    imgNumLayout.setGone()
                }
            }else{
                imgLayout.setGone()
            }
        }
    }

    /**
     * Always asks the base adapter to add a footer after the records.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    /**
     * The footer height is handed to the base adapter as 16. Its unit is whatever that class
     * applies.
     */
    override fun getFooterHeight(): Int {
        return 16
    }
}
