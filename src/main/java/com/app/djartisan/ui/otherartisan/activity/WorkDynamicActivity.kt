/*
 * Shows a paged list of construction updates for the construction-order ids handed to start. The
 * ids move through the Intent as a JSON string that initView decodes into garreVioIds. After the
 * title, the refresh listener and the adapter are set up, initView calls initData(1). Refresh and
 * reloadData go through initData(2), and every reply from queryNewsList updates the adapter
 * according to the type code. The adapter must exist before any response arrives, which is why
 * initView creates it before making the first request.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter2.WorkDynamicSingleAdapter
import com.app.djartisan.databinding.ActivityWorkDynamicBinding
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.WorkDynamic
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

class WorkDynamicActivity : BaseViewBindTitleActivity<ActivityWorkDynamicBinding>(), View.OnClickListener {

    /**
     * Null if the Intent carried no "garreVioIds" string, since Gson yields null for null input;
     * every request sends it as it is.
     */
    private var garreVioIds: List<String>? = null
    /**
     * Only assigned in initView, ahead of the first initData call that fills it.
     */
    private lateinit var adapter: WorkDynamicSingleAdapter

    companion object {

        /**
         * @param garreVioIds 施工单id
         */
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, WorkDynamicActivity::class.java)
            // The extra key and the List<String> type used for parsing in initView must match what
            // is written here, or the ids come back null or fail to parse.
            intent.putExtra("garreVioIds", JsonUtils.toJson2(garreVioIds))
            activity.startActivity(intent)
        }
    }

    // type: 1 first load, 2 refresh, 3 load more
    private fun initData(type: Int) {
        // loadingHelper.updatePageIndex(type) supplies the page, so passing 1, 2 or 3 selects both
        // the page that is requested and the update mode.
        ServiceApi.instance.queryNewsList(garreVioIds, loadingHelper.updatePageIndex(type), object : ResultCallback<PageResultBean<WorkDynamic>?>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<WorkDynamic>?>?) {
                val pageResultBean: PageResultBean<WorkDynamic>? = bean?.data
                // An empty or missing page is reported through onFailCode with a fixed code rather
                // than cleared from the list, so the items already shown remain.
                if (pageResultBean == null || CollectionUtils.isEmpty(pageResultBean.list)) {
                    onFailCode("00009999")
                } else {
                    onLoadSuccess(type)
                    // Load-more (3) adds items after the current ones; first load and refresh call
                    // setItems, which drops the earlier pages.
                    if (type == 3) {
                        adapter.addItems(pageResultBean.list)
                    } else {
                        adapter.setItems(pageResultBean.list)
                    }
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // The same type goes to onLoadFailed so the base class closes whichever loading
                // state this call opened.
                onLoadFailed(type, code, message)
            }
        })
    }

    /**
     * 刷新
     */
    private fun refreshLayoutListener() {
        refreshLayout = viewBind.refreshLayout
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Pull-up loading is switched off here, so only pull-down refresh reaches initData from
        // this listener.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            // The header shows the loading image while it animates and switches back to loading1
            // in onHeaderFinish.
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
        setTitle("施工动态")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.public_bg)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("#f4f5f9")
    }

    override fun initView() {
        // Read before anything else because initData passes garreVioIds to queryNewsList.
        garreVioIds = GsonProvider.holder.gson().fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>() {}.type)
        setBaseUI()
        refreshLayoutListener()
        setClickListeners(this, titleBind.back)
        // Built before it is bound to dataList and before the first request, so onSuccess can rely
        // on it.
        adapter = WorkDynamicSingleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        initData(1)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun reloadData() {
        // Retries reuse type 2, so a successful retry replaces the list.
        initData(2)
    }

    override fun onClick(view: View?) {
        // A click is ignored whenever tryAcquire refuses it, so repeated taps do not each trigger
        // onBackPressed.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (view == titleBind.back) {
            onBackPressed()
        }
    }
}
