/*
 * Checks whether a construction disclosure can start, and sends the user to the matching report
 * screen. initView reads the launch extras, builds the condition list and starts a location
 * helper. Each location fix leads to checkDiscloseCondition, which sends the cached coordinates
 * and the extras to DiscloseApi and stores the reply in apiData. apiData then drives both buttons:
 * the go-to-disclose button is enabled only when the reply allows it, and both button handlers
 * take ids and isPlatform from apiData rather than from the intent. A tap on the location row, or
 * an "update_check_disclose" event on FlowBus, repeats the locate-then-check cycle.
 */
package com.app.djartisan.ui.disclose.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCheckDiscloseBinding
import com.app.djartisan.disclose.adapter.DiscloseConditionAdapter
import com.app.djartisan.disclose.dialog.DiscloseContentDialog
import com.soltatro.framework.cache.LocationCache
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.location.map.LocationHelper
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvi.FlowBus
import app.base.page.BaseSmartActivity
import app.agreement.AgreementNavigator
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.disclose.DiscloseJump
import com.soltatro.framework.network.bean.disclose.DisclosePre
import com.soltatro.framework.network.bean.house.po.LocationBean
import app.network.callback.ResultCallback
import app.disclose2.DiscloseApi
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 *描述：检测交底条件
 */
class CheckDiscloseActivity : BaseSmartActivity<ActivityCheckDiscloseBinding>(), View.OnClickListener {
    /**
     * The four request fields below are set once in initView from intent extras and passed
     * unchanged to every getPreDisclose call; a missing int extra becomes 0.
     */
    private var isPlatform: Int? = null        //是否第三方
    private var recordId: String? = null       //施工交底id
    private var sptType: Int? = null           //施工类型
    private var garreVioId: String? = null     //工单id
    /**
     * Holds the last successful pre-check reply. It is null until the first success and is
     * replaced on each later success, so button handlers pass null ids before any reply arrives.
     */
    private var apiData: DisclosePre? = null
    /**
     * startLocation stops this helper before replacing it, so an older helper cannot trigger a
     * second check.
     */
    private var location: LocationHelper? = null

    private lateinit var adapter: DiscloseConditionAdapter

