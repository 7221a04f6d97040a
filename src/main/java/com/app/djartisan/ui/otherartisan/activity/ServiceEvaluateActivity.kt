/*
 * Shows a paged list of service evaluations for the construction-order ids that start passes in.
 * start puts the ids in the launching Intent as JSON, and initView parses them back into
 * garreVioIds. initView then sets up the title, the refresh listener and the adapter, and makes
 * the first request with initData(1). Pull-down refresh and reloadData both call initData(2), and
 * each reply either replaces or extends the adapter's items. initView has to run before any
 * initData call, because adapter is lateinit and is filled from the network callback.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter2.ServiceEvaluateAdapter2 as ServiceEvaluateSingleAdapter
import com.app.djartisan.databinding.ActivityServiceEvaluateBinding
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.artisan.api.ServiceApi
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class ServiceEvaluateActivity : BaseViewBindTitleActivity<ActivityServiceEvaluateBinding>(), View.OnClickListener {

    /**
     * Stays null when the extra is missing, because Gson returns null for a null string; it is
     * passed unchanged into every queryEvaluateList call.
     */
    private var garreVioIds: List<String>? = null
    /**
     * Assigned in initView before initData(1) runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ServiceEvaluateSingleAdapter

    companion object {

        /**
         * @param garreVioIds 施工单id
         */
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, ServiceEvaluateActivity::class.java)
            // The list travels as a JSON string under the key "garreVioIds", and initView parses
            // that same key as List<String>, so the key and the element type must change together.
            intent.putExtra("garreVioIds", JsonUtils.toJson2(garreVioIds))
            activity.startActivity(intent)
        }
    }

    // type: 1 first load, 2 refresh, 3 load more
    private fun initData(type: Int) {
        // The page argument comes from loadingHelper.updatePageIndex(type), so one type code
        // decides both which page is requested and how the reply is applied below.
        ServiceApi.instance.queryEvaluateList(garreVioIds, loadingHelper.updatePageIndex(type), object : ResultCallback<PageResultBean<ServiceEvaluate>?>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<ServiceEvaluate>?>?) {
                val pageResultBean: PageResultBean<ServiceEvaluate>? = bean?.data
                // A null page or an empty list is not shown as an empty success: it goes to
                // onFailCode with a fixed code, and the adapter keeps whatever it showed before.
                if (pageResultBean == null || CollectionUtils.isEmpty(pageResultBean.list)) {
                    onFailCode("00009999")
                } else {
                    onLoadSuccess(type)
                    // Type 3 appends the new page, while types 1 and 2 replace everything; for
                    // example, a refresh after two loaded pages leaves only the items of the new
                    // page.
                    if (type == 3) {
                        adapter.addItems(pageResultBean.list)
                    } else {
                        adapter.setItems(pageResultBean.list)
                    }
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // type is forwarded so the base class can end the matching state, whether first
                // load, refresh or load more.
                onLoadFailed(type, code, message)
            }
        })
    }

    private fun refreshLayoutListener() {
        refreshLayout = viewBind.refreshLayout
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // With load-more off, pulling up never reaches onLoadMore, while pulling down still
        // triggers onRefresh and initData(2).
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                initData(2)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                initData(3)
            }
        })
    }

    private fun setBaseUI() {
        setTitle("服务评价")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.public_bg)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("#f4f5f9")
    }

    override fun initView() {
        // Parsed first because every initData call sends garreVioIds with the request.
        garreVioIds = GsonProvider.holder.gson().fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>() {}.type)
        setBaseUI()
        refreshLayoutListener()
        setClickListeners(this, titleBind.back)
        // Created before RecyclerViewUtils attaches it and before initData(1), so onSuccess always
        // finds it ready to fill.
        adapter = ServiceEvaluateSingleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        initData(1)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun reloadData() {
        // A retry after a failure is sent as a refresh (type 2), so its result replaces the list
        // instead of adding to it.
        initData(2)
    }

    override fun onClick(view: View?) {
        // When tryAcquire returns false the click is dropped before the back-button check runs.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (view == titleBind.back) {
            onBackPressed()
        }
    }
}
