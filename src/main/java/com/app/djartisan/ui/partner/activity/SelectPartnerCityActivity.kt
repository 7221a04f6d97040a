/*
 * Shows a list of cities handed over by the caller and passes them on to PartnerActivity. launch
 * writes the list as JSON into the "dataList" extra, and initView parses it back with
 * CityListTypeToken, so both sides must agree on the ExpandCityBean shape. No network call is made
 * here. A null or empty list shows the failed state with code "00009999"; otherwise the list goes
 * into the adapter. The select button passes the adapter's current items to PartnerActivity.start.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectPartnerCityBinding
import com.app.djartisan.partner.adapter.TeamCitySelectAdapter as SelectPartnerCityAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ExpandCityBean
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 选择工长/设计师所在地
 */
class SelectPartnerCityActivity : BaseViewBindTitleActivity<ActivitySelectPartnerCityBinding>(),
    View.OnClickListener {

    private lateinit var adapter: SelectPartnerCityAdapter
    /**
     * Parsed once in initView; Gson yields null for a missing extra, and getNewbieTaskList treats
     * that like an empty list.
     */
    private var dataList: List<ExpandCityBean>? = null

    companion object {
        /**
         * Starts the screen without expecting a result; the list travels as a JSON string under
         * the "dataList" key that initView reads.
         */
        fun launch(activity: Activity, dataList: List<ExpandCityBean>?) =
            activity.startActivity(
                Intent(activity, SelectPartnerCityActivity::class.java)
                    .putExtra("dataList", JsonUtils.toJson(dataList))
            )
    }

    override fun isShowStatusBarPlaceColor() = false

    override fun setStateBarColor() = getActivityColor(R.color.c_gray_f2f2f2)

    override fun getOverridePendingTransitionMode() = RKTransitionMode.BOTTOM

    override fun initView() {
        // 解析数据
        dataList = GsonProvider.get().fromJson(
            intent.getStringExtra("dataList"),
            CityListTypeToken().type
        )
        // 界面配置
        initBaseUI()
        // 事件处理
        setClickListeners(
            this,
            titleBind.back,
            viewBind.btnSelect
        )
        // 数据渲染
        adapter = SelectPartnerCityAdapter(activity) {
            // The adapter's callback turns the select button orange with white text and makes it
            // clickable; the adapter decides when it fires.
            viewBind.btnSelect.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnSelect.setButtonTextColorRes(R.color.white)
            viewBind.btnSelect.rkViewAnimationBase.setOnClickable(true)
        }
        // 数据列表
        bindAdapter(viewBind.dataList, adapter, true)
        // 加载数据
        getNewbieTaskList()
    }

    /**
     * 显示城市列表
     */
    private fun getNewbieTaskList() {
        // 如果没有可用城市, 则显示错误状态
        if (CollectionUtils.isEmpty(dataList)) {
            // Without cities, the failed state is shown and the adapter is left unfilled.
            loadingHelper.showFailed("00009999")
            return
        }
        // 渲染城市数据
        loadingHelper.showContent()
        adapter.setItems(dataList)
    }

    /**
     * 界面配置
     */
    private fun initBaseUI() {
        // Title
        setTitle("合作伙伴")
        setBackIcon(R.mipmap.icon_nav_close)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Loading State
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Load Failed State
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeat taps on both buttons.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.btnSelect -> {
                // Passes adapter.items, the whole list the adapter now holds, rather than a single
                // picked entry.
                PartnerActivity.start(activity, adapter.items)
            }
        }
    }

}
