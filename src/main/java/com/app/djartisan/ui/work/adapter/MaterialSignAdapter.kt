/*
 * Shows one delivery order per row with its store name, material totals and a sign-state label,
 * plus a nested image strip built from the order's goods. Each bind creates a fresh
 * MaterialSignImageAdapter, attaches it to rvImage, and gives it the delivery id and the goods
 * image list. A tap anywhere on the row opens MaterialSignDetailsActivity for that same delivery
 * id.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMaterialSignBinding
import com.app.djartisan.ui.work.activity.MaterialSignDetailsActivity
import com.soltatro.framework.network.bean.materialsign.OrderGoodsInfo
import com.soltatro.framework.network.bean.materialsign.WorkerQuickSendOrderBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 材料签收 - 列表 MaterialSignAdapter.kt
 */
class MaterialSignAdapter(context: Context?) : InflatingListAdapter<WorkerQuickSendOrderBean, ItemMaterialSignBinding>(context) {

    /**
     * 获取商品的图片地址集合
     * @param list List<OrderGoodsInfo>?
     */
    private fun extractGoodsImages(list: List<OrderGoodsInfo>?): List<String?>? {
        // Keeps the order and length of the goods list, including null image entries; a null list
        // gives null rather than an empty list.
        return list?.map { it.goodsImage }
    }

    /**
     * 打开签收详情
     * @param bean WorkerQuickSendOrderBean
     * @param view View
     */
    private fun openSignDetails(bean: WorkerQuickSendOrderBean, view: View) {
        if (!Throttle.tryAcquire()) return
        // Needs an Activity context, because the cast throws for any other Context.
        MaterialSignDetailsActivity.start(context as Activity, bean.orderDeliveryId)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemMaterialSignBinding?, bean: WorkerQuickSendOrderBean?, position: Int) {
        binding!!.tvShopName.text = bean!!.storeName
        // For example, materialsTotal 12 with two goods entries gives "共12件材料", and "2种" with "商品"
        // on the next line.
        binding.tvTotal.text = "共" + bean.materialsTotal + "件材料"
        binding.tvTypes.text = "" + bean.orderGoodsList?.size + "种\n商品"

        // States 1 (unsigned, yellow), 2 (signed) and 3 (signed by me) each set both text and
        // colour; any other value leaves tvSignState untouched.
        when (bean.signState) {
            1 -> {
                binding.tvSignState.text = "未签收"
                binding.tvSignState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            2 -> {
                binding.tvSignState.text = "已签收"
                binding.tvSignState.setTextColorRes(R.color.c_black_767676)
            }
            3 -> {
                binding.tvSignState.text = "我已签收"
                binding.tvSignState.setTextColorRes(R.color.c_black_767676)
            }
        }

        // A new image adapter is built on every bind, so no image state is shared between rows.
        val imageAdapter = MaterialSignImageAdapter(context)
        binding.rvImage.setupAdapter(imageAdapter, false)
        // imageUrl gets the same delivery id that openSignDetails passes on.
        imageAdapter.imageUrl = bean.orderDeliveryId
        imageAdapter.setItems(extractGoodsImages(bean.orderGoodsList))
        binding.rootLayout.setOnClickListener { view -> openSignDetails(bean, view) }
    }
}
