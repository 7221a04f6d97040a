/*
 * Shows another artisan's award entries in a two-column grid that loads page by page. The artisan
 * id arrives as the "artisanId" intent extra, which start fills in. initData asks loadingHelper
 * for the page index that matches loadState and queries that page for the id. It then passes the
 * result to handleFirstPage, whose callback either appends the page or replaces the list. Errors
 * go to onLoadFailed with the same loadState.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanPrizeBinding
import com.app.djartisan.adapter2.ArtisanPrizeAdapter
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.ArtisanPrize
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 他人荣誉奖项
 */
class ArtisanPrizeActivity : BaseVBRefresh2Activity<ActivityArtisanPrizeBinding, ArtisanPrize>(), View.OnClickListener {

    /**
     * Null when the launcher passed no id; it is passed to the query unchanged.
     */
    private var artisanId: String? = null
    private lateinit var adapter: ArtisanPrizeAdapter

    private fun setBaseUI() {
        setTitle("荣誉奖项")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBinding.back)
        setBackgroundColorRes(loadingBinding.root, R.color.white)
        setBackgroundColorRes(loadFailedBinding.root, R.color.white)
        setBackgroundColorRes(refreshBinding.root, R.color.white)
    }

    /**
     * Calls super first, then updatePageIndex turns loadState into the page number to request, so
     * paging state stays in loadingHelper.
     */
    override fun initData(loadState: Int) {
        super.initData(loadState)
        ArtisanApi.queryAwardByPagingForOthers(
                artisanId,
                loadingHelper.updatePageIndex(loadState),
                object : ResultCallback<PageResultBean<ArtisanPrize?>?>() {
                    override fun onError(code: String?, msg: String?, other: Any?) {
                        onLoadFailed(loadState, code, msg)
                    }

                    override fun onSuccess(data: ResultBean<PageResultBean<ArtisanPrize?>?>?) {
                        handleFirstPage(loadState, data) { loadState, list ->
                            // 3: append the next page
                            if (loadState == 3) {
                                adapter.addItems(list)
                            } else {
                                // Any other loadState replaces the list, so a reload does not
                                // leave old rows mixed with the new first page.
                                adapter.setItems(list)
                            }
                        }
                    }
                })
    }

    /**
     * artisanId, the title setup and the adapter are all set before super.initView(), so the base
     * setup sees the id and the grid ready.
     */
    override fun initView() {
        artisanId = intent.getStringExtra("artisanId")
        setBaseUI()
        adapter = ArtisanPrizeAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.dataList, adapter, 2, true)
        super.initView()
    }

    override fun onClick(v: View?) {
        // A refused throttle ignores the tap, so a burst of taps on back cannot run onBackPressed
        // more than once.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }

    companion object {
        fun start(activity: Activity, artisanId: String?) {
            val intent = Intent(activity, ArtisanPrizeActivity::class.java)
            intent.putExtra("artisanId", artisanId)
            activity.startActivity(intent)
        }
    }
}
