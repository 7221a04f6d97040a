/*
 * Shows the award records tied to one workId as a two-column list, with an empty-state view when
 * the server returns no items. initView reads the workId extra, builds the adapter and grid,
 * styles the title and load views, subscribes to the "update_obtain_prize" bus event, then makes
 * the first request. Each successful request replaces the adapter's items with the returned list.
 * A bus event or a retry repeats the request, but only the first load and the retry show the full
 * loading view.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityObtainPrizeBinding
import com.app.djartisan.ui.my.adapter.ObtainPrizeAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.ArtisanPrize
import app.artisan.api.ArtisanApi
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid as setup

class ObtainPrizeActivity : BaseViewBindTitleActivity<ActivityObtainPrizeBinding>(), View.OnClickListener {

    companion object {
        /**
         * workId may be null; it travels as the "workId" extra and initView reads it back under
         * the same key.
         */
        fun start(activity: Activity, workId: String?) {
            val intent = Intent(activity, ObtainPrizeActivity::class.java)
            intent.putExtra("workId", workId)
            activity.startActivity(intent)
        }
    }

    private var workId: String? = null

    private lateinit var adapter: ObtainPrizeAdapter


    /**
     * type 1 shows the full-screen loading view first; any other value, such as 2 from the bus
     * event, refreshes while the current content stays on screen.
     */
    private fun getEndWorkList(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        // Only workId and the callback are passed, so the list shows exactly what this one call
        // returns.
        ArtisanApi.instance.queryAwardByPaging(workId, object : ResultCallback<PageResultBean<ArtisanPrize>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<ArtisanPrize>>?) {
                hideLoadingState()
                val pageData = bean?.data
                // A null body and an empty list are treated alike: the list is hidden and the
                // no-data layout is shown.
                if (pageData == null || CollectionUtils.isEmpty(pageData.list)) {
                    viewBind.noDataLayout.setVisible()
                    viewBind.dataList.setGone()
                } else {
                    viewBind.noDataLayout.setGone()
                    viewBind.dataList.setVisible()
                    adapter.setItems(pageData.list)
                }
            }
        })
    }


    private fun initBaseUI() {
        setTitle("荣誉奖项")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.menuText.setTextColorRes(R.color.c_f57341)
        loadBind.root.setBackgroundColorRes(R.color.white)
        loadFailBind.root.setBackgroundColorRes(R.color.white)
    }

    private fun registerFlow() {
        // Each event on this channel reloads with type 2, so updates made on another screen appear
        // without the loading view.
        FlowBus.getOrCreateEventBus("update_obtain_prize").observe(this) {
            getEndWorkList(2)
        }
    }

    override fun initView() {

        workId = intent.getStringExtra("workId")

        setClickListeners(this, titleBind.back, titleBind.menuText, viewBind.btnUpload)

        adapter = ObtainPrizeAdapter(context = activity)
        // Lays the list out as a grid of two columns.
        viewBind.dataList.setup(adapter, 2, nestedScroll = true)

        initBaseUI()
        registerFlow()
        getEndWorkList(1)
    }

    override fun onClick(v: View?) {
        // Any click is ignored whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == viewBind.btnUpload) {
            UploadPrizeActivity.start(activity, null)
        }
    }

    /**
     * Retrying from the failure view goes through the full loading view again.
     */
    override fun reloadData() {
        getEndWorkList(1)
    }


}
