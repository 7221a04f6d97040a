/*
 * Shows the material contribution score: a total at the top and a paged list of score items below,
 * with pull-to-refresh. initView sets up the title bar, the LoadStatusHelper and the adapter
 * first. Only then does it start the total request and the first list page, because
 * getRefreshNetData reads loadingHelper with !! and fills itemAdapter. List loads carry a type
 * code: 1 for the first load and for retry, 2 for pull-to-refresh, and 3 for load-more.
 * scoreItemList is the single list given to the adapter, and each successful page replaces or
 * extends it.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import app.agreement.AgreementNavigator
import app.api.misc.MaterialScoreApi
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMaterialScoreBinding
import com.app.djartisan.ui.my.adapter.MaterialScoreAdapter as MaterialScoreItemAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.levelequity.MaterialScoreBean
import com.soltatro.framework.network.bean.levelequity.MaterialScoreItemBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 材料工贡献值
 */
class MaterialScoreActivity : BaseViewBindActivity<ActivityMaterialScoreBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MaterialScoreActivity::class.java))
        }
    }

    /**
     * Stays null only until initView creates it; the list callback reaches it through a safe call.
     */
    private var itemAdapter: MaterialScoreItemAdapter? = null
    /**
     * Holds every loaded item across pages. The same instance is handed to the adapter after each
     * page.
     */
    private val scoreItemList: MutableList<MaterialScoreItemBean> = mutableListOf()


    /**
     * 初始化刷新view
     */
    private fun refreshAndLoadMore() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Only pull-to-refresh is turned on here. Load-more starts disabled, so onLoadMore can
        // fire only once load-more is enabled on this layout.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {// 上拉加载
                getRefreshNetData(3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {// 下拉刷新
                getRefreshNetData(2)
            }

            // The header gif switches to the loading image while the refresh header animates, and
            // back to loading1 when the header finishes.
            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }
        })
    }

    /**
     * 材料工贡献值总额
     */
    private fun getNetData() {
        // Fetched only from initView. Pull-to-refresh and retry reload just the list, so the total
        // keeps its first value.
        MaterialScoreApi.instance.getArtisanMaterialScore(object : ResultCallback<MaterialScoreBean>() {
            @SuppressLint("SetTextI18n")
            override fun onError(code: String?, msg: String?, o: Any?) {
                // An error shows a zero total instead of leaving the field empty.
                viewBind.materialScore.text = "0.00"
            }

            override fun onSuccess(bean: ResultBean<MaterialScoreBean>?) {
                val it = bean?.data
                if (it == null) {
                    // A success response that carries no data is handled as a failure through
                    // onFailCode.
                    onFailCode("00009999")
                    return
                }

                viewBind.materialScore.text = FormatUtil.formatNumber(it.totalScore)
            }

        })
    }

    /**
     * 材料工贡献值列表
     */
    private fun getRefreshNetData(type: Int) {
        MaterialScoreApi.instance.queryMaterialScoreItemByPage(
            loadingHelper!!.updatePageIndex(type),object : ResultCallback<PageResultBean<MaterialScoreItemBean>>() {

            override fun onError(code: String?, msg: String?, o: Any?) {
                onLoadFailed(type, code, msg)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<MaterialScoreItemBean>>?) {
                val it = bean?.data
                // A missing body and an empty list both go to onFailCode. A load-more that returns
                // no items is therefore routed the same way as a failed first load.
                if (it == null || CollectionUtils.isEmpty(it.list)) {
                    onFailCode("00009999")
                    return
                }

                onLoadSuccess(type)

                // Type 3 appends the page: 20 loaded items plus 10 more gives 30. Types 1 and 2
                // clear the list first, so it holds only the new page.
                if (type == 3) {
                    scoreItemList.addAll(it.list)
                } else {
                    scoreItemList.clear()
                    scoreItemList.addAll(it.list)
                }

                itemAdapter?.setItems(scoreItemList)
            }

        }
        )
    }



    /**
     * 标题栏
     */
    private fun initBaseUI() {
        viewBind.titleLayout.title.text = "材料贡献分"
        viewBind.titleLayout.title.setVisible()

        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.setOnClickListener { onBackClicked(it) }

        viewBind.titleLayout.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        viewBind.titleLayout.menuText.setVisible()
        viewBind.titleLayout.menuText.text = "规则说明"
        viewBind.titleLayout.menuText.setOnClickListener { onRuleClicked(it) }

    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View) {
        if (!Throttle.tryAcquire()) return

        onBackPressed()
    }

    /**
     * 规则说明
     */
    private fun onRuleClicked(view: View) {
        if (!Throttle.tryAcquire()) return

        // Opens the rule text by its agreement key, under the title 规则说明.
        AgreementNavigator.openAgreement(activity,
            "规则说明",
            "material_contribution_score_rule_desc"
        )
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityMaterialScoreBinding {
        return ActivityMaterialScoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        initBaseUI()

        refreshLayout = viewBind.refreshLayout
        loadingHelper = object : LoadStatusHelper(
            viewBind.loadingView.root,
            viewBind.loadFailedView.root,
            viewBind.autoRecyclerView,
        ) {
            // Retry reloads the list as a first load with type 1. It does not fetch the total
            // again.
            override fun onRetry() {
                getRefreshNetData(1)
            }
        }

        itemAdapter = MaterialScoreItemAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.autoRecyclerView, itemAdapter!!, false)

        refreshAndLoadMore()
        getNetData()
        getRefreshNetData(1)
    }
}
