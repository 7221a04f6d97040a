/*
 * Lists the deductions tied to one garreVioId, all shown on one page. initView reads the id, sets
 * up the title and state views, and attaches the adapter. It then hands control to the base
 * refresh activity, whose initData override sends the query. A successful result replaces the
 * adapter's items. An error shows the second error state. A null or empty list goes to the failure
 * code path, so the list is never shown empty.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.image.adapter.setBackgroundColorRes
import app.artisan.garrevio.GarreVioSettleApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDeductionListBinding
import com.app.djartisan.ui.work.adapter.DeductionItemAdapter as DeductionAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.DeductionItem

/**
 * 扣款明细
 */
class DeductionListActivity : BaseVBRefresh2Activity<ActivityDeductionListBinding, DeductionItem>(),
    View.OnClickListener {

    private lateinit var adapter: DeductionAdapter
    private var garreVioId: String? = null

    override fun initView() {
        // The key "garreVioId" must match the extra written by start(); a null id is passed
        // straight to the query.
        garreVioId = intent.getStringExtra("garreVioId")
        setBaseUI()
        adapter = DeductionAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        // The lateinit adapter is assigned above this call, so it already exists before any
        // initData callback calls setItems on it.
        super.initView()
    }

    override fun setStateBarColor(): Int {
        // The status bar uses the same gray as the c_gray_f2f2f2 backgrounds set in setBaseUI, so
        // it blends with the title area.
        return Color.parseColor("#f2f2f2")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    private fun setBaseUI() {
        setTitle("扣款明细")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBind.back)
        // The title, loading, load-failure and refresh containers all get the same gray, so
        // switching between states does not change the background.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun initData(type: Int) {
        super.initData(type)
        // No page index is sent, so one request returns the whole list, and each call replaces the
        // adapter contents.
        GarreVioSettleApi.queryForfeitByGarreVioId(garreVioId, object : ResultCallback<PageResultBean<DeductionItem>>(){
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState2(code, msg)
            }

            override fun onSuccess(data: ResultBean<PageResultBean<DeductionItem>>?) {
                val result = data?.data
                // An empty list counts as a failure too, so the failure state shows instead of an
                // empty list.
                if (result == null || CollectionUtils.isEmpty(result.list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState2()
                adapter.setItems(result.list)
            }
        })
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
        }
    }

    companion object {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, DeductionListActivity::class.java)
            // Written under "garreVioId", the key initView reads back.
            intent.putExtra("garreVioId", id)
            activity.startActivity(intent)
        }
    }
}
