/*
 * Shows a craftsman's conversion score breakdown for one skill-and-city entry chosen from their
 * approved list. initView and reloadData both fetch that list. On success the first entry becomes
 * the current selection and the score detail for its skill ID and city code is requested. A picked
 * entry from the skill dialog replaces the selection and repeats the detail request, so the detail
 * always follows currentSpt. A failed detail request swaps the detail layout for a no-data layout.
 */
package com.app.djartisan.ui.fraction.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.agreement.AgreementNavigator
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityChangeFractionDetailBinding
import com.app.djartisan.rank.dialog.RankSkillDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.ChangeFraction
import com.soltatro.framework.network.bean.fraction.RankArtisan
import score.ScoreApi

class ChangeFractionDetailActivity : BaseViewBindTitleActivity<ActivityChangeFractionDetailBinding>(), View.OnClickListener {
    /**
     * Stays null until the list fetch succeeds; it is what the skill dialog is built from.
     */
    private var skillList: List<RankArtisan>? = null
    /**
     * Its spt ID and city code drive the detail query, and its names fill the header and rank
     * texts.
     */
    private var currentSpt: RankArtisan? = null

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, ChangeFractionDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun isNeedStatus(): Boolean = true

    override fun setStateBarColor(): Int = Color.parseColor("#f2f2f2")

    override fun initView() {
        initBaseUI()
        // All three views route to onClick, which tells them apart by identity.
        setClickListeners(this, titleBind.back, viewBind.knowYouFraction, viewBind.skillLayout)
        getArtisanSptInfo()
    }

    /**
     * Reloading starts again from the skill list, so the selection goes back to the first entry.
     */
    override fun reloadData() {
        getArtisanSptInfo()
    }

    private fun initBaseUI() {
        setTitle("转化分详情")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentSptAndRequestDetail() {
        // A null field prints as the text "null" in this template.
        viewBind.citySkill.text = "${currentSpt?.cityName} · ${currentSpt?.spt?.name}"
        getFractionDetail()
    }

    private fun getArtisanSptInfo() {
        ScoreApi.getAuditPassListByArtisanIdDeduplication(object : ResultCallback<ReturnList<RankArtisan>>() {
            override fun onError(errorCode: String?, errorMsg: String?, extra: Any?) {
                showErrorState(errorCode, errorMsg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<RankArtisan>>?) {
                val data = bean?.data
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // Marks the first entry as selected before the list is kept for the dialog.
                data.list.first().hasSelect = 1
                skillList = data.list
                currentSpt = data.list.first()
                setCurrentSptAndRequestDetail()
            }
        })
    }

    private fun getFractionDetail() {

        // Dismissed in the error path and in the success path once data is present.
        RefreshDialog.show(activity)
        ScoreApi.getArtisanConversionScore(currentSpt?.spt?.id, currentSpt?.cityCode, object : ResultCallback<ChangeFraction>() {
            override fun onError(errorCode: String?, errorMsg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                // On failure the detail section is hidden and the no-data layout is shown in its
                // place.
                setVisible(viewBind.noDataLayout)
                setGone(viewBind.fractionDetailLayout)
            }

            override fun onSuccess(bean: ResultBean<ChangeFraction>?) {
                val data = bean?.data
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                RefreshDialog.dismiss()
                setGone(viewBind.noDataLayout)
                setVisible(viewBind.fractionDetailLayout)
                setFractionDetailInfo(data)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setFractionDetailInfo(changeFraction: ChangeFraction) {
        viewBind.changeFraction.text = FormatUtil.formatNumber(changeFraction.conversionScore)
        // The rank line only appears for a positive rate; zero or below hides it.
        if (SafeUnbox.unbox(changeFraction.conversionScoreRankRate) > 0.0) {
            setVisible(viewBind.yourLevel)
            viewBind.yourLevel.text = "在${currentSpt?.cityName}超过了${FormatUtil.formatRate(changeFraction.conversionScoreRankRate)}%的工匠"
        }else {
            setGone(viewBind.yourLevel)
        }
        // Spt type 1 gets the longer reference-range text that also counts completed sites
        // converted to foremen, while every other type gets the call-site-only text.
        if (currentSpt?.spt?.type == 1) {
            viewBind.callWay.text = "取最近接入的20个呼叫工地转单情况以及最近服务完成的20个工地转工长情况作为参考范围"
        }else {
            viewBind.callWay.text = "取最近接入的20个呼叫工地转单情况作为参考范围"
        }
        viewBind.callChangeFraction.text = FormatUtil.formatNumber(changeFraction.conversionRate)
        // The weights arrive as fractions and are scaled to percent, so 0.35 becomes 35 before
        // formatting.
        viewBind.callWeight.text = "转化分计算权重${FormatUtil.formatDecimal(SafeUnbox.unbox(changeFraction.callConversionRate) * 100)}%"
        viewBind.materialChangeFraction.text = FormatUtil.formatNumber(changeFraction.saleRate)
        viewBind.materialWeight.text = "转化分计算权重${FormatUtil.formatDecimal(SafeUnbox.unbox(changeFraction.salesRatioArtificialMaterials) * 100)}%"
    }

    override fun onClick(v: View?) {
        // Clicks that the throttle refuses are dropped, so rapid taps cannot open the dialog or
        // the agreement page twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
            viewBind.skillLayout -> {
                // The dialog callback replaces the selection and requests that entry's detail
                // again.
                val rankSkillDialog = RankSkillDialog(activity, skillList) {
                    currentSpt = it
                    setCurrentSptAndRequestDetail()
                }
                rankSkillDialog.show()
            }
            viewBind.knowYouFraction -> {
                AgreementNavigator.openConversionIntegral(activity)
            }
        }
    }
}
