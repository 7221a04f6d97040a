/*
 * Shows the result of one appeal against ended service, fetched by appeal id. The companion start
 * puts the id in the intent, initView reads it back, builds the list adapter and calls
 * getPlatformHandleInfo. That request stores the response in data and then calls
 * setPlatformHandleInfo, which picks the visible section from the appeal status and result type.
 * reloadData sends the same request again with the same id.
 */
package com.app.djartisan.ui.endwork.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformHandleDetailBinding
import com.app.djartisan.endwork.adapter.PlatformGoodsAdapter as PlatformHandleAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.termination2.TerminationApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkPlatformHandle
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils

/**
 * ---------------------------------------------------------------------------------
 * 终止服务申诉结果
 * ---------------------------------------------------------------------------------
 */
class PlatformHandleDetailActivity : BaseViewBindTitleActivity<ActivityPlatformHandleDetailBinding>() {

    companion object {
        /**
         * The id goes under the "appealId" extra, the same key initView reads; a null id is passed
         * through unchanged to the appeal request.
         */
        fun start(activity: Activity, appealId: String?) {
            val intent = Intent(activity, PlatformHandleDetailActivity::class.java)
            intent.putExtra("appealId", appealId)
            activity.startActivity(intent)
        }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    private var appealId: String? = null

    private var data: EndWorkPlatformHandle? = null

    /**
     * Must be created in initView before the first request, because the success callback can hand
     * items to it.
     */
    private lateinit var adapter: PlatformHandleAdapter

    /**
     * The order matters: the id must be read and the adapter built before getPlatformHandleInfo
     * runs, since the callback uses both.
     */
    override fun initView() {
        appealId = intent.getStringExtra("appealId")
        initTitleBar()
        adapter = PlatformHandleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.handleDataList, adapter, true)
        getPlatformHandleInfo()
    }

    /**
     * Repeats the same request with the id read in initView.
     */
    override fun reloadData() {
        getPlatformHandleInfo()
    }

    private fun initTitleBar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("终止服务申诉详情")
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    private fun getPlatformHandleInfo() {
        TerminationApi
            .getAppealResult(appealId, object : ResultCallback<EndWorkPlatformHandle>() {
                override fun onSuccess(bean: ResultBean<EndWorkPlatformHandle>?) {
                    // Kept in a field because setPlatformHandleInfo reads it rather than taking a
                    // parameter.
                    data = bean?.data
                    // A null bean or null payload goes to the callback's failure path with a fixed
                    // code and message, not to rendering.
                    if (data == null) {
                        onFail("00009999", "暂无数据")
                        return
                    }
                    hideLoadingState()
                    setPlatformHandleInfo()
                }

                override fun onError(code: String?, message: String?, extra: Any?) {
                    showErrorState(code, message)
                }
            })
    }

    private fun setPlatformHandleInfo() {
        // The handle time is set for every status, even ones that show neither section.
        viewBind.handleTime.text = DateTimeUtil.formatChineseDateMinute(data?.appealDto?.handleDate)
        // Both sections start hidden, so at most one branch below reveals one; status values other
        // than 0, 1 or 2 leave both hidden.
        setGone(viewBind.handleStateLayout)
        setGone(viewBind.handleDataLayout)
        when (data?.appealDto?.status) {
            0 -> {
                setVisible(viewBind.handleStateLayout)
                viewBind.handleIcon.setImageResource(R.mipmap.img_handling)
                viewBind.handleState.text = "平台介入处理"
                // TextUtils.isEmpty counts both null and "" as empty, so a missing remark shows
                // the fixed pending message.
                viewBind.handleRemark.text = if (TextUtils.isEmpty(data?.appealDto?.remark)) "本次施工结算已由平台介入处理, 平台正在处理中, 请耐心等待" else {
                    data?.appealDto?.remark
                }
            }

            // Statuses 1 and 2 are treated alike, and resultType picks the section. For example,
            // status 2 with resultType 2 shows the item list filled from itemDtos. Any other
            // resultType leaves both sections hidden.
            1, 2 -> {
                if (data?.appealDto?.resultType == 1) {
                    setVisible(viewBind.handleStateLayout)
                    viewBind.handleIcon.setImageResource(R.mipmap.img_handl_done)
                    viewBind.handleState.text = "平台已处理"
                    viewBind.handleRemark.text =
                        if (TextUtils.isEmpty(data?.appealDto?.remark)) "已与工匠和业主沟通清楚, 双方将自行处理" else {
                            data?.appealDto?.remark
                        }
                }
                if (data?.appealDto?.resultType == 2) {
                    setVisible(viewBind.handleDataLayout)
                    adapter.setItems(data?.itemDtos)
                }
            }
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
