/*
 * Binds purchase or return records into rows that show the store name, a horizontal strip of goods
 * thumbnails, the goods count and the formatted creation time. Each row sets up its own thumbnail
 * adapter. Taps on either the row or its cover view are throttled and open the detail screen for
 * the record id. The buyType field decides which of the two detail activities opens.
 */
package com.app.djartisan.material.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemHasBuyMaterialBinding
import com.app.djartisan.ui.material.activity.HasBuyMaterialDetailsActivity
import com.app.djartisan.ui.material.activity.HasReturnMaterialDetailsActivity
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import com.soltatro.library.widget.view.CommonRecyclerView
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter
import com.ruking.frame.library.view.animation.RKAnimationImageView

class HasBuyMaterialAdapter(context: Context?) :
    InflatingListAdapter<HasBuyMaterial, ItemHasBuyMaterialBinding>(
        context
    ) {

    /**
     * 1.已购买列表2.已退货列表
     */
    var buyType :Int?=null

    @SuppressLint("")
    override fun bindItem(bind: ItemHasBuyMaterialBinding, item: HasBuyMaterial,position: Int) {
        bind.tvShopName.text = item.storeName
        // The thumbnail strip and its count label appear only when the image list has entries;
        // otherwise the whole goods layout is hidden.
        val hasImages = !CollectionUtils.isEmpty(item.goodsImageList)
        if (hasImages) {
            bind.goodsLayout.visible()
            bind.tvTypes.text = "${item.goodsImageList?.size}"
            setupImages(bind, item)
        } else {
            bind.goodsLayout.gone()
        }
        bind.materialNum.text = "共${item.goodsImageList?.size}"
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)

        // The row and its cover view share the same throttled handler, so a tap on either one
        // opens the same details screen once per throttle window.
        bind.itemLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            openDetails(item)
        }

        bind.coverView.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            openDetails(item)
        }

    }

    private fun setupImages(binding: ItemHasBuyMaterialBinding, material: HasBuyMaterial) {
        // A new adapter is built on every bind, so a recycled row never shows the previous
        // record's images. The non-null assertion holds because bindItem only calls this when the
        // list is non-empty.
        binding.imgList.adapter = GoodsImageAdapter(
            material.goodsImageList!!,
            binding.imgList,
            binding.imgList
        ).removeDecoration()
    }

    class GoodsImageAdapter(images: List<String>, recyclerView: CommonRecyclerView, parentView: CommonRecyclerView) :
        RecyclerListAdapter<String>(images, recyclerView, parentView, 2, 0){
        override fun setupRecyclerView(view: CommonRecyclerView?, parent: ViewGroup?) {

        }
        override fun getLayoutId(): Int {
           return R.layout.adapter_bill_record
        }

        override fun onItemClick(position: Int) {
        }

        override fun bindItem(holder: CachedViewHolder, imageUrl: String, position: Int) {
            val ivImg = holder.findView<RKAnimationImageView>(R.id.v_goods_image)
            val ivEmpty = holder.findView<View>(R.id.split_empty)
            // Only the last thumbnail shows the trailing spacer view.
            if (position == items.size-1){
                ivEmpty.visibility=View.VISIBLE
            }else{
                ivEmpty.visibility=View.GONE
            }
            ImageLoadUtil.loadImageDefault(ivImg, imageUrl)
        }
    }

    /**
     * Every list built with this adapter gets a footer, and its height is 24.
     */
    override fun hasFooter(): Boolean {
       return true
    }

    override fun getFooterHeight(): Int {

        return 24
    }

    private fun openDetails(item: HasBuyMaterial) {
        if (buyType!=1){//已退货进详情
            // The adapter's context must be an Activity, because it is cast before the detail
            // screen starts.
            HasReturnMaterialDetailsActivity.start(context as Activity, item.id)
        }else{
            HasBuyMaterialDetailsActivity.start(context as Activity, item.id)
        }

    }
}
