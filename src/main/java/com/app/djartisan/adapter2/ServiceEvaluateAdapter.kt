/*
 * Binds an evaluation row with its star mark, its time, the comment with its tags, a horizontal
 * image strip with a count badge, and a divider. Each visibility is set on both branches, so a
 * recycled row never keeps the previous item's state.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemServiceEvaluateHolderBinding
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceEvaluateAdapter(
    context: Context?,
) : InflatingListAdapter<ServiceEvaluate, ItemServiceEvaluateHolderBinding>(context) {

    override fun bindItem(
        binding: ItemServiceEvaluateHolderBinding,
        item: ServiceEvaluate,
        position: Int
    ) {
        binding.starLevel.setMark(SafeUnbox.unbox(item.starLevel).toFloat())
        binding.itemEvaluateTime.text = item.timeStr

        // Tags are shown only together with a non-empty comment. An empty comment hides them even
        // when evaluateTagList has entries.
        if (!TextUtils.isEmpty(item.evaluateComment)) {
            binding.itemEvaluateContent.setVisible()
            binding.itemEvaluateContent.setLabelList(item.evaluateTagList)
            binding.itemEvaluateContent.setContent(item.evaluateComment)
        } else {
            binding.itemEvaluateContent.setGone()
        }
        item.evaluateImages.let { list ->
            if (CollectionUtils.isNotEmpty(list)) {
                binding.evaluateImgLayout.setVisible()
                // A new image adapter is created and attached on each bind, so nothing from a
                // recycled row's images carries over.
                val adapter = WrapImgAdapter(
                    context
                )
                RecyclerViewUtils.setLinearLayoutHorizontal(binding.evaluateImgList, adapter, false)
                binding.evaluateImgList.adapter = adapter
                adapter.setItems(item.evaluateImages)
                // The badge shows the total image count when there are more than three images, so
                // five images show "5". Three or fewer images hide it.
                if (item.evaluateImages!!.size > 3) {
                    binding.imgNumLayout.setVisible()
                    binding.imgNum.text = item.evaluateImages!!.size.toString()
                } else {
                    binding.imgNumLayout.setGone()
                }
            } else {
                binding.evaluateImgLayout.setGone()
            }
        }
        // Compares against the adapter's current items list, so only the last row hides its
        // divider.
        if (position == items.size - 1) {
            binding.itemLine.setGone()
        } else {
            binding.itemLine.setVisible()
        }

    }
}
