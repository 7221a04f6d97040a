/*
 * Shows a steward's acceptance check numbers for one house, grouped by work type: a grid of types
 * at the top and, below it, the check-number list for the type the user picks. The first load
 * requests every type with no sptId and fills the grid. Tapping a type either shows its list or
 * shows the empty layout. An "update_by_spt_id" bus event re-requests only the selected type and
 * writes the result back into the cached full list, so switching back to that type later shows the
 * new numbers. initView builds both adapters before the first request, because the response
 * handlers use them.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.base.page.BaseSmartActivity
import app.dialog.RefreshDialog
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAcceptNumBinding
import com.app.djartisan.ui.work.adapter.AcceptNumAdapter
import com.app.djartisan.ui.work.adapter.AcceptNumSkillAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.AcceptNum

@Deprecated("")
class AcceptNumActivity : BaseSmartActivity<ActivityAcceptNumBinding>() {

    companion object {
        /**
         * houseId may be null and is passed to the query unchanged.
         */
        fun start(activity: Activity, houseId: String?) {
            val intent = Intent(activity, AcceptNumActivity::class.java)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }

    private var houseId: String? = null

    //工种适配器
    private lateinit var skillAdapter: AcceptNumSkillAdapter

    //验收数
    private lateinit var acceptAdapter: AcceptNumAdapter

    //选中工种
    private var currentItem: AcceptNum? = null
    /**
     * Holds the list from the first full load; partial refreshes change its entries in place
     * instead of replacing it.
     */
    private var allDataList: MutableList<AcceptNum>? = null

    /**
     * 绑定所有适配器
     */
    private fun bindAdapter() {
        acceptAdapter = AcceptNumAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, acceptAdapter, true)
        // Runs when a type in the grid is tapped. It stores the choice so later bus refreshes know
        // which sptId to request, then switches between the empty layout and the list.
        skillAdapter = AcceptNumSkillAdapter(activity) {
            currentItem = it
            if (CollectionUtils.isEmpty(it.checkNumList)) {
                binding.noDataLayout.setVisible()
                binding.dataList.setGone()
            } else {
                binding.noDataLayout.setGone()
                binding.dataList.setVisible()
                acceptAdapter.setItems(it.checkNumList)
            }
        }

    }

    /**
     * 管家验收节点
     */
    private fun getStewardAcceptData(sptId: String?) {
        // Only a refresh of one type shows the dialog; the first full load is called with null and
        // does not.
        if (sptId != null) {
            RefreshDialog.show(activity)
        }
        StewardAcceptApi.queryCheckNumList(
            houseId,
            sptId,
            object : ResultCallback<ReturnList<AcceptNum>?>() {
                override fun onError(code: String?, msg: String?, obj: Any?) {
                    RefreshDialog.dismiss()
                    showErrorState(code, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<AcceptNum>?>?) {
                    val data = bean?.data
                    // A null or empty result counts as a failure for both the full load and a
                    // single-type refresh.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("")
                    } else {
                        RefreshDialog.dismiss()
                        hideLoadingState()
                        // A non-null sptId means this response answers a single-type refresh, not
                        // the first load.
                        if (sptId != null) {
                            replaceListBySptId(sptId, data)
                        } else {
                            setAcceptData(data.list)
                        }
                    }
                }

            })
    }

    private fun initBaseUI() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorHex("")
        loadingBinding.root.setBackgroundColorHex("")
        loadFailedBinding.root.setBackgroundColorHex("")
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    private fun registerFlow() {
        FlowBus.getOrCreateEventBus("update_by_spt_id").observe(this) {
            // If no type has been selected yet, the event is ignored.
            currentItem?.sptId?.let { sptId ->
                getStewardAcceptData(sptId)
            }
        }
    }

    //返回数据 按照sptId替换对应的列表
    private fun replaceListBySptId(sptId: String?, data: ReturnList<AcceptNum>) {
        // Only the first element of the response is used. For example, refreshing sptId "A" copies
        // list[0].checkNumList into the cached entry whose sptId is "A" and leaves the others
        // alone. The shown list is replaced even when no cached entry matches.
        allDataList?.takeIf { it.isNotEmpty() }?.forEach {
            if (sptId == it.sptId) {
                it.checkNumList = data.list[0].checkNumList
            }
        }
        acceptAdapter.setItems(data.list[0].checkNumList)
    }

    private fun setAcceptData(list: MutableList<AcceptNum>) {
        allDataList = list
        titleBinding.root.setBackgroundColorHex("")
        statusBarView.setBackgroundColorHex("")
        // The grid's layout manager is attached on each full load, with five columns.
        RecyclerViewUtils.setGridLayout(binding.skillList, skillAdapter, 5, true)
        skillAdapter.setItems(list)
    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("")
    }

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initBaseUI()
        bindAdapter()
        getStewardAcceptData(null)
        registerFlow()
    }

    /**
     * Retry always repeats the full load, even if the failure came from a single-type refresh.
     */
    override fun onRetry() {
        titleBinding.root.setBackgroundColorHex("")
        statusBarView.setBackgroundColorHex("")
        getStewardAcceptData(null)
    }
}
