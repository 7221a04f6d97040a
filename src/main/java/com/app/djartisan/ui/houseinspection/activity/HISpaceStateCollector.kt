/*
 * Collects SpaceViewState values for HISpaceActivity and applies each one to the host in a fixed
 * order: load status, module list, save dialog, save error, then save success. Each value is
 * treated as a full snapshot, so flags like loading and loadDialog are applied again on every
 * emission.
 */
package com.app.djartisan.ui.houseinspection.activity

import android.text.TextUtils
import android.view.View
import app.dialog.LoadingDialog
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.inspection.SpaceViewState as InspectionItemState
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class HISpaceStateCollector(private val host: HISpaceActivity) : FlowCollector<InspectionItemState> {
    override suspend fun emit(value: InspectionItemState) {
        if (value.loading)
            host.netComponent!!.showLoading()
        else
            host.netComponent!!.showContent()
        // Runs after showContent, so when loading is false a loadingError replaces the content
        // with the failure view.
        value.loadingError?.apply {
            host.netComponent!!.showFailedWithMessage(code, errorMsg)
        }
        // An empty data list leaves the modules already shown unchanged.
        if (value.data.isNotEmpty()) {
            host.mModuleList = value.data
            host.dealData(host.mModuleList)
            host.moduleAdapter!!.setItems(value.data)
            host.moduleAdapter!!.sourceList = value.data

            // The first module is always selected, and scrolling and the nav bar are turned on
            // only for two or more modules; with one module the bar is hidden.
            if (host.mModuleList!!.isNotEmpty()) {
                //还是默认要第一个。
                host.mModuleList!![0].select = true
                host.doScroll = host.mModuleList!!.size > 1
                host.viewBind.layoutModuleNavOperation.visibility =
                    if (host.mModuleList!!.size > 1) View.VISIBLE else View.GONE
                host.updateModule(0)
                host.updateUPDownUI()
            }
        }
        //保存中状态
        if (value.loadDialog)
            LoadingDialog.show4(host, "保存中")
        else
            LoadingDialog.dismiss()
        // Dismisses the dialog even if loadDialog in this same state has just shown it.
        value.saveError?.run {
            LoadingDialog.dismiss()
            ToastUtil.show(host, errorMsg)
        }

        // A success message clears this module's changing flag in the cache, posts HIEventBean(1)
        // and then leaves the page.
        if (!TextUtils.isEmpty(value.showSuccessToast)) {
            LoadingDialog.dismiss()
            InspectionSpaceCache.getInstance().resetChanging(
                HouseInspectionActivity.cacheKey, host.inspectionModuleId
            )
            EventBus.getDefault().post(HIEventBean(1))
            ToastUtil.show(host, value.showSuccessToast)
            host.onBackPressed()
        }

    }
}
