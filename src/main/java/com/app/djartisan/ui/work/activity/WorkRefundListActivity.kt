/*
 * Shows either the successful refunds recorded against one bill (queryType 1, paged through
 * handleNextPage) or a single refund looked up by its refund number (queryType 2), both in one
 * list. The companion launchers set the extras, and initView copies them into fields before
 * building the title bar and adapter. The base class then drives loading through
 * onLoadStateChanged, which picks the request from queryType. Both requests fill the adapter
 * through setItems, and failures are shown with showErrorState2.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.artisan.garrevio.GarreVioSettleApi
import app.base.page.PagedListActivity
import app.image.adapter.setBackgroundColorHex
import app.network.callback.ResultCallback
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkRefundListBinding
import com.app.djartisan.ui.work.adapter.WorkRefundListAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkRefundList

class WorkRefundListActivity : PagedListActivity<ActivityWorkRefundListBinding, WorkRefundList>() {

    companion object {
        /**
         * 退款列表查询
         */
        fun startRefundListByBill(activity: Activity, garreVioId: String?) {
            // The keys written here must match the ones initView reads, and queryType 1 requests
            // the bill's refund list page by page.
            val intent = Intent(activity, WorkRefundListActivity::class.java).apply {
                putExtra("garreVioId", garreVioId) //账单id
                putExtra("queryType", 1) //查退款列表
            }
            activity.startActivity(intent)
        }

        /**
         * 退款查看
         */
        fun startRefundListByNo(activity: Activity, refundNo: String?) {
            // queryType 2 fetches just this one refund, and garreVioId is left null in this mode.
            val intent = Intent(activity, WorkRefundListActivity::class.java).apply {
                putExtra("refundNo", refundNo) //退款单编号
                putExtra("queryType", 2) //查单个退款
            }
            activity.startActivity(intent)
        }
    }

    private var garreVioId: String? = null
    private var refundNo: String? = null
    /**
     * initView always sets this field, using 1 when the extra is absent, so a start without a type
     * falls back to the bill's refund list.
     */
    private var queryType: Int? = null

    private fun initTitleBar() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorHex(titleBinding.root, "")

        setBackgroundColorHex(
            loadingBinding.root,
            ""
        )
        setBackgroundColorHex(
            loadFailedBinding.root,
            ""
        )
        setBackgroundColorHex(
            refreshBinding.root,
            ""
        )
        // The back arrow calls onBackPressed, so it behaves like the system back key.
        titleBinding.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }

    private lateinit var adapter: WorkRefundListAdapter

    /**
     * 查询退款列表
     */
    private fun getRefundList(type: Int) {
        // type is the current page index from onLoadStateChanged and is only forwarded to
        // handleNextPage with the response; garreVioId is sent as read from the intent and may be
        // null.
        GarreVioSettleApi.queryRefundSuccessListByGarreVioId(
            garreVioId,
            object : ResultCallback<PageResultBean<WorkRefundList?>?>() {
                override fun onError(
                    errorCode: String?,
                    errorMsg: String?,
                    data: Any?
                ) {
                    showErrorState2(
                        errorCode,
                        errorMsg
                    )
                }

                override fun onSuccess(result: ResultBean<PageResultBean<WorkRefundList?>?>?) {
                    // handleNextPage processes the paged response for this page index and gives
                    // its item list to the listener, which overwrites the adapter contents;
                    // pageCount is unused.
                    handleNextPage(
                        type,
                        result,
                        OnPageLoadListener { pageCount: Int, data: MutableList<WorkRefundList?>? ->
                            adapter.setItems(data)
                        }
                    )
                }
            }
        )
    }

    /**
     * 查询退款详情
     */
    private fun queryRefundSingle() {
        GarreVioSettleApi.getRefundDetailByRefundNo(
            refundNo,
            object : ResultCallback<WorkRefundList?>() {
                override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                    showErrorState2(errorCode, errorMsg)
                }

                override fun onSuccess(result: ResultBean<WorkRefundList?>?) {
                    // When data is present, loading is hidden and the refund is wrapped in a
                    // one-element list, so refund R shows as [R]. The return leaves onSuccess and
                    // skips the failure call that follows.
                    result?.data?.let {
                        hideLoadingState2()
                        val list = mutableListOf<WorkRefundList?>()
                        list.add(it)
                        adapter.setItems(list)
                        return
                    }
                    // This runs only when result or result.data is null, so a response without a
                    // refund is handled as a failure.
                    onFailCode("")
                }
            }
        )
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        refundNo = intent.getStringExtra("refundNo")
        queryType = intent.getIntExtra("queryType", 1)
        initTitleBar()
        // The adapter is created before super.initView(), so loads started by the base class can
        // use it; touching a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        adapter = WorkRefundListAdapter(activity)
        binding.refundOrderList.setupAdapter(adapter, true)
        super.initView()
    }

    override fun onLoadStateChanged(currentPage: Int) {
        // The base class updates its state first, then queryType chooses the request; values other
        // than 1 or 2 load nothing.
        super.onLoadStateChanged(currentPage)
        when(queryType){

            1->{ //退款列表
                getRefundList(currentPage)
            }

            2 ->{ //退款
                queryRefundSingle()
            }
        }
    }


}
