/*
 * Shows a paged list of appeal records for the id passed in the launch intent, and opens a detail
 * screen when a row is tapped. start puts the id into the intent, and initView sets up the list
 * and the page wrapper. The page's refresh callback runs initData, which calls WorkAcceptAppealApi
 * with the page's current index and sends the results or the error back to the page. Commit and
 * cancel events put the page back into its loading state, the same call that starts the first
 * load.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityRectifyAppealRecordBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDto
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.artisan.garrevio.WorkAcceptAppealApi
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.image.adapter.isSizeAtLeast as isListSizeAtLeast

/**
 * 整改申诉记录
 */
class RectifyAppealRecordActivity : BaseDataBindingActivity<ActivityRectifyAppealRecordBinding>() {

    companion object {
        /**
         * The "garreVioId" key must match the one read in initData.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, RectifyAppealRecordActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun initView() {
        setTitleText("\u6574\u6539\u7533\u8bc9\u8bb0\u5f55")
        // The list holds only WorkAcceptAppealDto rows, and a tap on R.id.layout casts context to
        // Activity before opening the detail screen.
        viewBind.dataList.linear().setup {
            addType<WorkAcceptAppealDto>(R.layout.item_rectify_appeal_record)
            onClick(R.id.layout) {
                val model = getModel<WorkAcceptAppealDto>()
                RectifyAppealDetailActivity.start(context as Activity, model.id)
            }
        }
        bindListener()
        registerFlow()
    }

    private fun registerFlow() {
        // The observers are tied to this activity's lifecycle, and calling showLoading repeats the
        // load from bindListener.
        FlowBus.getOrCreateEventBus<Unit?>("RECTIFY_APPEAL_COMMIT").observe(this) {
            viewBind.page.showLoading()
        }
        FlowBus.getOrCreateEventBus<Unit?>("RECTIFY_APPEAL_CANCEL").observe(this) {
            viewBind.page.showLoading()
        }
    }

    private fun bindListener() {
        // onRefresh is registered before showLoading, so a handler exists when the first load
        // starts.
        viewBind.page.onRefresh {
            initData()
        }.showLoading()

    }


    private fun initData() {
        // The garreVioId extra may be null; it is passed through unchanged. The page index drives
        // paging.
        WorkAcceptAppealApi.queryRectifyAppealRecord(intent.getStringExtra("garreVioId"), viewBind.page.index, object : ResultCallback<PageResultBean<WorkAcceptAppealDto>>() {
            override fun onSuccess(data: ResultBean<PageResultBean<WorkAcceptAppealDto>>?) {
                // hasMore comes from isListSizeAtLeast on the returned list, using its default
                // argument, and a null body or list is passed on as null.
                viewBind.page.addData(
                    data?.data?.list,
                    hasMore = {
                        data?.data?.list.isListSizeAtLeast()
                    })
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                viewBind.page.showError(EmptyStateInfo(code, message))
            }
        })
    }
}
