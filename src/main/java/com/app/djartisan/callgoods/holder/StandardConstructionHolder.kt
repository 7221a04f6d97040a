/*
 * Shows a call-goods tab's standard construction images in a list, and hides the list when the
 * goods info has no such images.
 */
package com.app.djartisan.callgoods.holder

import com.app.djartisan.databinding.ItemStandardContructionBinding
import com.app.djartisan.deliver.StandardImgAdapter
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 标准施工图
 */
class StandardConstructionHolder(bind: ItemStandardContructionBinding) :
    GenericViewHolder<CallGoodsTab>(bind) {

    val binding = bind

    override fun onBind(data: CallGoodsTab) {
        val bean = data.good?.goodsInfo
        // Each bind creates and attaches a fresh StandardImgAdapter, which scales every image to
        // the list width.
        val imageAdapter = StandardImgAdapter(context)
        binding.imgList.setupAdapter(imageAdapter)
        if (!CollectionUtils.isEmpty(bean?.ownerStandardImagesList)) {
            binding.imgList.setVisible()
            imageAdapter.setItems(bean?.ownerStandardImagesList)
        } else {
            binding.imgList.setGone()
        }
    }

}
