/*
 * Lists the termination items for the "garreVioId" extra. It fetches them with
 * queryBriefListByGarreVio and hands the page result to handleNextPage, which fills the adapter.
 * The list reloads when ArtisanRefuseActivity posts "update_artisan_end_work" on FlowBus. The
 * title bar's back button closes the screen, and its menu text opens the termination description.
 */
package com.app.djartisan.ui.endwork.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityEndWorkBinding
import com.app.djartisan.endwork.adapter.EndWorkItemAdapter as EndWorkAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkItem

import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.termination2.TerminationApi
import app.agreement.AgreementNavigator
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 终止服务
 */
class EndWorkActivity : BaseVBRefresh2Activity<ActivityEndWorkBinding,EndWorkItem>() , View.OnClickListener{

    /**
     * Stays null if started without the "garreVioId" extra; it is passed unchanged to
     * queryBriefListByGarreVio.
     */
    private var garreVioId: String? = null
    /**
     * Assigned in initView; it must exist before initData's success callback calls setItems, or
     * the lateinit access throws.
     */
    private lateinit var adapter: EndWorkAdapter

    companion object {
        fun start(activity: Activity,garreVioId: String?) {
            activity.startActivity(
                Intent(
                    activity,
                    EndWorkActivity::class.java
                ).apply {
                    putExtra("garreVioId",garreVioId)
                })
        }
    }

    /**
     * The observer is bound to this activity as its owner, and each posted event calls
     * initData(2).
     */
    private fun registerFlow() {
        FlowBus.getOrCreateEventBus("update_artisan_end_work")
            .observe(this) {
                initData(2)
            }
    }

    /**
     * Gives the title, loading, load-failure and refresh layers the same gray as the status bar
     * colour.
     */
    private fun setBaseUI() {
        setTitle("终止服务")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("操作说明")

        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(refreshBind.root, R.color.c_gray_f2f2f2)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Calls the base implementation first and then sends the request, so type reaches
     * handleNextPage unchanged.
     */
    override fun initData(type: Int) {
        super.initData(type)
        TerminationApi.queryBriefListByGarreVio(garreVioId, object :ResultCallback<PageResultBean<EndWorkItem>>(){
            override fun onSuccess(bean: ResultBean<PageResultBean<EndWorkItem>>?) {
                // The page argument p is ignored, and each delivered data list replaces the
                // adapter's items.
                handleNextPage(type,bean,{p,data ->adapter.setItems(data)})
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // Failures are shown through the base error state, and the adapter is left as it
                // was.
                showErrorState2(code,message)
            }
        })
    }

    /**
     * The extra is read before registerFlow and super.initView, so any initData call after that
     * uses the right garreVioId.
     */
    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        setBaseUI()
        setClickListeners(this,titleBind.back,titleBind.menuText)
        adapter = EndWorkAdapter(activity)
        viewBind.dataList.setupAdapter(adapter,true)
        registerFlow()
        super.initView()
    }

    override fun onClick(v: View?) {
        // One throttle covers both title-bar buttons, so a quick tap on one can swallow a tap on
        // the other.
        if(!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
            titleBind.menuText -> {
                AgreementNavigator.openTerminationDesc(activity)
            }
        }
    }

}
