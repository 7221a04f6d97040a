/*
 * Loads the craftsman's withdrawal config from PayApi and fills a fixed "cannot withdraw now" page
 * with the level name, weekdays, time window and remaining over maximum count. initView sets the
 * title and the rule link, then loads. reloadData runs the same load again after an error.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.app.djartisan.databinding.ActivityCanNotWithdrawalBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.WithdrawalConfigBean
import app.agreement.AgreementNavigator
import app.api.pay2.PayApi
import app.network.callback.ResultCallback
import app.util2.Throttle

/**
 * 暂不可提现: why the balance cannot be withdrawn now, from the craftsman's withdrawal rule (level,
 * weekdays, hours, count left this period).
 */
class CanNotWithdrawalActivity : BaseViewBindTitleActivity<ActivityCanNotWithdrawalBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CanNotWithdrawalActivity::class.java))
        }
    }

    override fun initView() {
        setupTitleBar("提现")
        viewBind.seeRule.setOnClickListener {
            // The rule opens only when Throttle grants the tap.
            if (Throttle.tryAcquire()) AgreementNavigator.openWithdrawalRule(activity)
        }
        loadConfig()
    }

    override fun reloadData() {
        loadConfig()
    }

    private fun loadConfig() {
        loadingHelper.showLoading()
        PayApi.getWithdrawalConfig(object : ResultCallback<WithdrawalConfigBean>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resultBean: ResultBean<WithdrawalConfigBean>) {
                val config = resultBean.data
                // A success without data is handed to onFailCode with a fixed code, so the page is
                // not filled with empty text.
                if (config == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.state.text = "当前不可提现"
                viewBind.itemLevel.text = config.name
                // Weekdays are joined with 、, so 周一 and 周三 read 周一、周三; a missing list gives empty
                // text.
                viewBind.itemPeriod.text = config.weekList?.joinToString("、") ?: ""
                // A missing time becomes empty, so with only a start of 09:00 the text reads
                // 09:00-.
                viewBind.itemTime.text = "${config.startTime ?: ""}-${config.endTime ?: ""}"
                // Remaining over maximum, for example 1/3.
                viewBind.itemNum.text = "${config.surWithdrawalCount}/${config.maxWithdrawalCount}"
                viewBind.notice.text = "请在可提现时间内提现"
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
