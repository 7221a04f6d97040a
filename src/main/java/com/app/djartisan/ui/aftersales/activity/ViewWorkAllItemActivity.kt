/*
 * Shows the full list of work items for one garreVioId. start passes the id in as an intent extra,
 * and initView reads it. initView then sets up the title bar and the list adapter and calls
 * loadData. loadData asks GarreVioApi.queryWorkList for the items. On success it hides the loading
 * state and hands the list to workAdapter. Errors go to the error state, and onRetry runs the same
 * request again.
 */
package com.app.djartisan.ui.aftersales.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.getStringExtraOrEmpty
import app.image.adapter.setBackgroundColorRes
import app.base.page.BaseSmartActivity
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.util2.SafeUnbox
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityViewWorkAllItemBinding
import com.app.djartisan.aftersales.adapter.WorkGoodsAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean

class ViewWorkAllItemActivity : BaseSmartActivity<ActivityViewWorkAllItemBinding>(),
    View.OnClickListener {

    private var garreVioId: String? = null

    companion object {
        /**
         * Call this to open the screen. The id is stored under the key "garreVioId", which
         * initView reads back.
         */
        fun start(act: Activity, garreVioId: String?) {
            val intent = Intent(act, ViewWorkAllItemActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            act.startActivity(intent)
        }
    }

    /**
     * 项目列表
     */
    private lateinit var workAdapter: WorkGoodsAdapter


    /**
     * 初始化项目清单
     */
    private fun initAdapter() {
        workAdapter = WorkGoodsAdapter(activity)
        binding.rvAllItem.bindAdapter(workAdapter, true)
    }


    override fun getStatusBarPlaceColor() = getActivityColor(R.color.c_gray_f2f2f2)

    override fun initView() {
        // The id is read first because loadData, called at the end of initView, sends it.
        // initAdapter must also run before loadData so that workAdapter is set when results
        // arrive.
        garreVioId = intent.getStringExtraOrEmpty("garreVioId")
        initTitleBar()
        setClickListeners(this, titleBinding.back)
        initAdapter()
        loadData()
    }

    /**
     * 加载标题栏
     */
    private fun initTitleBar() {
        setTitle("施工项")
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun onClick(v: View?) {
        // When Throttle.tryAcquire refuses, the tap is ignored.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Called when the user retries from the failed state. It repeats the same request with the
     * stored id.
     */
    override fun onRetry() {
        loadData()
    }

    fun loadData() {
        GarreVioApi.queryWorkList(SafeUnbox.nullToEmpty(garreVioId), object : ResultCallback<ReturnList<WorkGoodsBean>>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(result: ResultBean<ReturnList<WorkGoodsBean>>?) {
                // A null result or null data counts as a failure and is reported through onFailCode.
                if (result != null && result.data != null) {
                    hideLoadingState()
                    workAdapter.setItems(result.data.list)
                    return
                }
                onFailCode("00009999")
            }
        })
    }
}
