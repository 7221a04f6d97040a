/*
 * Shows the details of one stop-work record, whose id comes from the "id" intent extra that start
 * puts there. initView reads that id, styles the toolbar and load views, registers the click
 * handlers and calls fetchDetail. fetchDetail queries the record by workId and either passes it to
 * bindStopWork or shows the error state. bindStopWork turns the status and date fields into the
 * timeline colours, the state label and the visibility of the reason, return-to-work and bottom
 * rows. When ReturnWorkDialog succeeds, it posts an "update_big_stop_work" event and fetches again
 * with state 2, which skips the loading view.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBigStopWorkDetailBinding
import com.app.djartisan.ui.workdialog.ReturnWorkDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.StopWork
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.Throttle

/**
 * 停工详情
 */
class BigStopWorkDetailActivity : BaseViewBindTitleActivity<ActivityBigStopWorkDetailBinding>(), View.OnClickListener {


    /**
     * A nextState of 1 is used for the first load and for reloads, and it shows the loading view
     * before the request; any other value, such as 2 after the return-to-work dialog, refreshes
     * without it.
     */
    private fun fetchDetail(nextState: Int) {
        // 1 表示首次加载，需要显示加载中
        if (nextState == 1) {
            loadingHelper.showLoading()
        }

        ArtisanTaskApi
            .queryWeekPlanStopById(
                workId,
                object : ResultCallback<StopWork>() {

                    override fun onSuccess(bean: ResultBean<StopWork>?) {
                        val item = bean?.data
                        // A success response that carries no data is sent down the failure path
                        // with a fixed code, so the screen shows the error state instead of
                        // binding nothing.
                        if (item == null) {
                            onFailCode("00009999")
                        } else {
                            // The loading state is hidden before binding, so the bound content is
                            // what becomes visible.
                            this@BigStopWorkDetailActivity.hideLoadingState()
                            this@BigStopWorkDetailActivity.bindStopWork(item)
                        }
                    }

                    override fun onError(code: String?, msg: String?, data: Any?) {
                        this@BigStopWorkDetailActivity.showErrorState(code, msg)
                    }
                }
            )
    }

    /**
     * Repeats the first-load path, including the loading view.
     */
    override fun reloadData() {
        fetchDetail(1)
    }

    /**
     * Set once in initView from the "id" extra and passed as is to both the query and
     * ReturnWorkDialog; it is null if start was given a null id.
     */
    private var workId: String? = null

    private fun setupToolbar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("停工详情")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * The reason row appears only when stopReason is non-empty.
     */
    private fun bindStopWork(model: StopWork) {
        if (!TextUtils.isEmpty(model.stopReason)) {
            viewBind.reasonLayout.setVisible()
            viewBind.reasonTv.text = model.stopReason
        } else {
            viewBind.reasonLayout.setGone()
        }

        // Status 2 colours both circles and dashed lines orange, labels the item 已生效 and shows the
        // bottom layout. Every other status uses grey styling and hides that layout, with 1
        // labelled 未开始 and anything else, including unknown values, labelled 已失效.
        when (model.status) {
            2 -> {
                viewBind.startCircle.setBackgroundResource(R.drawable.bg_circle_ff7031)
                viewBind.endCircle.setBackgroundResource(R.drawable.bg_circle_ff7031)
                viewBind.startDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                viewBind.endDashTopLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                viewBind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                viewBind.itemState.text = "已生效"

                viewBind.bottomLayout.setVisible()
            }
            else -> {
                viewBind.startCircle.setBackgroundResource(R.drawable.bg_circle_767676)
                viewBind.endCircle.setBackgroundResource(R.drawable.bg_circle_767676)
                viewBind.startDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                viewBind.endDashTopLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                viewBind.bottomLayout.setGone()

                when (model.status) {
                    1 -> {
                        viewBind.itemState.setTextColorRes(R.color.c_black_232323)
                        viewBind.itemState.text = "未开始"
                    }
                    else -> {
                        viewBind.itemState.setTextColorRes(R.color.c_black_767676)
                        viewBind.itemState.text = "已失效"
                    }
                }
            }
        }

        viewBind.startTime.text = DateTimeUtil.formatMonthDayCn(model.weekStartDate)
        viewBind.endTime.text = DateTimeUtil.formatMonthDayCn(model.weekEndDate)
        // With a restoration date, the lower dashed segment is shown next to the return-to-work
        // row. Without one, the segment is made invisible rather than gone, so it keeps its space
        // in the layout.
        if (!TextUtils.isEmpty(model.restorationDate)) {
            viewBind.returnWorkTimeLayout.setVisible()
            viewBind.endDashBottomLine.setVisible()
            viewBind.returnWorkTime.text = DateTimeUtil.formatMonthDayCn(model.restorationDate)
        } else {
            viewBind.returnWorkTimeLayout.setGone()
            viewBind.endDashBottomLine.setInvisible()
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        workId = intent.getStringExtra("id")
        setupToolbar()

        setClickListeners(this, titleBind.back, viewBind.btnReturnWork)

        fetchDetail(1)
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeated clicks before they are dispatched to any handled view.
        if (!Throttle.tryAcquire()){
            return
        }

        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
            viewBind.btnReturnWork -> {
                // In the dialog's success callback, listeners of "update_big_stop_work" are
                // notified and the detail is fetched again without the loading view.
                ReturnWorkDialog(activity,workId) {
                    FlowBus.getOrCreateEventBus("update_big_stop_work").post(lifecycleScope,null)
                    fetchDetail(2)
                }.show()
            }
            else -> {
                //其他情况，不处理
            }
        }
    }

    companion object {

        /**
         * 停工详情
         */
        fun start(activity: Activity ,id: String?) {
            // The id travels under the "id" key that initView reads back, so the two keys must
            // stay the same.
            val intent = Intent(activity, BigStopWorkDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }

    }
}
