/*
 * Lists the artisan's on-site design visit orders page by page. initView sets the colors, the back
 * click, the adapter and an event subscription, then hands over to the base paged-list setup. Each
 * load goes through onLoadStateChanged, which asks loadingHelper for the page index, queries
 * OnsiteBillApi and passes the result to handleFirstPage or onLoadFailed. Posting the
 * "update_dtd_record" event from elsewhere reloads this list.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.base.page.PagedListActivity
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDesignerDoorToDoorBinding
import com.app.djartisan.h.k.a.DesignerDtDAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD

/**
 * 设计上门列表
 */
class DesignerDoorToDoorActivity : PagedListActivity<ActivityDesignerDoorToDoorBinding, DesignerDtD>(),
    View.OnClickListener {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, DesignerDoorToDoorActivity::class.java))
        }
    }

    /**
     * Assigned in initView before super.initView, so it exists before the base class can start a
     * load whose result is written into it.
     */
    private lateinit var adapter: DesignerDtDAdapter

    private fun registerFlow() {
        // Bound to this activity as lifecycle owner. Every event, whatever its payload, reloads
        // with the same refresh value 2.
        FlowBus.getOrCreateEventBus<Any?>("update_dtd_record").observe(this) {
            onLoadStateChanged(2)
        }
    }

    /**
     * The title, loading, failure and refresh roots all use the same gray as getStatusBarViewColor,
     * so changing one means changing all.
     */
    private fun setupTitleAndBackground() {
        setTitle("设计上门")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun onLoadStateChanged(refresh: Int) {
        super.onLoadStateChanged(refresh)
        // The same refresh value goes to the base handling above and to updatePageIndex, which
        // supplies the page to request.
        OnsiteBillApi.queryArtisanOnsiteOrderByPage(
            loadingHelper.updatePageIndex(refresh),
            object : ResultCallback<PageResultBean<DesignerDtD?>?>() {
                override fun onError(errCode: String?, errMsg: String?, any: Any?) {
                    onLoadFailed(refresh, errCode, errMsg)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<DesignerDtD?>?>?) {
                    // Only the list argument of the callback is used, and it is handed to the
                    // adapter.
                    handleFirstPage(refresh, bean) { _, list -> adapter.setItems(list) }
                }
            })
    }

    override fun initView() {
        setupTitleAndBackground()
        setClickListeners(this, titleBinding.back)
        adapter = DesignerDtDAdapter(activity)
        binding.dataList.bindAdapter(adapter, true)
        registerFlow()
        // Runs last, once the adapter and the subscription are in place.
        super.initView()
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped here, before the code checks which view was hit.
        if (!Throttle.tryAcquire()) return
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }
}
