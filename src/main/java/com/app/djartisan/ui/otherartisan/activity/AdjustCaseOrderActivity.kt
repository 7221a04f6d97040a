/*
 * Shows a reorderable list of the user's cases, loaded with ArtisanApi.queryTop and placed in a
 * vertical RecyclerView through the adapter. initView builds the adapter, gives it a callback that
 * reloads the list, then starts the first load. getNeedOrderCaseList takes a type flag that
 * decides whether the loading view is shown first. A null or empty result does not show an empty
 * list; it is handed to onFailCode. The screen opens with a bottom transition, and the back button
 * closes it.
 */
package com.app.djartisan.ui.otherartisan.activity

import com.app.djartisan.ui.otherartisan.activity.CaseOrderAdapter as AdjustCaseOrderAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAdjustCaseOrderBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode

class AdjustCaseOrderActivity : BaseViewBindTitleActivity<ActivityAdjustCaseOrderBinding>(), View.OnClickListener {

    /**
     * Assigned in initView before the first request, because onSuccess writes into it and would
     * fail on an uninitialised lateinit.
     */
    private lateinit var adapter: AdjustCaseOrderAdapter

    /**
     * The type is 1 for the first load and for reloadData, and 2 when the adapter asks for a
     * refresh.
     */
    private fun getNeedOrderCaseList(type: Int) {
        // Only type 1 switches to the loading view, so a type 2 refresh keeps the current rows on
        // screen until new data arrives.
        if (type==1) {
            loadingHelper.showLoading()
        }
        ArtisanApi.queryTop(object : ResultCallback<ReturnList<CaseHomePageBean>>() {
            override fun onError(code: String?, msg: String?, other: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<ReturnList<CaseHomePageBean>>?) {
                val data = data?.data
                // A null body and an empty list both take the else branch, so an empty result is
                // treated as a failure, not as an empty screen.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    hideLoadingState()
                    adapter.setItems(data.list)
                } else {
                    onFailCode("00009999")
                }
            }
        })
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun getStatusBarPlaceColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        setBaseUI()

        setClickListeners(this, titleBinding.back)

        // The callback makes the adapter re-query with type 2 instead of reloading the whole
        // screen.
        adapter = AdjustCaseOrderAdapter(activity) {
            getNeedOrderCaseList(2)
        }
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
        getNeedOrderCaseList(1)
    }

    private fun setBaseUI() {
        setBackIcon(R.mipmap.icon_nav_close)
        setTitle("调整排序")
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    override fun onClick(v: View?) {
        // When the throttle refuses, the tap is dropped, so fast repeated taps cannot trigger
        // onBackPressed twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }

    override fun reloadData() {
        getNeedOrderCaseList(1)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AdjustCaseOrderActivity::class.java))
        }
    }
}
