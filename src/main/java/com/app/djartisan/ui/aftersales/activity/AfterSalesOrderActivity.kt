/*
 * Shows a paged list of after-sales records and reloads it when asked over EventBus. initView sets
 * the title and background colours, creates the adapter and binds it to the list before calling
 * the base initView. Each call to onLoadStateChanged sends one queryByPaging request. Its callback
 * passes the response through handleFirstPage into updateList, which either replaces or appends
 * rows, or reports failure through onLoadFailed with the same state. An EventBus message whose
 * what is 8272 reloads the list through the same path.
 */
package com.app.djartisan.ui.aftersales.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import app.aftersales2.AfterSalesApi
import app.base.page.PagedListActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.aftersales.adapter.AfterSalesAdapter
import com.app.djartisan.databinding.ActivityAfterSalesOrderBinding
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AfterSalesOrderActivity : PagedListActivity<ActivityAfterSalesOrderBinding, AfterSalesDetail>(), View.OnClickListener {

    companion object {

        /**
         * Takes no extras, because the list needs no arguments to load.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AfterSalesOrderActivity::class.java))
        }
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * Gives the title, loading, failed and refresh views the same gray as the status bar, so
     * switching between page states keeps one background.
     */
    private fun setBaseUI() {
        setTitle("售后单")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        setBaseUI()
        setClickListeners(this, titleBinding.back)
        // The adapter is assigned before the base initView runs, because updateList reads the
        // lateinit adapter and would throw if it were still unset.
        adapter = AfterSalesAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        super.initView()
    }

    override fun onLoadStateChanged(pageState: Int) {
        // The base handling runs first, then the request for the new state is sent; the callback
        // keeps this pageState for the failure report.
        super.onLoadStateChanged(pageState)
        // The page number to request comes from loadingHelper, based on the load state.
        AfterSalesApi.queryByPaging(loadingHelper.updatePageIndex(pageState), object : ResultCallback<PageResultBean<AfterSalesDetail>>() {

            private fun updateList(pageState: Int, items: MutableList<AfterSalesDetail>) {
                // state 3 appends to the list, other states replace it
                if (pageState != 3) {
                    adapter.details = items
                } else {
                    adapter.addDetails(items)
                }
            }

            override fun onSuccess(data: ResultBean<PageResultBean<AfterSalesDetail>>?) {
                // handleFirstPage gets the raw response and the requested state, and hands
                // updateList the state it passes back, which decides append or replace.
                handleFirstPage(pageState, data) { slicedPageState, list -> updateList(slicedPageState, list) }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                onLoadFailed(pageState, code, msg)
            }
        })
    }

    /**
     * Lateinit, so any access before initView assigns it throws.
     */
    private lateinit var adapter: AfterSalesAdapter

    override fun onClick(v: View?) {
        // Clicks that Throttle rejects are dropped without any action.
        if(!Throttle.tryAcquire()) {
            return
        }
        if(v == titleBinding.back) {
            onBackPressed()
        }
    }

    /**
     * Delivered on the main thread, so the reload and the adapter changes it causes run on the UI
     * thread; events arrive only because isBindEventBusHere returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: Message) {
        // event 8272 triggers a refresh
        if(msg.what == 8272) {
            // Goes through the same request and callback path as any other state change, so the
            // page index for state 2 comes from loadingHelper.
            onLoadStateChanged(2)
        }
    }

    override fun isBindEventBusHere() = true
    override fun isShowStatusBarPlaceColor() = false
}
