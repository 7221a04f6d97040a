/*
 * Shows a three-column grid of ProjectCheck entries fetched for the ID list passed in the
 * launching Intent, plus a detail list for an entry handed back by the grid adapter. The companion
 * encodes the IDs as JSON and puts them with sptId into the Intent, and initView decodes both
 * before building the two adapters. initData calls ServiceApi.getSptAcceptNum and fills
 * skillAdapter. The callback given to skillAdapter then either fills adapter or swaps in the empty
 * layout. reloadData runs the same request again.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityProjectCheckBinding
import com.app.djartisan.adapter2.GoodsItemAdapter as ProjectCheckSingleAdapter
import com.app.djartisan.adapter2.SkillCheckAdapter as ProjectCheckSkillAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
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
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.google.gson.reflect.TypeToken

class ProjectCheckActivity : BaseViewBindTitleActivity<ActivityProjectCheckBinding>(), View.OnClickListener {


    private lateinit var adapter: ProjectCheckSingleAdapter
    private lateinit var skillAdapter: ProjectCheckSkillAdapter

    companion object {


        /**
         * 不带技能ID的调用
         */
        fun launch(activity: Activity, garreVioIds: List<String>?) {
            // Both launch paths build the same Intent; this one only fixes the sptId extra.
            launchWithSptId(activity, garreVioIds, "")
        }

        /**
         * 携带技能ID的调用
         */
        fun launchWithSptId(activity: Activity, garreVioIds: List<String>?, sptId: String?) {
            val intent = Intent(activity, ProjectCheckActivity::class.java)
            // The list travels as a JSON string under the key "garreVioIds", so initView must use
            // the same key and a List<String> TypeToken to read it back.
            intent.putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            intent.putExtra("sptId", sptId)
            activity.startActivity(intent)
        }
    }

    private var garreVioIds: List<String>? = null
    private var sptId: String? = null

    /**
     * Order matters here: extras are read first, selectedSptId is set before the grid is attached,
     * and initData runs last so its callback finds both lateinit adapters already assigned.
     */
    override fun initView() {
        // 解析参数
        garreVioIds = GsonProvider.getGson()
                .fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>() {}.type)
        sptId = intent.getStringExtra("sptId")

        setBaseUI()
        setClickListeners(this, titleBind.back)

        adapter = ProjectCheckSingleAdapter(activity)
        viewBind.dataList.setupList(adapter, true)
        // Each call sets both views' visibility, so a non-empty entry undoes the empty layout left
        // by an earlier empty one.
        skillAdapter = ProjectCheckSkillAdapter(activity) {
            if (CollectionUtils.isEmpty(it.list)) {
                viewBind.noDataLayout.setVisible()
                viewBind.dataList.setGone()
            } else {
                viewBind.noDataLayout.setGone()
                viewBind.dataList.setVisible()
                adapter.setItems(it.list)
            }
        }
        // 设置当前选中的技能ID
        skillAdapter.selectedSptId = sptId
        // Lays the grid out in three columns.
        viewBind.skillList.setupGrid(skillAdapter, 3, true)

        initData()
    }

    private fun setBaseUI() {
        setTitle("工程核量")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
    }

    override fun onClick(view: View?) {
        // Taps that Throttle.tryAcquire rejects are dropped, so repeated presses trigger at most
        // one back action.
        if (!Throttle.tryAcquire()) return
        when (view) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

    override fun reloadData() {
        initData()
    }

    private fun initData() {
        ServiceApi.getSptAcceptNum(garreVioIds,
                object : ResultCallback<PageResultBean<ProjectCheck>>() {
                    override fun onSuccess(data: ResultBean<PageResultBean<ProjectCheck>>?) {
                        val it = data?.data
                        // A null body or an empty list counts as a failure: it reports a fixed
                        // code and returns before hideLoadingState and setItems, so the grid keeps
                        // its previous items.
                        if (it == null || CollectionUtils.isEmpty(it.list)) {
                            onFailCode("00009999")
                            return
                        }
                        hideLoadingState()
                        skillAdapter.setItems(it.list)
                    }

                    override fun onError(code: String?, msg: String?, obj: Any?) {
                        // Server or network errors go to the error state, and reloadData retries
                        // through initData.
                        showErrorState(code, msg)
                    }
                })
    }
}
