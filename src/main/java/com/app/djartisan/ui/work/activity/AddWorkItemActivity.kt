/*
 * Loads the goods of one sptId grouped by category and gives the same list to a left category
 * adapter and a right goods adapter. Tapping a left row selects it and scrolls the right list to
 * the same index. Any change on the right redraws the left list. Saving sends the chosen SKU ids,
 * posts a FlowBus notice, closes any open AddStageActivity and then this page.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ActivityAddWorkItemBinding
import com.app.djartisan.disclose.adapter.LeftCategoryAdapter
import com.app.djartisan.disclose.adapter.RightCategoryAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import app.artisan.garrevio.StewardAcceptApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle

/**
 * 添加验收项: the goods of one skill (sptId) by category for the foreman's own acceptance of a work
 * bill; the chosen goods are saved as acceptance items and the stage list reloads.
 */
class AddWorkItemActivity : BaseViewBindTitleActivity<ActivityAddWorkItemBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, sptId: String?, stewardGarreVioId: String?) {
            activity.startActivity(Intent(activity, AddWorkItemActivity::class.java).apply {
                putExtra("sptId", sptId)
                putExtra("stewardGarreVioId", stewardGarreVioId)
            })
        }
    }

    private var sptId: String? = null
    private var stewardGarreVioId: String? = null
    private lateinit var leftAdapter: LeftCategoryAdapter
    private lateinit var rightAdapter: RightCategoryAdapter

    override fun initView() {
        sptId = intent.getStringExtra("sptId")
        stewardGarreVioId = intent.getStringExtra("stewardGarreVioId")
        setupTitleBar("添加验收项")
        // The left position is reused directly as the right list's scroll target. This works
        // because loadGoods gives both adapters the same list in the same order.
        leftAdapter = LeftCategoryAdapter(activity) { position ->
            leftAdapter.selectPosition(position)
            (viewBind.rightList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        // Any change reported by the right adapter redraws every left row, not only the affected
        // category.
        rightAdapter = RightCategoryAdapter(activity) { leftAdapter.notifyDataSetChanged() }
        viewBind.leftList.layoutManager = LinearLayoutManager(activity)
        viewBind.leftList.adapter = leftAdapter
        viewBind.rightList.layoutManager = LinearLayoutManager(activity)
        viewBind.rightList.adapter = rightAdapter
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) save()
        }
        loadGoods()
    }

    /**
     * Retrying reruns the same query with the sptId and stewardGarreVioId taken from the intent.
     */
    override fun reloadData() {
        loadGoods()
    }

    private fun loadGoods() {
        loadingHelper.showLoading()
        StewardAcceptApi.querySptCategoryAcceptItemList(sptId, stewardGarreVioId, object : ResultCallback<ReturnList<CategoryGood>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<CategoryGood>>) {
                val list = resultBean.data?.list
                // A null body or an empty list goes to onFailCode, so the page shows a failure
                // instead of two empty lists.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only after the list has been checked, and both
                // adapters are filled from that same list.
                hideLoadingState()
                leftAdapter.setItems(list)
                rightAdapter.setItems(list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun save() {
        val skuIds = rightAdapter.getChosenSkuIds()
        // An empty selection stops before the dialog opens or any request is sent.
        if (skuIds.isEmpty()) {
            ToastUtil.show(activity, "请选择验收项")
            return
        }
        RefreshDialog.show(activity)
        StewardAcceptApi.saveActiveAcceptSptAndItem(sptId, stewardGarreVioId, skuIds, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                // The event name is what stage-list listeners subscribe to. It is posted with a
                // null payload on this activity's lifecycleScope, so it only signals a reload.
                FlowBus.getOrCreateEventBus("un_platform_stage_update").post(lifecycleScope, null)
                // Any open AddStageActivity is closed as well, so leaving this page returns the
                // user past the stage picker.
                RKAppManager.getAppManager().finishActivity(AddStageActivity::class.java)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // On failure the dialog closes and the page keeps its selection, so the user can
                // save again.
                ToastUtil.show(activity, msg)
            }
        })
    }
}
