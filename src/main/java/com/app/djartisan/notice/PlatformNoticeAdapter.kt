/*
 * Binds platform notices as rows with title, intro and publish date. A throttled tap asks
 * NoticeApi for the notice's detail page address by contentId and opens it through OpenLinkHelper.
 * A RefreshDialog is shown while that request runs.
 */
package com.app.djartisan.notice

import android.app.Activity
import android.content.Context

import com.app.djartisan.databinding.ItemPlatformNoticeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnUrlBean
import com.soltatro.framework.network.bean.notice.PlatformNotice
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.formatChineseDate
import app.util2.Throttle.tryAcquire
import app.artisan.api.notice.NoticeApi
import app.web.link.OpenLinkHelper

class PlatformNoticeAdapter(context: Context?) :
    InflatingListAdapter<PlatformNotice, ItemPlatformNoticeBinding>(context) {
    /**
     * Requires an Activity context, since the loading dialog is shown on it.
     */
    private fun openDetailUrl(contentId: String) {
        RefreshDialog.show(context as Activity)
        NoticeApi.getH5PageUrl(contentId, object : ResultCallback<ReturnUrlBean>() {
            override fun onSuccess(bean: ResultBean<ReturnUrlBean>?) {
                val url = bean?.data?.url
                if (url?.isNotEmpty() == true) {
                    // The dialog is dismissed before the link opens, so it does not stay over the
                    // opened page.
                    RefreshDialog.dismiss()
                    OpenLinkHelper.open(context, url)
                } else {
                    // A missing or empty url is passed to onFail instead of opening anything.
                    onFail("00009999", "未获取到详情地址")
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // Errors dismiss the loading dialog and show the returned message as a toast.
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
            }
        })
    }


    override fun bindItem(bind: ItemPlatformNoticeBinding, item: PlatformNotice, index: Int) {
        // Only the first row shows the top line; every other row hides it, so reused rows are
        // reset too.
        if (index == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }
        bind.itemTitle.text = item.name
        bind.itemContent.text = item.intro
        bind.itemTime.text = item.publishTime.formatChineseDate()
        bind.itemLayout.setOnClickListener {
            // tryAcquire drops rapid repeat taps, so one tap starts one request.
            if (!tryAcquire()) return@setOnClickListener
            openDetailUrl(item.contentId)
        }
    }
}