    /**
     * 获取交底预判条件是否满足
     * type：1-默认，2-点击定位按钮
     */
    private fun checkDiscloseCondition(type: Int) {
        // Type 1 (first load and retry) uses the page loading state. Type 2 comes from the
        // location row or the FlowBus event and shows no page loading.
        if (type == 1)
            loadingHelper.showLoading()
        var locationBean: LocationBean? = null
        // Coordinates come from LocationCache, not from the MapLocationBean handed to onLocation.
        // With no cached location, the request carries a null LocationBean.
        val loc = LocationCache.getInstance().location
        loc?.let {
            locationBean = LocationBean.builder().lat(it.latitude).lng(it.longitude).build()
        }
        DiscloseApi.getPreDisclose(isPlatform, locationBean, recordId, sptType, garreVioId,
                object : ResultCallback<DisclosePre?>() {
                    override fun onError(code: String?, message: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        showErrorState(code, message)
                    }

                    override fun onSuccess(result: ResultBean<DisclosePre?>?) {
                        val data = result?.data
                        // A reply without data goes to onFailCode with a fixed code before any
                        // view is updated.
                        if (data == null) {
                            onFailCode("00009999")
                            return
                        }
                        RefreshDialog.dismiss()
                        hideLoadingState()
                        // Stored before the button is enabled, so a tap on the enabled button
                        // already sees this reply's recordId and isPlatform.
                        apiData = data
                        binding.notice.text = data.desc
                        adapter.setItems(data.conditionList)
                        //是否可以交底（0-否，1-是）
                        if (data.isOk == 1) {
                            binding.btnToDisclose.setBackgroundColorRes(R.color.c_yellow_ff7031)
                            binding.btnToDisclose.setButtonTextColorRes(R.color.white)
                            binding.btnToDisclose.text = "已满足, 去交底"
                            binding.btnToDisclose.getRKViewAnimationBase().setOnClickable(true)
                        } else {
                            binding.btnToDisclose.setBackgroundColorRes(R.color.c_gray_ebebeb)
                            binding.btnToDisclose.setButtonTextColorRes(R.color.c_gray_cfcfcf)
                            binding.btnToDisclose.text = "不满足交底条件"
                            binding.btnToDisclose.getRKViewAnimationBase().setOnClickable(false)
                        }
                    }
                })
    }


    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("操作说明")
    }

    override fun initView() {
        isPlatform = intent.getIntExtra("isPlatform", 0)
        recordId = intent.getStringExtra("recordId")
        sptType = intent.getIntExtra("sptType", 0)
        garreVioId = intent.getStringExtra("garreVioId")
        initBaseUI()
        setClickListeners(this, titleBinding.back, titleBinding.menuText, binding.updateLocationLayout,
            binding.btnLookDisclose, binding.btnToDisclose)
        adapter = DiscloseConditionAdapter(activity)
        adapter.workerId = garreVioId
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
        // The first cycle uses status 1 so that the check shows the page loading state.
        startLocation(1)
        registerFlow()
    }

    override fun onClick(view: View?) {
        when (view) {
            titleBinding.back -> {
                onBackPressed()
            }
            titleBinding.menuText -> {
                AgreementNavigator.openDiscloseReportOperateDesc(activity)
            }
            binding.updateLocationLayout -> {
                // This dialog is dismissed by the helper's onFailure or by either callback in
                // checkDiscloseCondition.
                RefreshDialog.show(activity)
                startLocation(2)
            }
            binding.btnLookDisclose -> {
                queryReportContentButton()
            }
            binding.btnToDisclose -> {
                // An isPlatform of 1 in the reply opens the report with sptType. Any other value,
                // or no reply yet, passes only the record id.
                if (apiData != null && apiData?.isPlatform == 1) {
                    DiscloseReportActivity.startByRecord(activity, apiData?.recordId, sptType)
                } else {
                    DiscloseReportActivity.startByRecordOnly(activity, apiData?.recordId)
                }
            }
        }
    }

    /**
     * 注册消息
     */
    private fun registerFlow() {
        FlowBus.getOrCreateEventBus<String?>("update_check_disclose")
            .observe(this){
                startLocation(2)
            }
    }

    /**
     * 开始定位，定位成功后检测交底条件
     */
    private fun startLocation(status: Int) {
        location?.stop()
        location = null
        // The status is captured by this callback and passed to checkDiscloseCondition unchanged
        // on each fix.
        location = object : LocationHelper(activity) {
            override fun onLocation(loc: MapLocationBean) {
                checkDiscloseCondition(status)
            }

            override fun onFailure() {
                RefreshDialog.dismiss()
                // A location failure shows the failed page state. Its retry goes through onRetry,
                // which restarts with status 1.
                loadingHelper.showFailedWithMessage("1001", "定位失败，请检查定位后重试")
            }
        }
    }

    /**
     * 失败界面中点击重试
     */
    override fun onRetry() {
        startLocation(1)
    }

    override fun onStop() {
        super.onStop()
        // The helper is only stopped here and is kept until the next startLocation replaces it.
        location?.stop()
    }

    /**
     * 查询交底报告按钮
     * 返回结果用于页面跳转的处理
     */
    private fun queryReportContentButton() {
        RefreshDialog.show(activity)
        // reportId and isPlatform come from the last pre-check reply.
        DiscloseApi.queryReportContentButtons(apiData?.isPlatform, apiData?.reportId, sptType,
            object : ResultCallback<ReturnList<DiscloseJump>?>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    showToast(message)
                }

                override fun onSuccess(result: ResultBean<ReturnList<DiscloseJump>?>?) {
                    val dataList = result?.data
                    // Null data or an empty list is routed to onFail with "暂无数据".
                    if (dataList == null || CollectionUtils.isEmpty(dataList.list)) {
                        onFail("00009999", "暂无数据")
                        return
                    }
                    RefreshDialog.dismiss()
                    // Exactly one entry opens its report directly, while two or more are offered
                    // in DiscloseContentDialog.
                    if (dataList.list.size == 1) {
                        toLookDiscloseReport(dataList.list[0])
                    } else {
                        DiscloseContentDialog(activity, apiData?.isPlatform, sptType, dataList.list).show()
                    }
                }
            })
    }

    /**
     * 查看交底报告
     */
    private fun toLookDiscloseReport(jump: DiscloseJump) {
        // Status 0 opens LookDiscloseContentActivity whatever the platform flag. Status 1 opens
        // record mode only when isPlatform is 1 and otherwise does nothing. Status 2 chooses the
        // new or old report screen by isPlatform, and any other status does nothing.
        when (jump.reportStatus) {
            0 -> LookDiscloseContentActivity.start(activity, jump.bizId, sptType, apiData?.isPlatform)
            1 -> {
                if (apiData != null && apiData?.isPlatform == 1) {
                    DiscloseReportActivity.startByRecordMode(activity, jump.bizId, sptType)
                }
            }
            2 -> if (apiData != null && apiData?.isPlatform == 1) {
                DiscloseReportActivity.startByReport(activity, jump.bizId, sptType)
            } else {
                DiscloseReportActivity.startByOldReport(activity, jump.bizId)
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones initView reads.
         */
        fun start(activity: Activity, isPlatform: Int?, recordId: String?, sptType: Int?, garreVioId: String?) {
            val intent = Intent(activity, CheckDiscloseActivity::class.java)
            intent.putExtra("isPlatform", isPlatform)
            intent.putExtra("recordId", recordId)
            intent.putExtra("sptType", sptType)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
}
