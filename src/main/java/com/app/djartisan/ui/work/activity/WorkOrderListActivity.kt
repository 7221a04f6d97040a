/*
 * Shows either the work orders belonging to one bill (queryType 1, paged through handleNextPage)
 * or a single work order looked up by its number (queryType 2), both in the same list. The
 * companion launchers write the extras that initView reads back. initView prepares the title bar
 * and adapter and then hands over to the base class. After that, each onLoadStateChanged call
 * sends the load to the API request chosen by queryType. Both request paths finish in
 * adapter.setItems, and both report errors through showErrorState2.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.artisan.garrevio.GarreVioSettleApi
import app.base.page.PagedListActivity
import app.network.callback.ResultCallback
import app.image.adapter.setBackgroundColorHex
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkOrderListBinding
import com.app.djartisan.ui.work.adapter.WorkOrderListAdapter2
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkOrderList

class WorkOrderListActivity : PagedListActivity<ActivityWorkOrderListBinding, WorkOrderList>() {

    companion object {
        /**
         * 工单列表查询
         */
        fun startOrderListByBill(activity: Activity, garreVioId: String?) {
            // The extra keys here must match the ones read in initView, and queryType 1 selects
            // the paged list for this bill.
            val intent = Intent(activity, WorkOrderListActivity::class.java).apply {
                putExtra("garreVioId", garreVioId) //账单id
                putExtra("queryType", 1) //查工单列表
            }
            activity.startActivity(intent)
        }

        /**
         * 工单查看
         */
        fun startOrderListByNo(activity: Activity, orderNo: String?) {
            // queryType 2 makes each load fetch only this order number, and garreVioId stays unset
            // in this mode.
            val intent = Intent(activity, WorkOrderListActivity::class.java).apply {
                putExtra("orderNo", orderNo) //工单编号
                putExtra("queryType", 2) //查单个工单
            }
            activity.startActivity(intent)
        }
    }

    private var garreVioId: String? = null //账单id
    private var orderNo: String? = null //工单编号
    /**
     * The field is nullable, but initView always stores a value and falls back to 1 when the extra
     * is missing, so a screen started without it shows the bill list.
     */
    private var queryType: Int? = null //查询类型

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
        // The back arrow calls onBackPressed, so it acts the same as the system back key.
        titleBinding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private lateinit var adapter: WorkOrderListAdapter2

    /**
     * 查询工单列表
     */
    private fun getOrderList(type: Int) {
        // type is the page index passed in from onLoadStateChanged and is handed only to
        // handleNextPage along with the response; garreVioId goes to the request exactly as read
        // from the intent, which may be null.
        GarreVioSettleApi.queryOrderDetailByGarreVioId(
            garreVioId,
            object : ResultCallback<PageResultBean<WorkOrderList?>?>() {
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

                override fun onSuccess(result: ResultBean<PageResultBean<WorkOrderList?>?>?) {
                    // handleNextPage processes the paged result for this page index and passes the
                    // item list to the listener, which replaces the adapter contents; the listener
                    // ignores pageCount.
                    handleNextPage(
                        type,
                        result,
                        OnPageLoadListener { pageCount: Int, data: MutableList<WorkOrderList?>? ->
                            adapter.setItems(data)
                        }
                    )
                }
            }
        )
    }

    /**
     * 查询工单详情
     */
    private fun queryOrderSingle() {
        GarreVioSettleApi.getOrderDetailByOrderNumber(
            orderNo,
            object : ResultCallback<WorkOrderList?>() {
                override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                    showErrorState2(errorCode, errorMsg)
                }

                override fun onSuccess(result: ResultBean<WorkOrderList?>?) {
                    // When data is non-null, the loading state is hidden and the order is shown as
                    // a one-item list, so order A becomes [A]. The return exits onSuccess, so the
                    // failure call below is skipped.
                    result?.data?.let {
                        hideLoadingState2()
                        val list = mutableListOf<WorkOrderList?>()
                        list.add(it)
                        adapter.setItems(list)
                        return
                    }
                    // This runs only when result or its data is null, so an empty single-order
                    // response counts as a failure.
                    onFailCode("")
                }
            }
        )
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        orderNo = intent.getStringExtra("orderNo")
        queryType = intent.getIntExtra("queryType", 1)
        initTitleBar()
        // The adapter is assigned before super.initView(), so any load the base class starts finds
        // it set; reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        adapter = WorkOrderListAdapter2(activity)
        binding.orderList.setupAdapter(adapter, true)
        super.initView()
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

    override fun onLoadStateChanged(currentPage: Int) {
        // The base handling runs first, then the request is picked by queryType; any value other
        // than 1 or 2 sends no request.
        super.onLoadStateChanged(currentPage)
        when(queryType){

            1 ->{ //工单列表
                getOrderList(currentPage)
            }

            2 ->{ //工单
                queryOrderSingle()
            }
        }
    }
}
