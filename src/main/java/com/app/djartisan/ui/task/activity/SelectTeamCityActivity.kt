/*
 * Lets the user pick a city for building a construction team from a list supplied by the caller.
 * start turns the list into JSON under the "dataList" extra, and initView parses it back with
 * Gson, builds the adapter and fills it through loadCities. When the adapter invokes its callback,
 * the bottom button gets the c_yellow_ff7031 background and white text and becomes clickable.
 * onClick is throttled and either closes the page or opens EstablishWorkTeamActivity with the same
 * cityList.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.base.page.BaseSmartActivity
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectTeamCityBinding
import com.app.djartisan.adapter5.CitySelectAdapter
import com.soltatro.framework.network.bean.common.CityBean
import com.google.gson.reflect.TypeToken
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 选择组建工程队的城市列表
 *
 */
class SelectTeamCityActivity : BaseSmartActivity<ActivitySelectTeamCityBinding>(), View.OnClickListener {

    companion object SelectTeamCityLauncher {

        /**
         * @param activity 上下文
         * @param cityList 城市列表
         */
        fun start(activity: Activity, cityList: List<CityBean>?) {
            val intent = Intent(activity, SelectTeamCityActivity::class.java)
            // The list travels as a JSON string, so initView must parse it with the same key and
            // with List<CityBean> as the type.
            intent.putExtra("dataList", JsonUtils.toJson2(cityList))
            activity.startActivity(intent)
        }

    }

    private var cityList: List<CityBean>? = null

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    private fun initTitleBar() {
        setTitle("组建施工队")
        setBackIcon(R.mipmap.icon_nav_close)
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    /**
     * Uses the BOTTOM transition mode, alongside the close icon set in initTitleBar.
     */
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    private lateinit var adapter: CitySelectAdapter

    private fun loadCities() {
        // A null list, as when the extra is missing and Gson returns null, and an empty list both
        // show the failed state with the fixed code.
        if (CollectionUtils.isEmpty(cityList)) {
            loadingHelper.showFailed("00009999")
        } else {
            loadingHelper.showContent()
            adapter.setItems(cityList)
        }
    }

    override fun initView() {
        val json = intent.getStringExtra("dataList")
        // Parsing comes before loadCities, and the adapter is created before that call too, since
        // loadCities reads cityList and calls setItems on the lateinit adapter.
        cityList = GsonProvider.holder.gson.fromJson(json, object : TypeToken<List<CityBean>>() {}.type)
        initTitleBar()
        setClickListeners(this, titleBinding.back, (binding as ActivitySelectTeamCityBinding).btnSelect)
        adapter = CitySelectAdapter(this.activity) {
            val bottomBar = (binding as ActivitySelectTeamCityBinding).btnSelect
            setBackgroundColorRes(bottomBar, R.color.c_yellow_ff7031)
            setButtonTextColorRes((binding as ActivitySelectTeamCityBinding).btnSelect, R.color.white)
            (binding as ActivitySelectTeamCityBinding).btnSelect.rkViewAnimationBase.setOnClickable(true)
        }
        RecyclerViewUtils.setLinearLayout((binding as ActivitySelectTeamCityBinding).dataList, adapter, true)
        loadCities()
    }

    override fun onClick(v: View?) {
        // Taps that Throttle.tryAcquire refuses do nothing on either button.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }

            (binding as ActivitySelectTeamCityBinding).btnSelect -> {
                // Passes the whole cityList received at start, not an item taken from the adapter.
                EstablishWorkTeamActivity.start(this.activity, cityList)
            }
        }
    }

}
