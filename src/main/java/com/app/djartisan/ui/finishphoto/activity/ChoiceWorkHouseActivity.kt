/*
 * Shows a list of served houses for single selection and, on confirm, opens the completion-photo
 * upload screen for the chosen house. initView styles the title, loading and failure views in one
 * gray, wires the adapter's tap callback, the throttled search entry and the confirm button, then
 * loads the list. getHouseData fills the adapter and points dataList at the adapter's own list, so
 * selection flags set in the tap callback change the same beans the rows draw. currentIndex holds
 * the selected row, or -1 before any tap.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityChoiceWorkHouseBinding
import com.app.djartisan.completion.WorkHouseSelectAdapter as ChoiceWorkHouseAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.scenescase.ScenesCaseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.WorkHouseListBean
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 选择完工房屋
 */
class ChoiceWorkHouseActivity : BaseViewBindTitleActivity<ActivityChoiceWorkHouseBinding>() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ChoiceWorkHouseActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // 数据源
    private var dataList: MutableList<WorkHouseListBean> = mutableListOf()

    // 当前列表选中参数
    private var currentIndex: Int = -1

    private lateinit var adapter: ChoiceWorkHouseAdapter

    /**
     * Uses the bottom transition mode, paired with the close icon set in initView.
     */
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        setBackIcon(R.mipmap.icon_nav_close)
        titleBinding.back.setOnClickListener { onBackPressed() }
        titleBinding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        loadingBinding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        loadFailedBinding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))

        // The tap callback keeps at most one bean selected. For example, with currentIndex 2 and a
        // tap on row 5, bean 2 is cleared, bean 5 is set, both rows are redrawn, and currentIndex
        // becomes 5.
        adapter = ChoiceWorkHouseAdapter(this) { pos ->
            if (currentIndex >= 0) dataList[currentIndex].selection = false
            dataList[pos].selection = true
            adapter.notifyItemChanged(currentIndex)
            adapter.notifyItemChanged(pos)
            // Any tap leaves a selected row, so the confirm button's enabled style and
            // clickability are turned on here.
            setBtnUI(true)
            currentIndex = pos
        }

        RecyclerViewUtils.setLinearLayout(viewBind.rvHouse, adapter, false)

        // 搜索框点击事件
        viewBind.searchLayout.setOnClickListener {
            // 防抖功能
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            SearchWorkHouseActivity.start(activity)
        }

        viewBind.btnConfirm.setOnClickListener {
            showToast("已确认")
            // Reads the row stored in currentIndex by the tap callback, so this handler depends on
            // a row having been chosen first.
            val bean = dataList[currentIndex]
            UploadCompletionPhotosActivity.start(
                activity,
                bean.scenesCaseId,
                bean.garreVioId,
                bean.houseId
            )
        }

        getHouseData(1)
    }

    override fun reloadData() {
        getHouseData(1)
    }

    /**
     * 创建按钮的可用和不可用样式
     */
    private fun setBtnUI(flag: Boolean) {
        // True applies the highlighted colors and makes the button clickable; false applies gray
        // colors and blocks clicks.
        if (flag) {
            viewBind.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnConfirm.setButtonTextColorRes(R.color.white)
            viewBind.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        } else {
            viewBind.btnConfirm.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.btnConfirm.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            viewBind.btnConfirm.rkViewAnimationBase.setOnClickable(false)
        }
    }

    /**
     * 获取列表数据
     */
    private fun getHouseData(type: Int) {
        // The request always sends the arguments 1 and "", whatever type is. Type 3 appends
        // results to the adapter, and any other type replaces them; both callers here pass 1.
        ScenesCaseApi.instance.queryHaveServedHouse(1, "",
            object : ResultCallback<PageResultBean<WorkHouseListBean>>() {
                override fun onSuccess(bean: ResultBean<PageResultBean<WorkHouseListBean>>?) {
                    val data = bean?.data
                    // An empty or missing list goes to the same failure path as a server error,
                    // using a fixed code.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("00009999")
                    } else {
                        hideLoadingState()
                        if (type == 3) adapter.addItems(data.list)
                        else adapter.setItems(data.list)
                        // After this, dataList and the adapter share one list, so indexes from the
                        // tap callback match the rows shown.
                        dataList = adapter.dataList
                    }
                }

                // Shows the error view; reloadData requests page 1 again.
                override fun onError(errorCode: String?, errorMsg: String?, extra: Any?) {
                    showErrorState(errorCode, errorMsg)
                }
            })
    }
}
