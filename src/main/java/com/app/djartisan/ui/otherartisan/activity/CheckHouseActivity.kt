/*
 * Shows a paged list of house inspection reports for one artisan. start puts the artisan id into
 * the intent, and initView reads it back. initView then styles the title and loading views, binds
 * a linear list to the inspection adapter and hands over to the base refresh activity. initData
 * asks ArtisanApi for the page chosen by loadingHelper.updatePageIndex(type). On success it passes
 * the result to handleFirstPage, whose callback appends to or replaces the adapter's items; errors
 * go to onLoadFailed with the same type.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCheckHouseBinding
import com.app.djartisan.adapter2.WhHouseInspectionAdapter as WhInspectHouseAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.houseinspection.WhHouseInspection

import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 *    desc   : 验房
 */
class CheckHouseActivity : BaseVBRefresh2Activity<ActivityCheckHouseBinding, WhHouseInspection>(),
    View.OnClickListener {

    /**
     * Read from the "artisanId" extra in initView. It stays null when the extra is absent and is
     * passed unchanged to the query.
     */
    private var artisanId: String? = null
    private lateinit var adapter: WhInspectHouseAdapter

    companion object {
        fun start(activity: Activity, artisanId: String?) {
            val intent = Intent(activity, CheckHouseActivity::class.java).apply {
                // This key must match the one initView reads back with getStringExtra.
                putExtra("artisanId", artisanId)
            }
            activity.startActivity(intent)
        }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        this.artisanId = intent.getStringExtra("artisanId")

        applyStyle()

        adapter = WhInspectHouseAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        // artisanId and adapter are set before the base initView runs. adapter is lateinit, so
        // reaching the success callback before it is assigned would throw
        // UninitializedPropertyAccessException.
        super.initView()
    }

    override fun initData(type: Int) {
        super.initData(type)
        // The same type goes to updatePageIndex, onLoadFailed and handleFirstPage, so the page
        // index, the failure state and the list update all refer to one request.
        ArtisanApi.queryInspectionReportByArtisan(artisanId, loadingHelper.updatePageIndex(type),
            object : ResultCallback<PageResultBean<WhHouseInspection>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    onLoadFailed(type, code, msg)
                }

                override fun onSuccess(result: ResultBean<PageResultBean<WhHouseInspection>>?) {
                    handleFirstPage(type, result) { mode, items ->
                        // 3 appends the next page, anything else replaces the list
                        if (mode == 3) {
                            adapter.addItems(items)
                        } else {
                            adapter.setItems(items)
                        }
                    }
                }
            })
    }

    /**
     * 应用样式
     */
    private fun applyStyle() {
        setTitle("验房")
        setBackIcon(R.mipmap.icon_back_black)
        // Only the title back button is given this listener, so it is the only view onClick has to
        // recognise.
        setClickListeners(this, titleBind.back)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // Clicks rejected by Throttle.tryAcquire return early, so repeated fast taps produce at
        // most one back navigation.
        if (v == titleBind.back){
            onBackPressed()
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false
}
