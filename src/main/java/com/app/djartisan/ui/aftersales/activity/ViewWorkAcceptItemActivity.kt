/*
 * Loads the acceptance items with a single StewardAcceptApi request and shows them in a list whose
 * taps open a detail screen. initView reads both extras before it builds the adapter and sends the
 * first request, and onRetry sends the same request again. A null body or an empty list is treated
 * as a failure through onFailCode with a fixed code, not shown as an empty list. A network error
 * goes to showErrorState. Before the list is shown, each item whose nodeButtonStatus is 2 is
 * changed to 3.
 */
package com.app.djartisan.ui.aftersales.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.artisan.garrevio.StewardAcceptApi
import app.base.page.BaseSmartActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityViewWorkAcceptItemBinding
import com.app.djartisan.ui.work.adapter.WorkAcceptJumper
import com.app.djartisan.aftersales.adapter.WorkAcceptItemAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean

/**
 * Lists the acceptance items of one work bill item. garreVioItemId drives the request, and
 * garreVioId is only passed on when an item is opened.
 */
class ViewWorkAcceptItemActivity : BaseSmartActivity<ActivityViewWorkAcceptItemBinding>() {

    companion object {

        /**
         * The itemId argument is stored under the "garreVioItemId" key, which initView reads back.
         */
        fun start(activity: Activity, garreVioId: String?, itemId: String?) {
            val intent = Intent(activity, ViewWorkAcceptItemActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("garreVioItemId", itemId)
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarColor() = getActivityColor(R.color.c_gray_f2f2f2)

    private var garreVioItemId: String? = null
    private var garreVioId: String? = null

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initView() {
        super.initView()
        // Both extras are read before getNetData runs, because the request uses garreVioItemId.
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        garreVioId = intent.getStringExtra("garreVioId")
        setTitle("交付验收项")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener(this::onBackClick)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // garreVioId is read at click time, and the last two arguments are always empty strings.
        adapter = WorkAcceptItemAdapter(activity) { item ->
            WorkAcceptJumper.jumpToDetail(garreVioId, item, activity, "", "")
        }
        RecyclerViewUtils.setLinearLayout(binding.rvAcceptItem, adapter, true)
        // The first load starts only after the adapter is assigned, since onSuccess writes to the
        // lateinit adapter.
        getNetData()
    }

    /**
     * Retrying repeats the same request with the same garreVioItemId.
     */
    override fun onRetry() {
        getNetData()
    }

    private fun getNetData() {
        StewardAcceptApi.queryWorkAcceptItemList(garreVioItemId, object : ResultCallback<ReturnList<WorkAcceptItemListBean>>() {

            override fun onSuccess(data: ResultBean<ReturnList<WorkAcceptItemListBean>>?) {
                val workAcceptItem = data?.data
                // A null data body and an empty list are handled the same way.
                if (workAcceptItem == null || CollectionUtils.isEmpty(workAcceptItem.list)) {
                    onFailCode("00009999")
                } else {
                    // The loading state is hidden only on this success path.
                    hideLoadingState()
                    // Changes the response items in place before the adapter gets them. For
                    // example, statuses 1, 2 and 3 are shown as 1, 3 and 3.
                    workAcceptItem.list.forEach { item ->
                        if (item.nodeButtonStatus == 2) {
                            item.nodeButtonStatus = 3
                        }
                    }
                    adapter.items = workAcceptItem.list
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The server's code and message are passed through unchanged.
                showErrorState(code, msg)
            }
        })
    }

    /**
     * Lateinit; initView assigns it before the request that reads it is sent.
     */
    private lateinit var adapter: WorkAcceptItemAdapter
}
