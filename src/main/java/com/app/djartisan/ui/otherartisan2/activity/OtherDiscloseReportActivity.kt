/*
 * Loads disclosure report items for a house id and an optional sptCode taken from the intent, and
 * lists them using the refresh support of BaseVBRefresh2Activity. initView sets up the title, the
 * menu text and the adapter, then hands over to the base class. initData sends each request with
 * the type the base class passes in and lets handleNextPage supply the list for the adapter. The
 * menu text opens the report description page.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.agreement.AgreementNavigator
import app.artisan.api.ArtisanApi
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.ui.otherartisan2.adapter.OtherDiscloseReportAdapter
import com.app.djartisan.databinding.ActivityDiscloseReportBinding
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.DiscloseItem

/**
 * 描述：其他人展示交底报告列表
 */
class OtherDiscloseReportActivity : BaseVBRefresh2Activity<ActivityDiscloseReportBinding, DiscloseItem>(), View.OnClickListener {

    companion object {
        /**
         * sptCode defaults to null and is stored as an extra even when null; initView reads both
         * values back under the same keys.
         */
        fun start(activity: Activity, houseId: String?, sptCode: String? = null) {
            val intent = Intent(activity, OtherDiscloseReportActivity::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("sptCode", sptCode)
            activity.startActivity(intent)
        }
    }

    private var houseId: String? = null
    private var sptCode: String? = null
    private lateinit var adapter: OtherDiscloseReportAdapter

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    private fun setBaseUI() {
        setTitle("交底报告")
        setMenuText("报告说明")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.public_bg)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
        setBackgroundColorRes(refreshBind.root, R.color.public_bg)
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        sptCode = intent.getStringExtra("sptCode")
        //基础UI
        setBaseUI()
        //点击事件
        setClickListeners(this, titleBind.back,titleBind.menuText)
        //交底报告列表
        adapter = OtherDiscloseReportAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        // The adapter is set up before super.initView(), so the lateinit field exists before any
        // load the base class may start.
        super.initView()
    }

    override fun initData(type: Int) {
        super.initData(type)
        // The type passed in is carried into handleNextPage, which gets the raw response and
        // supplies the list that is assigned to the adapter.
        ArtisanApi.queryMoreDisclose(houseId, sptCode, object : ResultCallback<PageResultBean<DiscloseItem>>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                // Errors go to showErrorState2 and leave the adapter's items unchanged.
                showErrorState2(code, msg)
            }

            override fun onSuccess(data: ResultBean<PageResultBean<DiscloseItem>>?) {
                handleNextPage(type, data) { _, list ->
                    adapter.items = list
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // A false from tryAcquire discards the click, so quick repeat taps do not act twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
            titleBind.menuText -> {
                AgreementNavigator.openDiscloseReportDesc(activity)
            }
        }
    }

}
