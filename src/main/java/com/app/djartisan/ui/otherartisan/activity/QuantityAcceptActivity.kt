/*
 * Lists the WorkAcceptInfo entries fetched for the ID list passed in the launching Intent as a
 * three-column grid, with a second list for an entry handed back by the grid adapter. launch
 * encodes the IDs as JSON, and initView decodes them before wiring both adapters and calling
 * initData. initData calls ServiceApi.queryWorkAccept and fills skillAdapter. The adapter's
 * callback copies that entry's acceptItemList into adapter. reloadData repeats the request.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityQuantityAcceptBinding
import com.app.djartisan.adapter2.AcceptSingleAdapter as QuantityAcceptSingleAdapter
import com.app.djartisan.adapter2.SkillAcceptAdapter as QuantitySkillAdapter
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ServiceApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupList
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.WorkAcceptInfo
import com.google.gson.reflect.TypeToken

/**
 * 施工验收页面
 */
class QuantityAcceptActivity : BaseViewBindTitleActivity<ActivityQuantityAcceptBinding>(), View.OnClickListener {

    companion object {
        fun launch(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, QuantityAcceptActivity::class.java)
            // Uses the same JSON encoding and key that initView reads back with a List<String>
            // TypeToken.
            intent.putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            activity.startActivity(intent)
        }
    }

    private var garreVioIds: List<String>? = null

    private lateinit var adapter: QuantityAcceptSingleAdapter
    private lateinit var skillAdapter: QuantitySkillAdapter

    /**
     * Extras must be decoded and both lateinit adapters assigned before initData, because its
     * callback uses skillAdapter.
     */
    override fun initView() {
        // 解析参数
        garreVioIds = GsonProvider.getGson()
                .fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>() {}.type)

        setBaseUI()
        setClickListeners(this, titleBind.back)

        adapter = QuantityAcceptSingleAdapter(activity)
        viewBind.dataList.setupList(adapter, true)
        // Passes acceptItemList straight through; this screen has no empty-layout handling and
        // never changes dataList's visibility.
        skillAdapter = QuantitySkillAdapter(activity) {
            adapter.setItems(it.acceptItemList)
        }
        // Lays the grid out in three columns.
        viewBind.skillList.setupGrid(skillAdapter, 3, true)

        initData()
    }

    private fun setBaseUI() {
        setTitle("施工验收")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
    }

    override fun onClick(view: View?) {
        if (!Throttle.tryAcquire()) return
        when (view) {
            titleBind.back -> onBackPressed()
        }
    }

    override fun reloadData() {
        initData()
    }

    /**
     * 验收数量查询
     */
    private fun initData() {
        ServiceApi.queryWorkAccept(garreVioIds,
                object : ResultCallback<PageResultBean<WorkAcceptInfo>>() {
                    override fun onSuccess(data: ResultBean<PageResultBean<WorkAcceptInfo>>?) {
                        val it = data?.data
                        // A null body or an empty list reports a fixed failure code and returns
                        // before hideLoadingState, leaving the grid's earlier items in place.
                        if (it == null || CollectionUtils.isEmpty(it.list)) {
                            onFailCode("00009999")
                            return
                        }
                        hideLoadingState()
                        skillAdapter.setItems(it.list)
                    }

                    override fun onError(code: String?, msg: String?, obj: Any?) {
                        // Errors show the error state, from which reloadData runs initData again.
                        showErrorState(code, msg)
                    }
                })
    }
}
