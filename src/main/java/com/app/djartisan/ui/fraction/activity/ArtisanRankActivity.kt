/*
 * Shows the craftsman's own rank and two ranking lists for one skill and city at a time.
 * loadSkills fetches the skill list and picks its first entry. selectSpt rebuilds the pager's two
 * fragments for that skill and city, then calls selectTab, which switches the page and buttons and
 * requests the craftsman's own rank for that tab's score. currentTab survives a skill change, so
 * choosing another skill in the dialog keeps the same score type. A LoadStatusHelper switches
 * between loading, failure with retry, and content.
 */
package com.app.djartisan.ui.fraction.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanRankBinding
import com.app.djartisan.fraction.ui.RankFragment
import com.app.djartisan.fraction.ui.ServiceFractionFragment
import com.app.djartisan.rank.dialog.RankSkillDialog
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import com.photolibrary.util.PhotoLoader
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import score.ScoreApi

/**
 * 服务排行榜: for one of the craftsman's certified skills and its city, his own place and the
 * rankings by conversion score and by service score (RankFragment, ServiceFractionFragment).
 */
class ArtisanRankActivity : BaseViewBindActivity<ActivityArtisanRankBinding>(), View.OnClickListener {

    companion object {
        /**
         * The launch takes no extras; everything on the screen is loaded from the server.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ArtisanRankActivity::class.java))
        }
    }

    /**
     * This is the list returned by loadSkills, kept for the skill dialog. It stays null until that
     * load succeeds.
     */
    private var skillList: List<RankArtisan>? = null
    private var currentSpt: RankArtisan? = null
    /**
     * 0 is the conversion-score page and 1 is the service-score page. The value is kept when the
     * skill changes.
     */
    private var currentTab = 0
    private lateinit var statusHelper: LoadStatusHelper

    override fun providerViewBinding(): ActivityArtisanRankBinding = ActivityArtisanRankBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        // The top spacer is sized to the status bar height reported by RKWindowUtil.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.visibility = View.VISIBLE
        viewBind.titleLayout.title.text = "服务排行榜"
        viewBind.titleLayout.title.visibility = View.VISIBLE
        setClickListeners(this, viewBind.titleLayout.back, viewBind.skillLayout, viewBind.btnChangeFraction, viewBind.btnServiceFraction)
        // Retry from the failure view runs loadSkills again from the start.
        statusHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                loadSkills()
            }
        }
        loadSkills()
    }

    private fun loadSkills() {
        statusHelper.showLoading()
        ScoreApi.getAuditPassListByArtisanIdDeduplication(object : ResultCallback<ReturnList<RankArtisan>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<RankArtisan>>) {
                val list = resultBean.data?.list
                // With no skills, the failure state is shown through onFailCode and nothing else
                // is requested.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                statusHelper.showContent()
                // The first skill is flagged as selected and shown, and the whole list is kept for
                // the dialog.
                list!!.first().hasSelect = 1
                skillList = list
                selectSpt(list.first())
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // A null code or message is passed on as an empty string.
                statusHelper.showFailedWithMessage(code ?: "", msg ?: "")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun selectSpt(spt: RankArtisan) {
        currentSpt = spt
        viewBind.citySkill.text = "${spt.cityName} · ${spt.spt?.name}"
        val sptId = spt.spt?.id
        // Index 0 ranks by conversion score and index 1 by service score, matching the tab indices
        // used in selectTab. Both fragments are created anew for each skill, and a new adapter
        // replaces the old one.
        val fragments = listOf<Fragment>(
            RankFragment.newInstance(sptId, spt.cityCode),
            ServiceFractionFragment.newInstance(sptId, spt.cityCode)
        )
        viewBind.viewPager.adapter = TabFragmentAdapter(supportFragmentManager, fragments, null)
        // This reapplies the current tab, so the pager, the buttons and the craftsman's own rank
        // all follow the new skill.
        selectTab(currentTab)
    }

    @SuppressLint("SetTextI18n")
    private fun selectTab(index: Int) {
        currentTab = index
        viewBind.viewPager.currentItem = index
        viewBind.btnChangeFraction.isSelected = index == 0
        viewBind.btnServiceFraction.isSelected = index == 1
        viewBind.tvFractionType.text = if (index == 0) "转化分" else "服务分"
        // Before any skill is loaded only the view switches, because the rank request needs a
        // skill and a city.
        val spt = currentSpt ?: return
        val callback = object : ResultCallback<RankArtisan>() {
            override fun onSuccess(resultBean: ResultBean<RankArtisan>) {
                val me = resultBean.data ?: return
                viewBind.artisanName.text = me.realName
                PhotoLoader.load(activity, me.avatarUrl, viewBind.artisanHead)
                // Tab 0 reads conversionScoreRank and tab 1 reads rank. A null or non-positive
                // rank counts as unranked: isRank shows and the number is blank. A rank of 12
                // hides isRank and shows "12".
                val rank = if (index == 0) me.conversionScoreRank else me.rank
                viewBind.isRank.visibility = if (rank == null || rank <= 0) View.VISIBLE else View.GONE
                viewBind.rankNum.text = if (rank == null || rank <= 0) "" else "$rank"
            }

            // Errors are ignored, so the previous name, avatar and rank stay on screen.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        }
        if (index == 0) {
            ScoreApi.getArtisanConversionScoreRank(spt.spt?.id, spt.cityCode, callback)
        } else {
            ScoreApi.getArtisanServiceScoreRank(spt.spt?.id, spt.cityCode, callback)
        }
    }

    override fun onClick(v: View?) {
        // One throttle guards every button here, so a tap it refuses does nothing at all.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.titleLayout.back -> onBackPressed()
            viewBind.btnChangeFraction -> selectTab(0)
            viewBind.btnServiceFraction -> selectTab(1)
            // The dialog gets the list loaded earlier, which is null before loading. Picking an
            // entry reruns selectSpt with it.
            viewBind.skillLayout -> RankSkillDialog(activity, skillList) { selectSpt(it) }.show()
        }
    }
}
