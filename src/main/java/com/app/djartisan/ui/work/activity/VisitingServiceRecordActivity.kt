/*
 * Reads the garreVioId extra that start puts in, then fills a PatrolRecordAdapter page by page
 * with SuperviseRecordApp records from SuperviseApi.queryRecordPaging. initData(type) asks
 * loadingHelper for the page index that belongs to the load type. Type 3 appends the returned page
 * to the list, and any other type replaces the list. A failed request shows the base class's error
 * state with the server's code and message.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.databinding.ActivityVisitingServiceRecordBinding
import com.app.djartisan.ui.work.adapter.PatrolRecordAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.SuperviseRecordApp
import app.garrevio.SuperviseApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

/**
 * 上门记录: the foreman's visits (patrols) of one work bill, newest first; each opens its detail.
 */
class VisitingServiceRecordActivity : BaseVBRefresh2Activity<ActivityVisitingServiceRecordBinding, SuperviseRecordApp>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, garreVioId: String?) {
            // The id travels only as an intent extra, so a recreated activity reads it again in
            // initView.
            activity.startActivity(Intent(activity, VisitingServiceRecordActivity::class.java).apply {
                putExtra("garreVioId", garreVioId)
            })
        }
    }

    private var garreVioId: String? = null
    private lateinit var adapter: PatrolRecordAdapter

    override fun initView() {
        // This may be null when the caller passed none; it is handed to the paging query
        // unchanged.
        garreVioId = intent.getStringExtra("garreVioId")
        setupTitleBar("上门记录")
        adapter = PatrolRecordAdapter(activity)
        // The adapter must exist before the base initView runs, because loaded pages are written
        // into it.
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        super.initView()
    }

    override fun initData(type: Int) {
        super.initData(type)
        // updatePageIndex turns the load type into the page to request: the next page for type 3,
        // otherwise the first.
        SuperviseApi.queryRecordPaging(garreVioId, loadingHelper.updatePageIndex(type),
            object : ResultCallback<PageResultBean<SuperviseRecordApp>?>() {
                override fun onSuccess(resultBean: ResultBean<PageResultBean<SuperviseRecordApp>?>) {
                    // This cast only drops the nullable page type, so the result matches the page
                    // handlers of the base class.
                    @Suppress("UNCHECKED_CAST")
                    val result = resultBean as ResultBean<PageResultBean<SuperviseRecordApp>>
                    // Type 3 is the load-more path; a first load or a pull-to-refresh goes to
                    // handleFirstPage and resets the list.
                    if (type == 3) {
                        handleNextPage(type, result) { _, list -> adapter.addItems(list) }
                    } else {
                        handleFirstPage(type, result) { _, list -> adapter.setItems(list) }
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // Errors of any page go to the same error state; the list is left as it was.
                    showErrorState2(code, msg)
                }
            })
    }
}
