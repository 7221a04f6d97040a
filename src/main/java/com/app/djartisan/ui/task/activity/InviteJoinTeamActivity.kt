/*
 * Shows a poster inviting someone to join a construction team and lets the user save it as an
 * image. start serialises the team and city to JSON extras, and initView parses them back, wires
 * the back and save buttons, and calls loadShareInfo; reloadData calls loadShareInfo again.
 * loadShareInfo asks ShareApi for share content keyed by the team ID and city details. It then
 * fills the poster with the team user's avatar, their name, the last four digits of their phone
 * and a QR code decoded from Base64. The save button captures the poster layout as a bitmap and
 * hands it to ImageSaver.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityInviteJoinTeamBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.share.ShareApi
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.share.AppShareInfoBean
import com.soltatro.framework.network.bean.task.WorkTeam
import app.network.callback.ResultCallback
import app.share.WxShareHelper
import app.util2.ImageLoadUtil
import app.util2.ImageSaver
import app.util2.JsonUtils
import app.util2.PhoneUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import app.util2.codec.Base64Util

class InviteJoinTeamActivity : BaseViewBindTitleActivity<ActivityInviteJoinTeamBinding>(), View.OnClickListener {

    /** 团队信息 */
    private var team: WorkTeam? = null

    /** 城市 */
    private var city: CityBean? = null


    /**
     * params stays empty. extendData gets only the team and city values that are non-null, so a
     * missing team or city simply leaves those keys out of the request.
     */
    private fun loadShareInfo() {
        val params = HashMap<String, Any>()
        val extendData: MutableMap<String, Any> = HashMap()
        team?.teamId?.let {
            extendData["teamId"] = it
        }
        city?.operateCityCode?.let {
            extendData["cityCode"] = it
        }
        city?.operateCityName?.let {
            extendData["cityName"] = it
        }
        ShareApi.getShareContent(2, 1,
            1, "FXC00124",
            params, extendData,
            object : ResultCallback<AppShareInfoBean>() {
                override fun onError(code: String?, message: String?, extra: Any?) {
                    showErrorState(code, message)
                }

                override fun onSuccess(resultBean: ResultBean<AppShareInfoBean>?) {
                    val shareInfo = resultBean?.data
                    if (shareInfo == null) {
                        // Missing data is reported as a failure and returns before
                        // hideLoadingState, so the loading view is not dismissed.
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()

                    ImageLoadUtil.loadImageDefault(viewBind.iconHead, team?.userDto?.avatarUrl)

                    // The real name wins when it is non-empty; otherwise the nickname is used, and
                    // "" if both are null. For example, realName "" with nickname "Li" gives "Li".
                    val nikeName: String = if(TextUtils.isEmpty(team?.userDto?.realName)) {
                        team?.userDto?.nickname
                    } else {
                        team?.userDto?.realName
                    } ?: ""

                    val shopText = nikeName + "(" + PhoneUtil.getLastFourDigits(team?.userDto?.mobile) + ")"
                    // Only the range from 0 to nikeName.length is bold, which covers just the
                    // name. In "Li(1234)", only "Li" is bold, not the bracketed digits.
                    viewBind.stewardName.text = TextSpanUtils.boldText(shopText, 0, nikeName.length)

                    if (!TextUtils.isEmpty(shareInfo.qrCodeStr)) {
                        val decode = Base64Util.decode(shareInfo.qrCodeStr)
                        // The image is set only when Base64 decoding yields bytes. If those bytes
                        // are not a decodable image, BitmapFactory returns null and the view is
                        // cleared.
                        if (decode != null && decode.isNotEmpty()) {
                            viewBind.qrCodeImg.setImageBitmap(
                                BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            )
                        }
                    }
                }
            })
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        setTitle("邀请加入施工队")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        // Both fields must be set before loadShareInfo runs, because it reads them for the request
        // and the poster.
        team = JsonUtils.fromJson(intent.getStringExtra("team"), WorkTeam::class.java)
        city = JsonUtils.fromJson(intent.getStringExtra("city"), CityBean::class.java)
        initTitleBar()
        // Both buttons route to onClick.
        setClickListeners(this, titleBind.back, viewBind.btnSave)
        loadShareInfo()
    }

    override fun reloadData() {
        loadShareInfo()
    }

    override fun onClick(view: View?) {
        // When the throttle refuses, the click is dropped without any action.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (view == titleBind.back) {
            this@InviteJoinTeamActivity.onBackPressed()
        } else if (view == viewBind.btnSave) {
            // Captures whatever the poster currently shows, so saving before the QR code loads
            // gives a poster without it.
            ImageSaver.saveBitmap(activity, WxShareHelper.captureView(viewBind.posterLayout))
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {
        /**
         * @param activity
         * @param team 团队信息
         * @param city 城市
         */
        fun start(activity: Activity, team: WorkTeam?, city: CityBean?) {
            val intent = Intent(activity, InviteJoinTeamActivity::class.java)
            // Both objects travel as JSON strings under the keys initView parses.
            intent.putExtra("team", JsonUtils.toJson(team))
            intent.putExtra("city", JsonUtils.toJson(city))
            activity.startActivity(intent)
        }
    }
}
