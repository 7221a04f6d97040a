/*
 * Displays the user's real-name certification record. initView() styles the title and the load and
 * fail views, then fetches the record through IdentityAuthApi. On success the result is stored in
 * certificationInfo before setIdCardInfo() and setAuthStateInfo() read it, so that assignment must
 * come first, and a null payload goes to onFailCode instead. onRetry() repeats the fetch, while
 * the retry button opens RealNameCertificationActivity to certify again.
 */
package com.app.djartisan.ui.innet.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.base.page.BaseSmartActivity
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setPrefixSuffixText as setTextWithPrefixSuffix
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCertificationStateBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.innet.CertificationInfo
import identityauth.IdentityAuthApi

/**
 * 类描述:      实名认证详情
 */
class CertificationStateActivity : BaseSmartActivity<ActivityCertificationStateBinding>(),
    View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CertificationStateActivity::class.java))
        }
    }

    private var certificationInfo: CertificationInfo? = null

    /**
     * The status bar placeholder is turned off, and getStatusBarViewColor below returns a fixed
     * #f2f2f2 color.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun initView() {
        setupTitleAndBackground()
        setClickListeners(this, titleBinding.back, binding.btnRetry)
        loadCertificationInfo()
    }

    private fun setupTitleAndBackground() {
        setTitle("实名认证")
        setBackIcon(R.mipmap.icon_back_black)

        // The title bar and both the loading and load-failed views are recolored, not only the
        // content, so every page state uses the same gray background resource.
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    private fun loadCertificationInfo() {
        loadingHelper.showLoading()
        IdentityAuthApi.getIdentityAuth(object : ResultCallback<CertificationInfo>() {
            override fun onSuccess(bean: ResultBean<CertificationInfo>?) {
                val data = bean?.data
                if (data == null) {
                    onFailCode("00009999")
                    return
                }

                hideLoadingState()

                this@CertificationStateActivity.certificationInfo = data

                setIdCardInfo()
                setAuthStateInfo()
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setAuthStateInfo() {
        // The page starts with the state row and bottom area hidden and the notice shown. Each
        // auditState branch then reveals only what it needs, so a null state or any value other
        // than 1 to 4 leaves just the notice.
        setGone(binding.certificationStateLayout)
        setGone(binding.bottomLayout)
        setVisible(binding.certificationNotice)

        when (certificationInfo?.auditState) {
            1 -> {
                setVisible(binding.certificationStateLayout)
                binding.certificationState.text = "提交成功, 审核中"
                setTextColorRes(binding.certificationState, R.color.c_black_232323)
                binding.certificationStateRemark.text = "预计1个工作日内完成审核"
            }

            // States 2 and 4 share the red state row and the bottom area, and only the headline
            // differs: 2 shows the not-approved text and 4 the expired text. The remark is shown
            // with the 原因： prefix.
            2, 4 -> {
                setVisible(binding.certificationStateLayout)
                setVisible(binding.bottomLayout)
                binding.certificationState.text =
                    if (certificationInfo?.auditState == 2) {
                        "审核不通过"
                    } else {
                        "实名认证已失效"
                    }
                setTextColorRes(binding.certificationState, R.color.c_ff344e)
                binding.certificationStateRemark.setTextWithPrefixSuffix(
                    certificationInfo?.remark,
                    "原因："
                )
            }

            // State 3 also hides the notice, which leaves no state row, notice or bottom area.
            3 -> {
                setGone(binding.certificationNotice)
            }
        }
    }

    private fun setIdCardInfo() {
        binding.realName.text = certificationInfo?.realName
        binding.idCardNum.text = certificationInfo?.cardNumber
        ImageLoadUtil.loadFileImage(binding.imgFront, certificationInfo?.frontImg)
        ImageLoadUtil.loadFileImage(binding.imgBack, certificationInfo?.backImg)
    }

    override fun onRetry() {
        loadCertificationInfo()
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }

        when (v) {
            titleBinding.back -> onBackPressed()
            // The retry button opens the certification form again without finishing this page, so
            // this page stays beneath it.
            binding.btnRetry -> RealNameCertificationActivity.start(activity)
        }
    }

}
