/*
 * Shows the craftsman's service score for one skill and city, plus a paged list of the matters
 * behind it, filtered by category. loadSkills fetches the skills and picks the first; selectSpt
 * then loads the score and the first page of matters, and loadTypes fills the category list.
 * Skill, category and page are held in currentSpt, category and pageNum, and every matters request
 * reads them. A skill change therefore keeps the category, and a category change keeps the skill.
 * Pages after the first come only from load-more, which appends to the list.
 */
package com.app.djartisan.ui.fraction.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityServiceFractionDetailBinding
import com.app.djartisan.fraction.adapter.ServiceMatterAdapter
import com.app.djartisan.fraction.adapter.ServiceTypeAdapter
import com.app.djartisan.rank.dialog.RankSkillDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.framework.network.bean.fraction.ServiceFraction
import com.soltatro.framework.network.bean.fraction.ServiceFractionType
import com.soltatro.framework.network.bean.fraction.ServiceMatterItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.agreement.AgreementNavigator
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import score.ScoreApi

/**
 * 平台服务分: the craftsman's service score for one certified skill and city, and the service
 * matters that earned or cost points, by category, page by page.
 */
class ServiceFractionDetailActivity : BaseViewBindTitleActivity<ActivityServiceFractionDetailBinding>(), View.OnClickListener {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ServiceFractionDetailActivity::class.java))
        }
    }

    private var skillList: List<RankArtisan>? = null
    private var currentSpt: RankArtisan? = null
    /**
     * This stays null until the category list arrives or a category is tapped. The first matters
     * request on entry is sent with it still null.
     */
    private var category: String? = null
    /**
     * This is the last page that loaded successfully; load-more asks for the page after it.
     */
    private var pageNum = 1
    private lateinit var typeAdapter: ServiceTypeAdapter
    private lateinit var matterAdapter: ServiceMatterAdapter

    override fun initView() {
        setupTitleBar("服务分详情")
        setClickListeners(this, viewBind.skillLayout, viewBind.knowYouFraction)
        // Tapping a category stores its code and restarts the matters at page 1 for the current
        // skill.
        typeAdapter = ServiceTypeAdapter(activity) { type ->
            category = type.categoryCode
            loadMatters(1)
        }
        RecyclerViewUtils.setLinearLayout(viewBind.typeList, typeAdapter, false)
        matterAdapter = ServiceMatterAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.detailList, matterAdapter, false)
        viewBind.webViewLayout.visibility = View.GONE
        // Pull-to-refresh is off, so the refresh layout serves only load-more.
        viewBind.refreshLayout.setEnableRefresh(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMatters(pageNum + 1)
            }
        })
        loadSkills()
    }

    override fun reloadData() {
        loadSkills()
    }

    private fun loadSkills() {
        loadingHelper.showLoading()
        ScoreApi.getAuditPassListByArtisanIdDeduplication(object : ResultCallback<ReturnList<RankArtisan>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<RankArtisan>>) {
                val list = resultBean.data?.list
                if (CollectionUtils.isEmpty(list)) {
                    // With no skills, the failure state is shown and neither the score, the
                    // categories nor the matters are requested.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                list!!.first().hasSelect = 1
                skillList = list
                // The order matters: selectSpt sends its first matters request before loadTypes
                // has set a category.
                selectSpt(list.first())
                loadTypes()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun selectSpt(spt: RankArtisan) {
        currentSpt = spt
        viewBind.citySkill.text = "${spt.cityName} · ${spt.spt?.name}"
        ScoreApi.getBehServiceScoreForArtisan(spt.spt?.id, spt.cityCode, object : ResultCallback<ServiceFraction>() {
            override fun onSuccess(resultBean: ResultBean<ServiceFraction>) {
                val data = resultBean.data ?: return
                viewBind.noDataLayout.visibility = View.GONE
                viewBind.fractionDetailLayout.visibility = View.VISIBLE
                viewBind.changeFraction.text = FormatUtil.formatNumber(data.serviceScore)
                // The rate is compared only after SafeUnbox.unbox. A positive rate shows the line;
                // otherwise the line is hidden, though its text is still set.
                val rate = SafeUnbox.unbox(data.serviceScoreRankRate)
                viewBind.yourLevel.visibility = if (rate > 0.0) View.VISIBLE else View.GONE
                viewBind.yourLevel.text = "在${spt.cityName}超过了${FormatUtil.formatRate(data.serviceScoreRankRate)}%的工匠"
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // On error the no-data view replaces the score block. The matters below still
                // load.
                viewBind.noDataLayout.visibility = View.VISIBLE
                viewBind.fractionDetailLayout.visibility = View.GONE
            }
        })
        // Every skill change restarts the matters at page 1 with the current category.
        loadMatters(1)
    }

    private fun loadTypes() {
        ScoreApi.getServiceScoreCategoryList(object : ResultCallback<ReturnList<ServiceFractionType>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<ServiceFractionType>>) {
                val list = resultBean.data?.list ?: return
                // The first category is marked as selected for the type list.
                list.firstOrNull()?.hasSelect = 1
                typeAdapter.setItems(list)
                // Only the first load sets category, and then asks for page 1 again with it. Once
                // category is set, a later category load does not replace it.
                if (category == null && list.isNotEmpty()) {
                    category = list.first().categoryCode
                    loadMatters(1)
                }
            }

            // A failed category load leaves the type list empty and category unchanged.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }

    private fun loadMatters(page: Int) {
        ScoreApi.getMatterListBySptIdAndCategory(currentSpt?.spt?.id, category, page, object : ResultCallback<ReturnList<ServiceMatterItem>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<ServiceMatterItem>>) {
                // The load-more spinner is ended on every successful answer, including an empty
                // page.
                viewBind.refreshLayout.finishLoadMore()
                val list = resultBean.data?.list ?: emptyList()
                // pageNum moves only on success, so it always names a page that actually loaded.
                pageNum = page
                // Page 1 replaces the list and toggles the empty view; later pages are appended.
                if (page == 1) {
                    matterAdapter.setItems(list)
                    viewBind.serviceMatterNoDataLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    matterAdapter.addItems(list)
                }
                // A page of 10 or more items keeps load-more on. A page of 7 is taken as the last
                // and turns load-more off.
                viewBind.refreshLayout.setEnableLoadMore(list.size >= 10)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // A failure keeps pageNum, so the next load-more asks for the same page again. For
                // example, after page 2 loads, a failed page 3 is retried as page 3.
                viewBind.refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onClick(v: View?) {
        // A tap refused by the throttle is dropped for both buttons.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.skillLayout -> RankSkillDialog(activity, skillList) { selectSpt(it) }.show()
            viewBind.knowYouFraction -> AgreementNavigator.openIntegralDetail(activity)
        }
    }
}
