/*
 * Shows the weekly plans for a list of ids handed over by start(), using the same refreshable base
 * class as the material reminder list. The ids travel as a JSON string in the Intent and are
 * parsed back to a typed list in initView. The adapter is set up before super.initView(). initData
 * queries queryWeekPlan and checks the result itself rather than passing it to handleNextPage.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityOtherWeeklyPlanBinding
import com.app.djartisan.adapter3.WeeklyPlanAdapter as OtherWeeklyPlanAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.WeeklyPlan
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as setupRecycler
import com.google.gson.reflect.TypeToken

class OtherWeeklyPlanActivity : BaseVBRefresh2Activity<ActivityOtherWeeklyPlanBinding, WeeklyPlan>() {

    companion object {
        /**
         * The list is carried as a JSON string because the extra holds a single string, and
         * WeeklyPlanStringListToken restores its element type.
         */
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, OtherWeeklyPlanActivity::class.java)
            intent.putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            activity.startActivity(intent)
        }
    }

    /**
     * Keeps the List<String> type at runtime so Gson can parse the "garreVioIds" extra back into a
     * typed list.
     */
    class WeeklyPlanStringListToken : TypeToken<List<String>>()

    private var garreVioIds: List<String>? = null

    private lateinit var adapter: OtherWeeklyPlanAdapter

    override fun initView() {
        // A missing extra gives a null string, which Gson turns into null, so the query is then
        // sent with null ids.
        garreVioIds = GsonProvider.get().fromJson(intent.getStringExtra("garreVioIds"), WeeklyPlanStringListToken().type)
        initBaseUI()
        adapter = OtherWeeklyPlanAdapter(activity)
        // The adapter and ids are ready before super.initView(), since initData reads both.
        binding.dataList.setupRecycler(adapter, true)

        super.initView()
    }

    /**
     * No status bar placeholder is drawn, and the bar color matches the public_bg background set
     * on every state view.
     */
    override fun isShowStatusBarPlaceColor(): Boolean { return false }

    override fun setStateBarColor(): Int { return getActivityColor(this, R.color.public_bg) }

    private fun initBaseUI() {
        setTitle("周计划")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadingBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadFailedBinding.root.setBackgroundColorRes(R.color.public_bg)
        refreshBinding.root.setBackgroundColorRes(R.color.public_bg)
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    override fun initData(type: Int) {
        // The base class's initData runs first for this load type, then the request is sent.
        super.initData(type)

        ArtisanApi.instance.queryWeekPlan(garreVioIds, object : ResultCallback<PageResultBean<WeeklyPlan>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<WeeklyPlan>>?) {
                val data = bean?.data
                // A null body or empty list goes to onFailCode with a fixed code, so an empty
                // response shows the failure state rather than an empty list.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only after the empty check passes, and then the
                // whole list from this response goes to the adapter.
                hideLoadingState2()
                adapter.setItems(data.list)
            }

            // Request errors go to showErrorState2 with the server's code and info.
            override fun onError(code: String?, info: String?, result: Any?) { showErrorState2(code, info) }

        })
    }

}
