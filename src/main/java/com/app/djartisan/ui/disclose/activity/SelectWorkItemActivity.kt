/*
 * Shows the goods of one skill, by category, in two lists: categories on the left and their goods
 * on the right. Both adapters receive the same list, so a left position equals the matching right
 * position. Tapping a category scrolls the right list to it, and changes on the right redraw the
 * left list. Submitting sends the chosen SKU ids to start a disclosure for the business order. On
 * success it posts an update on the disclose-list key, then closes.
 */
package com.app.djartisan.ui.disclose.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ActivitySelectWorkItemBinding
import com.app.djartisan.disclose.adapter.LeftCategoryAdapter
import com.app.djartisan.disclose.adapter.RightCategoryAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.disclose2.DiscloseApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle

/**
 * 选择施工项: the goods of the skill chosen in SkillSelectDialog, by category; the chosen goods
 * start a foreman's active disclosure of the work bill (businessOrderId), and the disclosure list
 * reloads.
 */
class SelectWorkItemActivity : BaseViewBindTitleActivity<ActivitySelectWorkItemBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, sptId: Long, businessOrderId: String?) {
            activity.startActivity(Intent(activity, SelectWorkItemActivity::class.java).apply {
                putExtra("sptId", sptId)
                putExtra("businessOrderId", businessOrderId)
            })
        }
    }

    /**
     * The id arrives as a Long but is kept as its decimal string; a missing extra becomes "0".
     */
    private var sptId: String? = null
    private var businessOrderId: String? = null
    private lateinit var leftAdapter: LeftCategoryAdapter
    private lateinit var rightAdapter: RightCategoryAdapter

    override fun initView() {
        sptId = intent.getLongExtra("sptId", 0).toString()
        businessOrderId = intent.getStringExtra("businessOrderId")
        setupTitleBar("选择施工项")
        // Selecting a category moves the right list so that category's block starts at the top.
        leftAdapter = LeftCategoryAdapter(activity) { position ->
            leftAdapter.selectPosition(position)
            (viewBind.rightList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        // Any change reported by the right list redraws the whole left list.
        rightAdapter = RightCategoryAdapter(activity) { leftAdapter.notifyDataSetChanged() }
        viewBind.leftList.layoutManager = LinearLayoutManager(activity)
        viewBind.leftList.adapter = leftAdapter
        viewBind.rightList.layoutManager = LinearLayoutManager(activity)
        viewBind.rightList.adapter = rightAdapter
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) submit()
        }
        loadGoods()
    }

    override fun reloadData() {
        loadGoods()
    }

    private fun loadGoods() {
        loadingHelper.showLoading()
        DiscloseApi.queryCategoryGoodsList(sptId, businessOrderId, object : ResultCallback<ReturnList<CategoryGood>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<CategoryGood>>) {
                val list = resultBean.data?.list
                // A null or empty list takes the failure path, so the error view shows instead of
                // two empty lists.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                leftAdapter.setItems(list)
                rightAdapter.setItems(list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun submit() {
        val skuIds = rightAdapter.getChosenSkuIds()
        // With nothing chosen, a toast is shown and no request is sent.
        if (skuIds.isEmpty()) {
            ToastUtil.show(activity, "请选择施工项")
            return
        }
        RefreshDialog.show(activity)
        DiscloseApi.insertActiveReport(sptId, businessOrderId, skuIds, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                // Listeners on the disclose-list key reload; the page closes only after the
                // request succeeds.
                FlowBus.getOrCreateEventBus<Any>(DiscloseListKeys.UPDATE_DISCLOSE_LIST).post(lifecycleScope, Any())
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // On error the dialog closes and the server's message is shown, while the page and
                // its choices stay in place.
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }
}
