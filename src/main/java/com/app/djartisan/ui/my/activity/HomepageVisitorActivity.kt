/*
 * Serves five record lists (fans, homepage shares, homepage visitors, recommendations, likes) from
 * one screen, picked by the "comeWay" extra that the start helpers set. initView reads the extra,
 * sets the matching title, builds the adapter and list, and then hands over to the base refresh
 * activity. Each initData(type) call picks the paging API by comeWay, gets the page index from
 * loadingHelper.updatePageIndex(type), and passes the response to handleFirstPage. handleFirstPage
 * calls back with a page code and the items, which are either appended or replace the list.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHomepageVisitorBinding
import com.app.djartisan.ui.my.adapter.HomepageVisitorAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.api.misc.VisitorApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.VisitorBean
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

class HomepageVisitorActivity : BaseVBRefresh2Activity<ActivityHomepageVisitorBinding, VisitorBean>() {
    companion object {

        /**
         * comeWay must be one of the five keys used below. Any other value gives an empty title,
         * and initData sends no request.
         */
        fun start(activity: Activity, comeWay: String) {
            val intent = Intent(activity, HomepageVisitorActivity::class.java)
            intent.putExtra("comeWay", comeWay)
            activity.startActivity(intent)
        }

        /**
         * 粉丝记录
         */
        fun startFansPage(activity: Activity) {
            start(activity, "FANS_PAGE")
        }

        /**
         * 主页分享记录
         */
        fun startSharePage(activity: Activity) {
            start(activity, "HP_SHARE_PAGE")
        }

        /**
         * 主页访客
         */
        fun startVisitPage(activity: Activity) {
            start(activity, "HP_VISIT_PAGE")
        }

        /**
         * 推荐记录
         */
        fun startRecommendPage(activity: Activity) {
            start(activity, "RECOMMEND_FIRST_PAGE")
        }

        /**
         * 获赞记录
         */
        fun startThumbUpPage(activity: Activity) {
            start(activity, "THUMB_UP_PAGE")
        }
    }

    private var comeWay: String? = null

    private fun initBaseUI() {
        // A missing or unknown extra falls through to an empty title.
        val title = when (this.comeWay) {
            "THUMB_UP_PAGE" -> "获赞记录"
            "FANS_PAGE" -> "粉丝记录"
            "HP_SHARE_PAGE" -> "主页分享记录"
            "RECOMMEND_FIRST_PAGE" -> "推荐记录"
            "HP_VISIT_PAGE" -> "主页访客"
            else -> ""
        }
        setTitle(title)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private lateinit var adapter: HomepageVisitorAdapter

    override fun initData(type: Int) {
        super.initData(type)
        // One callback is shared by all five queries, so every list type is handled the same way.
        val callback = object : ResultCallback<PageResultBean<VisitorBean>>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                onLoadFailed(type, code, message)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<VisitorBean>>?) {
                // The base helper receives the load type and raw response, then calls this block
                // with a page code and the parsed items.
                handleFirstPage(type, bean) { page, list ->
                    // 3 appends the next page, anything else replaces the list
                    if (page == 3) {
                        adapter.addItems(list)
                    } else {
                        adapter.setItems(list)
                    }
                }
            }
        }
        // There is no else branch, so an unrecognised comeWay fetches nothing.
        when (comeWay) {
            // 粉丝记录
            "FANS_PAGE" -> VisitorApi.queryFansByPaging(loadingHelper.updatePageIndex(type), callback)
            // 推荐记录
            "RECOMMEND_FIRST_PAGE" -> VisitorApi.queryRecommendByPaging(loadingHelper.updatePageIndex(type), callback)
            // 点赞记录
            "THUMB_UP_PAGE" -> VisitorApi.queryThumbUpByPaging(loadingHelper.updatePageIndex(type), callback)
            // 主页访客
            "HP_VISIT_PAGE" -> VisitorApi.queryVisitorByPaging(loadingHelper.updatePageIndex(type), callback)
            // 分享记录
            "HP_SHARE_PAGE" -> VisitorApi.queryMarketingByPaging(loadingHelper.updatePageIndex(type), callback)
        }
    }

    override fun initView() {
        // Read first, because both the title and the query choice in initData depend on it.
        comeWay = intent.getStringExtra("comeWay")
        initBaseUI()
        adapter = HomepageVisitorAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        // adapter is lateinit and used in the request callback, so it is created before the base
        // class's initView runs.
        super.initView()
    }
}
