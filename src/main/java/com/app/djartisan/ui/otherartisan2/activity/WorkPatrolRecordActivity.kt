/*
 * Shows a list of patrol records for a list of ids handed in by the caller. start turns the id
 * list into JSON in the intent, and initView parses it back and builds the adapter and list.
 * initData sends the ids to queryPatrolList, then passes a success to handleNextPage, which feeds
 * the adapter, or a failure to the error state.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkPatrolRecordBinding
import com.app.djartisan.adapter3.WorkPatrolRecordAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.google.gson.reflect.TypeToken

/**
 * 施工巡查记录
 */
class WorkPatrolRecordActivity : BaseVBRefresh2Activity<ActivityWorkPatrolRecordBinding, WorkPatrolRecord>(), View.OnClickListener {

    companion object {

        /**
         * The id list travels as a JSON string, not as a list extra, and initView reads it back
         * with the matching List<String> type token.
         */
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val starter = Intent(activity, WorkPatrolRecordActivity::class.java)
            starter.putExtra("garreVioIds", JsonUtils.toJson2(garreVioIds))
            activity.startActivity(starter)
        }

    }

    /**
     * Gson returns null for a null JSON string, so this stays null when the extra is absent and is
     * then sent to queryPatrolList as null.
     */
    private var garreVioIds: List<String>? = null

    private lateinit var adapter: WorkPatrolRecordAdapter

    /**
     * A subclass of TypeToken keeps the generic argument List<String> at runtime, so Gson builds a
     * list of strings and not of raw objects.
     */
    private inner class StringListTypeToken: TypeToken<List<String>>()

    override fun isShowStatusBarPlaceColor() = false
    override fun setStateBarColor() = getActivityColor(R.color.public_bg)

    /**
     * The title bar and the loading, failed and refresh views all get public_bg, which matches the
     * colour given by setStateBarColor.
     */
    private fun setBaseUI() {
        setTitle("施工巡查记录")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
        refreshBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun initView() {
        // initData sends garreVioIds and fills the lateinit adapter, so both are assigned here
        // before super.initView().
        garreVioIds = GsonProvider.holder.gson.fromJson(intent.getStringExtra("garreVioIds"), StringListTypeToken().type)
        setBaseUI()
        setClickListeners(this, titleBind.back)
        adapter = WorkPatrolRecordAdapter(this.activity)
        val dataList = viewBind.dataList
        RecyclerViewUtils.setLinearLayout(dataList, adapter, true)
        super.initView()
    }

    override fun initData(type: Int) {
        super.initData(type)
        ArtisanApi.instance.queryPatrolList(garreVioIds, object : ResultCallback<PageResultBean<WorkPatrolRecord>>() {

            override fun onSuccess(bean: ResultBean<PageResultBean<WorkPatrolRecord>>?) {
                // The same id list is sent on every load, so the load type reaches only
                // handleNextPage, and only the list from its callback goes into the adapter.
                handleNextPage(type, bean) { pageNo, list ->
                    adapter.setItems(list)
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // On failure the adapter keeps the items it already had.
                showErrorState2(code, message)
            }

        })
    }

    override fun onClick(v: View?) {
        // A click is dropped whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        when(v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

}
