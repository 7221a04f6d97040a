/*
 * Renders ServiceEvaluate records as review cards: a star mark, the time text, an optional comment
 * with tag labels, and an optional image strip with a count badge. It tells the base adapter to
 * add a footer, whose height is given as 16.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemServiceEvaluateSingleBinding
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceEvaluateAdapter2(context: Context?) : InflatingListAdapter<ServiceEvaluate, ItemServiceEvaluateSingleBinding>(context) {

    override fun hasFooter(): Boolean = true

    override fun getFooterHeight(): Int = 16

    override fun bindItem(
        bind: ItemServiceEvaluateSingleBinding,
        item: ServiceEvaluate,
        position: Int
    ) {
        // The star level is unboxed from its boxed form before being converted to the Float that
        // setMark takes.
        bind.starLevel.setMark(SafeUnbox.unbox(item.starLevel).toFloat())
        bind.itemEvaluateTime.text = item.timeStr
        // The tag labels are set only together with a non-empty comment. An item that has tags but
        // no comment hides the whole content view.
        if (!TextUtils.isEmpty(item.evaluateComment)) {
            bind.itemEvaluateContent.setVisible()
            bind.itemEvaluateContent.setLabelList(item.evaluateTagList)
            bind.itemEvaluateContent.setContent(item.evaluateComment)
        } else {
            bind.itemEvaluateContent.setGone()
        }
        if (CollectionUtils.isNotEmpty(item.evaluateImages)) {
            bind.evaluateImgLayout.setVisible()
            // Each bind builds a fresh WrapImgAdapter and layout for the nested list, so a
            // recycled row never keeps the previous item's images.
            val imgAdapter = WrapImgAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.evaluateImgList, imgAdapter, false)
            bind.evaluateImgList.adapter = imgAdapter
            imgAdapter.setItems(item.evaluateImages)
            // The badge appears only for more than three images and shows the total. For example,
            // 5 images shows "5", while 3 images hides the badge.
            if (item.evaluateImages!!.size > 3) {
                bind.imgNumLayout.setVisible()
                bind.imgNum.text = item.evaluateImages!!.size.toString()
            } else {
                bind.imgNumLayout.setGone()
            }
        } else {
            bind.evaluateImgLayout.setGone()
        }
    }
}
