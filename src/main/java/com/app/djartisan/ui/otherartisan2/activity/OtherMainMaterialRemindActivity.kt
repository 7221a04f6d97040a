/*
 * Shows a paged list of material reminders for a list of ids handed over by start(). The ids
 * travel as a JSON string in the Intent, and initView turns that string back into a typed list.
 * initView also sets up the UI and the recycler before it calls super.initView(). Each
 * initData(type) call sends the ids to queryMaterialReminder, and handleNextPage decides how the
 * returned page reaches the adapter.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityOtherMainMaterialRemindBinding
import com.app.djartisan.adapter3.MainRemindAdapter as OtherMainMaterialRemindAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import app.network.callback.ResultCallback
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as setupRecycler
import com.google.gson.reflect.TypeToken

class OtherMainMaterialRemindActivity : BaseVBRefresh2Activity<ActivityOtherMainMaterialRemindBinding, MainMaterialRemind>() {

    companion object {
        /**
         * The id list is written as a JSON string under "garreVioIds", and initView parses it back
         * with the matching TypeToken.
         */
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, OtherMainMaterialRemindActivity::class.java)
            intent.putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            activity.startActivity(intent)
        }
    }

    /**
     * A subclass keeps List<String> at runtime, which Gson needs to rebuild a typed list instead
     * of an untyped one.
     */
    class MainMaterialRemindStringListToken : TypeToken<List<String>>()

    private var garreVioIds: List<String>? = null

    private lateinit var adapter: OtherMainMaterialRemindAdapter

    override fun initView() {
        // If the extra is missing, Gson returns null for a null string, so garreVioIds stays null
        // and is sent to the request as null.
        garreVioIds = GsonProvider.get().fromJson(intent.getStringExtra("garreVioIds"), MainMaterialRemindStringListToken().type)
        initBaseUI()
        adapter = OtherMainMaterialRemindAdapter(activity)
        // garreVioIds and the adapter, both used by initData, are set before super.initView() is
        // called.
        binding.dataList.setupRecycler(adapter, true)

        super.initView()
    }

    /**
     * No status bar placeholder is drawn, and the bar takes the public_bg color so it matches the
     * title and state views below.
     */
    override fun isShowStatusBarPlaceColor(): Boolean { return false }

    override fun setStateBarColor(): Int { return getActivityColor(this, R.color.public_bg) }

    private fun initBaseUI() {
        setTitle("主材提醒")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadingBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadFailedBinding.root.setBackgroundColorRes(R.color.public_bg)
        refreshBinding.root.setBackgroundColorRes(R.color.public_bg)
        // The back button is wired directly here, without the Throttle check used in the
        // single-record screen.
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    override fun initData(type: Int) {
        // super.initData(type) runs first so the base class handles its own state for this load
        // type before the request starts.
        super.initData(type)

        ArtisanApi.instance.queryMaterialReminder(garreVioIds, object : ResultCallback<PageResultBean<MainMaterialRemind>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<MainMaterialRemind>>?) {
                // Empty and paging handling is left to handleNextPage, and the listener only
                // passes the page data it receives to the adapter.
                handleNextPage(type, bean, object : OnPageLoadListener<MainMaterialRemind> {
                    override fun onDataLoaded(page: Int, data: List<MainMaterialRemind>?) {
                        adapter.setItems(data)
                    }
                })
            }

            // showErrorState2 is the error state that goes with this refreshable base class.
            override fun onError(code: String?, info: String?, result: Any?) {
                showErrorState2(code, info)
            }

        })
    }

}
