/*
 * Shows the non-platform acceptance list for the id passed in the intent extra
 * "stewardGarreVioId". initView reads that id, builds the title bar and the adapter, and runs the
 * first load. StewardAcceptApi.queryHasAddActiveAccept then fills the adapter. The same load runs
 * again on retry and whenever the "update_un_platform_accept" FlowBus event is posted. When the
 * server sets hasShowAddAccept to 1, a placeholder item is appended so the adapter can show an
 * entry for adding an acceptance.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUnPlatformAcceptBinding
import com.app.djartisan.ui.work.adapter.UnPlatformAcceptAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.agreement.AgreementNavigator
import app.artisan.garrevio.StewardAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.UnPlatformAccept
import com.soltatro.framework.network.bean.garrevio.UnPlatformAcceptSpt
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as initRecycler

/**
 * 非平台验收
 */
class UnPlatformAcceptActivity : BaseViewBindTitleActivity<ActivityUnPlatformAcceptBinding>(), View.OnClickListener {

    /**
     * Filled from the intent in initView and may be null. It is passed both to the list query and
     * to the adapter's flowId.
     */
    private var stewardGarreVioId: String? = null

    private lateinit var adapter: UnPlatformAcceptAdapter

    companion object {
        fun start(activity: Activity, stewardGarreVioId: String?) {
            val intent = Intent(activity, UnPlatformAcceptActivity::class.java)
            intent.putExtra("stewardGarreVioId", stewardGarreVioId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor() = false

    override fun setStateBarColor() = getActivityColor(R.color.c_gray_f2f2f2)

    /**
     * A type of 1 shows the loading view first and is used on first open and on reload. Any other
     * value, such as 2 from the FlowBus event, refreshes without the loading view, so the current
     * list stays on screen.
     */
    private fun getUnPlatformAcceptList(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        StewardAcceptApi.queryHasAddActiveAccept(stewardGarreVioId, object : ResultCallback<UnPlatformAccept>() {
            override fun onSuccess(bean: ResultBean<UnPlatformAccept>?) {

                // A null result or null data is sent to onFailCode with a fixed code. The return
                // then skips hiding the loading state and filling the adapter.
                val unPlatformAccept = bean?.data ?: let {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // Only an exact value of 1 adds the placeholder; null or any other value leaves
                // the list as returned. For example, a list of 3 with the flag set to 1 gives the
                // adapter 4 items, the last built with -1.
                unPlatformAccept.hasShowAddAccept?.takeIf {
                    it == 1
                }?.let {
                    // 追加一个占位项用于展示"新增验收"入口
                    unPlatformAccept.sptList!!.add(UnPlatformAcceptSpt(-1, null))
                }
                // Each response carries its own list, so the placeholder is appended at most once
                // per load.
                adapter.setItems(unPlatformAccept.sptList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun initBaseUI() {
        setTitle("非平台验收")
        setMenuText("操作说明")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun registerFlow() {
        // The event payload is ignored: any post to this key reloads the list quietly.
        FlowBus.getOrCreateEventBus<String>("update_un_platform_accept").observe(this) {
            getUnPlatformAcceptList(2)
        }
    }

    override fun initView() {
        // This must be read before the adapter is built, because flowId takes the value at that
        // moment, and before the first load uses it.
        stewardGarreVioId = intent.getStringExtra("stewardGarreVioId")
        initBaseUI()
        setClickListeners(this, titleBind.back, titleBind.menuText)
        adapter = UnPlatformAcceptAdapter(activity).apply {
            flowId = stewardGarreVioId
        }
        viewBind.dataList.initRecycler(adapter, true)
        getUnPlatformAcceptList(1)
        registerFlow()
    }

    override fun onClick(it: View?) {
        // Throttle drops taps that come too close together, for both the back icon and the menu
        // text.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (it) {
            titleBind.back -> {
                onBackPressed()
            }
            titleBind.menuText -> {
                AgreementNavigator.openNoPlatformAcceptDesc(activity)
            }
        }
    }

    /**
     * Retrying from the failure view goes through the full loading path.
     */
    override fun reloadData() {
        getUnPlatformAcceptList(1)
    }

}
