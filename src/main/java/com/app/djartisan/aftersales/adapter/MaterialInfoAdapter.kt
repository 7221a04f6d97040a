/*
 * Shows quality-bill entries per store: the store name, a count of goods and a strip of goods
 * images. bindItem fills the row and calls bindImageList only when the goods list is non-empty;
 * that call attaches a new RecyclerListAdapter to imgList. Taps on any image or on the whole row
 * go through onMaterialClicked. It opens MaterialDetailsActivity for the entire entry rather than
 * for a single goods item.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.image.adapter.setGone as gone
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAfterSalesMaterialInfoBinding
import com.app.djartisan.ui.aftersales.activity.MaterialDetailsActivity
import com.soltatro.framework.network.bean.aftersales.AfterSalesMaterialInfo
import com.soltatro.framework.network.bean.aftersales.DecQaBillOrderItem
import com.soltatro.library.widget.view.CommonRecyclerView
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.animation.RKAnimationImageView

/**
 * 质量清单详情
 */
class MaterialInfoAdapter(context: Context?) : InflatingListAdapter<AfterSalesMaterialInfo, ItemAfterSalesMaterialInfoBinding>(context) {

    private fun bindImageList(binding: ItemAfterSalesMaterialInfoBinding, item: AfterSalesMaterialInfo) {
        // This is only called after bindItem has checked that decQaBillOrderItemList is non-empty,
        // and the !! below depends on that check.
        binding.imgList.setAdapter(object : RecyclerListAdapter<DecQaBillOrderItem>(
            item.decQaBillOrderItemList!!, binding.imgList, binding.imgList, 2, 0
        ) {
            override fun getLayoutId(): Int = R.layout.adapter_bill_record

            override fun setupRecyclerView(view: CommonRecyclerView?, group: ViewGroup?) {}

            override fun bindItem(
                holder: RecyclerListAdapter.CachedViewHolder,
                memberItem: DecQaBillOrderItem,
                position: Int
            ) {
                val vGoodsImage = holder.findView(R.id.v_goods_image) as RKAnimationImageView
                val splitEmpty = holder.findView<View>(R.id.split_empty)
                // Only the last image shows the split_empty spacer.
                if (position == items.size - 1) {
                    splitEmpty.visibility = View.VISIBLE
                } else {
                    splitEmpty.visibility = View.GONE
                }
                ImageLoadUtil.loadImageDefault(vGoodsImage, memberItem.goodsImage)
                vGoodsImage.setOnClickListener {
                    // An image tap passes the outer entry, not memberItem, so every image opens
                    // the same details screen.
                    onMaterialClicked(item, it)
                }
            }

            override fun onItemClick(position: Int) {}
        }.removeDecoration()
        )
    }

    private fun onMaterialClicked(item: AfterSalesMaterialInfo, v: View) {
        // Row taps and image taps both pass this Throttle.tryAcquire check; when it returns false,
        // the tap does nothing.
        if (Throttle.tryAcquire()) {
            // The adapter's context must be an Activity for this cast to succeed.
            MaterialDetailsActivity.start(context as Activity, item)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemAfterSalesMaterialInfoBinding, item: AfterSalesMaterialInfo, position: Int) {
        binding.tvShopName.text = item.storeUser?.storeName
        if (position == dataList.size - 1) {
            binding.bottomLine.invisible()
        } else {
            binding.bottomLine.visible()
        }
        if (!CollectionUtils.isEmpty(item.decQaBillOrderItemList)) {
            binding.goodsLayout.visible()
            // For example, 3 goods give "3种" on one line and "商品" on the next.
            binding.tvTypes.text = "${item.decQaBillOrderItemList?.size}种\n商品"
            bindImageList(binding, item)
        } else {
            // Without goods, the whole goods area is hidden and no image adapter is set.
            binding.goodsLayout.gone()
        }
        binding.itemLayout.setOnClickListener {
            onMaterialClicked(item, it)
        }
    }
}
