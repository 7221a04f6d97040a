/*
 * Shows the 施工交底 list for the garreVioId passed in the launching intent, and lets the user open a
 * skill package picker. initView reads the extras, attaches the adapter to the RecyclerView, loads
 * the list with the loading view shown, and then subscribes to the UPDATE_DISCLOSE_LIST FlowBus
 * event. Each later event fetches the list again without the loading view. The config button
 * fetches skill packages for the city and hands them to SkillSelectDialog. The lateinit adapter is
 * created in initView before the first request, so the list callback can always assign items to
 * it.
 */
package com.app.djartisan.ui.disclose.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDiscloseItemBinding
import com.app.djartisan.disclose.adapter.DiscloseItemAdapter
import com.app.djartisan.disclose.dialog.SkillSelectDialog
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.disclose2.DiscloseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean
import com.soltatro.framework.network.bean.disclose.DiscloseList
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 施工交底列表
 */
class DiscloseItemActivity : BaseViewBindTitleActivity<ActivityDiscloseItemBinding>(), View.OnClickListener {

    companion object {
        /**
         * Both extras may be null; initView reads a missing or null comWay back as 0.
         */
        fun start(activity: Activity, garreVioId: String?, comWay:Int?) {
            val intent = Intent(activity, DiscloseItemActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("comWay", comWay)
            activity.startActivity(intent)
        }
    }

    private var garreVioId: String? = null
    private var comWay: Int = 0
    private lateinit var adapter: DiscloseItemAdapter

    /**
     * type only controls the loading view: FLAG_1 (1) shows it, while the FlowBus refresh passes
     * 2, so the current rows stay visible during the fetch.
     */
    private fun getDiscloseList(type: Int) {
        if (type == DiscloseListKeys.FLAG_1){
            loadingHelper.showLoading()
        }
        DiscloseApi.getWorkDiscloseList(
            garreVioId,
            object : ResultCallback<PageResultBean<DiscloseList>?>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    // Failures go to the base class error state rather than the no-data layout.
                    showErrorState(code,msg)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<DiscloseList>?>?) {
                    val data = bean?.data
                    hideLoadingState()
                    // Both containers are hidden first and exactly one is shown again, so a
                    // refresh that returns an empty list replaces the old rows with the no-data
                    // layout.
                    viewBind.noDataLayout.setGone()
                    viewBind.dataList.setGone()
                    if (data != null && !CollectionUtils.isEmpty(data.list)){
                        viewBind.dataList.setVisible()
                        // For example, a page whose list has 3 entries shows dataList with those 3
                        // rows, while a null page or an empty list shows noDataLayout.
                        adapter.items = data.list
                    } else {
                        viewBind.noDataLayout.setVisible()
                    }
                }
            }
        )
    }

    private fun getSkillData() {
        // The blocking dialog opened here is dismissed first in both callbacks, so it never
        // outlives the request.
        RefreshDialog.show(activity)
        DiscloseApi.querySptPackagesByCity(
            object : ResultCallback<PageResultBean<SkillPackageTypeBean>?>(){

                override fun onError(code: String?, msg: String?, bean: Any?) {
                    RefreshDialog.dismiss()
                    showToast(msg)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<SkillPackageTypeBean>?>?) {
                    RefreshDialog.dismiss()
                    val data = bean?.data
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        // The dialog gets the same garreVioId as the list request, together with
                        // the fetched packages.
                        SkillSelectDialog(activity, garreVioId, data.list).show()
                    } else {
                        // An empty or missing package list is reported through onFail with a fixed
                        // code and message, and no dialog opens.
                        onFail("00009999", "未查到数据")
                    }
                }
            }
        )
    }

    private fun registerFlow() {
        // observe(this) ties the subscription to this activity. It is registered after the first
        // load, and any payload triggers getDiscloseList(2).
        FlowBus.getOrCreateEventBus<Any>(DiscloseListKeys.UPDATE_DISCLOSE_LIST).observe(this) {
            getDiscloseList(2)
        }
    }

    private fun setBaseUI() {
        setTitle("施工交底")
        setBackIcon(R.mipmap.icon_back_black)
        // The title, loading and failure views share the gray that setStateBarColor also returns
        // for the status bar.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        comWay = intent.getIntExtra("comWay", 0)
        setBaseUI()
        setClickListeners(this, titleBind.back, titleBind.menuText, viewBind.btnConfig)
        adapter = DiscloseItemAdapter(activity)
        // garreVioId is read from the intent first so both the adapter tag and the request see it.
        adapter.checkTag = garreVioId
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getDiscloseList(DiscloseListKeys.FLAG_1)
        registerFlow()
    }

    override fun reloadData() {
        // Unlike the FlowBus refresh, a reload shows the loading view again.
        getDiscloseList(DiscloseListKeys.FLAG_1)
    }

    override fun onClick(view: View?) {
        // Clicks are ignored whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        when(view){
            titleBind.back -> onBackPressed()
            viewBind.btnConfig -> {
                getSkillData()
            }
        }
    }
}
