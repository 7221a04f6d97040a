/*
 * Shows a call-goods tab's service details as an HTML web view followed by a list of detail
 * images, and hides either part when its data is empty.
 */
package com.app.djartisan.callgoods.holder

import android.text.TextUtils
import android.webkit.WebViewClient
import com.app.djartisan.binding.JsBridge
import com.app.djartisan.databinding.ItemServiceDetailBinding
import com.app.djartisan.deliver.GoodsImageAdapter
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.WebViewUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 服务详情
 */
class ServiceDetailHolder(bind: ItemServiceDetailBinding) : GenericViewHolder<CallGoodsTab>(bind) {

    val binding = bind

    /**
     * The web view is configured once per holder, while each bind sets only its client, bridge and
     * content.
     */
    init {
        WebViewUtils.setupWebView(binding.webView)
    }

    override fun onBind(data: CallGoodsTab) {
        val bean = data.good?.goodsInfo
        if (TextUtils.isEmpty(bean?.serviceDetailsHtml)) {
            binding.webView.setGone()
        } else {
            binding.webView.setVisible()
            binding.webView.setWebViewClient(WebViewClient())
            JsBridge.attachToContext(context, binding.webView)
            // The HTML is loaded with no base URL, and the non-null assertion is reached only
            // after the empty check above.
            binding.webView.loadDataWithBaseURL(
                null, bean?.serviceDetailsHtml!!,
                "text/html", "utf-8", null
            )
        }

        // Every bind creates and attaches a new adapter, so rows from an earlier bind are not
        // carried over into this one.
        val imageAdapter = GoodsImageAdapter(context)
        binding.imgList.setupAdapter(imageAdapter)
        if (!CollectionUtils.isEmpty(bean?.goodsDetailImagesList)) {
            binding.imgList.setVisible()
            imageAdapter.setItems(bean?.goodsDetailImagesList)
        } else {
            binding.imgList.setGone()
        }
    }
}
