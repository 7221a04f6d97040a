/*
 * Loads one recommended artisan's profile for a house and shows their name, avatar, phone, area
 * and skill buttons, with one action button set by the friendship state. initView reads houseId
 * and friendUid from the intent extras that start writes, wires the clicks and calls
 * getFriendInfo. A successful load stores the record in data, then setFriendInfo renders it and
 * setAddButUI configures the button. Adding or recommending shows RefreshDialog and refetches on
 * success so the button reflects the new state. Each success also posts an "update_all_artisan"
 * event, and onClick reads the same data field to decide what to do.
 */
package com.app.djartisan.ui.friend.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.net.artisan.ArtisanRequest
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.SptButtons
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRemindArtisanDetailBinding
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.ruking.frame.library.view.ToastUtil
import friend.FriendApi

/**
 * 工匠信息页面
 *
 */
class RecommendArtisanDetailActivity : BaseViewBindTitleActivity<ActivityRemindArtisanDetailBinding>(),
    View.OnClickListener {

    /**
     * houseId and friendUid come only from the intent extras and are null when an extra is
     * missing; they are passed to the API unchanged.
     */
    private var houseId: String? = null
    private var friendUid: String? = null
    /**
     * Holds the last successfully loaded record and stays null until the first load succeeds;
     * rendering, button state and click handling all read it.
     */
    private var data: ArtisanFriend? = null

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
    override fun isNeedStatus(): Boolean = true

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        friendUid = intent.getStringExtra("friendUid")
        initBaseUI()
        setClickListeners(this, titleBinding.back, viewBind.executeBtn, viewBind.shareBtn)
        // Runs last so the click listeners are set before any data arrives; clicks before the load
        // finds data null and match no action.
        getFriendInfo()
    }

    private fun initBaseUI() {
        setTitle("推荐工匠")
        setBackIcon(R.mipmap.icon_back_black)
    }

    private fun getFriendInfo() {
        FriendApi.instance.getFriend(
            houseId, friendUid,
            object : ResultCallback<ArtisanFriend?>() {
                override fun onSuccess(bean: ResultBean<ArtisanFriend?>?) {
                    val msg = bean?.data
                    // A response without a payload goes to onFailCode instead of being rendered,
                    // so setFriendInfo only runs with a non-null data.
                    if (msg != null) {
                        hideLoadingState()
                        data = msg
                        setFriendInfo()
                    } else {
                        onFailCode("00009999")
                    }
                }

                override fun onError(code: String?, info: String?, data: Any?) {
                    // On error data keeps its previous value; only the page's error state is
                    // shown.
                    showErrorState(code, info)
                }
            })
    }

    private fun recommendFriend() {
        RefreshDialog.show(activity)
        FriendApi.instance.recommendFriend(houseId, friendUid, object : ResultCallback<Any?>() {
            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // Refetches instead of editing data locally, so the new state and isRecommend come
                // from the server before setAddButUI runs again.
                getFriendInfo()
                FlowBus.getOrCreateEventBus("update_all_artisan")
                    .post(this@RecommendArtisanDetailActivity.lifecycleScope, null)
            }

            override fun onError(code: String?, info: String?, data: Any?) {
                RefreshDialog.dismiss()
                // On failure there is no refetch; the button keeps its current state and the
                // server's info text is toasted.
                ToastUtil.show(activity, info)
            }
        })
    }

    private fun addFriend() {
        RefreshDialog.show(activity)
        // Unlike the load and recommend calls, adding a friend sends only friendUid, not houseId.
        FriendApi.instance.addFriend(friendUid, object : ResultCallback<Any?>() {
            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                getFriendInfo()
                FlowBus.getOrCreateEventBus("update_all_artisan")
                    .post(this@RecommendArtisanDetailActivity.lifecycleScope, null)
            }

            override fun onError(code: String?, info: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, info)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setFriendInfo() {
        // realName is preferred; a null or empty realName falls back to nickname, which may itself
        // be null.
        var itemName = if (TextUtils.isEmpty(data?.friend?.realName)) {
            data?.friend?.nickname
        } else {
            data?.friend?.realName
        }
        viewBind.itemName.text = itemName
        ImageLoadUtil.loadImageDefault(viewBind.itenHead, data?.friend?.avatarUrl)
        if (!TextUtils.isEmpty(data?.friend?.mobile)) {
            setVisible(viewBind.itemPhone)
            viewBind.itemPhone.text = "手机号：" + data?.friend?.mobile
        } else {
            setGone(viewBind.itemPhone)
        }

        if (!TextUtils.isEmpty(data?.friendCityNames)) {
            setVisible(viewBind.itemArea)
            viewBind.itemArea.text = "地区：" + data?.friendCityNames
        } else {
            setGone(viewBind.itemArea)
        }
        // Required because setFriendInfo runs again after every refetch; without clearing, each
        // reload would append another copy of the skill buttons.
        viewBind.flLayout.removeAllViews()
        if (CollectionUtils.isEmpty(data?.friendSptList)) {
            setGone(viewBind.itemLine)
            setGone(viewBind.skillLayout)
        } else {
            setVisible(viewBind.itemLine)
            setVisible(viewBind.skillLayout)
            // The emptiness check above ensures the list is non-null at this point.
            for (spt in data?.friendSptList!!) {
                val sptTypeView = SptButtons.createSptButton(activity, spt)
                viewBind.flLayout.addView(sptTypeView)
            }
        }
        setAddButUI()
    }

    /**
     * 根据好友状态设置操作按钮
     */
    private fun setAddButUI() {
        // Visibility is reset on every render so the share button appears only for state 2 with
        // isRecommend equal to 1.
        setVisible(viewBind.executeBtn)
        setGone(viewBind.shareBtn)
        // Button texts show state 0 can be added, 1 is waiting for approval, 2 leads to
        // recommending and 3 was not approved; any other value, including null, hides the button.
        when (data?.state) {
            0 -> {
                viewBind.executeBtn.rkViewAnimationBase.setOnClickable(true)
                viewBind.executeBtn.text = "添加为好友"
                viewBind.executeBtn.setBackgroundResource(R.color.c_yellow_ff7031)
            }

            1 -> {
                viewBind.executeBtn.text = "等待好友通过"
                viewBind.executeBtn.rkViewAnimationBase.setOnClickable(false)
                viewBind.executeBtn.setBackgroundResource(R.color.c_gray_cfcfcf)
            }

            2 -> {
                setRecommendButUI()
            }

            3 -> {
                viewBind.executeBtn.text = "未通过好友"
                viewBind.executeBtn.rkViewAnimationBase.setOnClickable(false)
                viewBind.executeBtn.setBackgroundResource(R.color.c_gray_cfcfcf)
            }

            else -> {
                setGone(viewBind.executeBtn)
            }
        }
    }

    private fun setRecommendButUI() {
        // A null isRecommend also counts as not yet recommended.
        if (data?.isRecommend != 1) {
            viewBind.executeBtn.rkViewAnimationBase.setOnClickable(true)
            viewBind.executeBtn.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.executeBtn.text = "推荐给业主"
        } else {
            viewBind.executeBtn.rkViewAnimationBase.setOnClickable(false)
            viewBind.executeBtn.setBackgroundResource(R.color.c_gray_cfcfcf)
            viewBind.executeBtn.text = "已推荐"
            setVisible(viewBind.shareBtn)
        }
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle rejects are dropped without any action.
        if(!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }

            viewBind.executeBtn -> {
                // These checks match the states in which setAddButUI makes the button clickable;
                // states 1, 3 and a recommended state 2 fall through both checks.
                if (this.data?.state == 0) {
                    addFriend()
                }
                if (this.data?.state == 2 && this.data?.isRecommend != 1) {
                    recommendFriend()
                }
            }

            viewBind.shareBtn -> {
                val userInfo = UserCache.getInstance().getUserInfo()
                var userName = if (TextUtils.isEmpty(userInfo?.realName)) {
                    userInfo?.nickname
                } else {
                    userInfo?.realName
                }

                // sptName is filled only when the artisan has exactly one skill; with none or with
                // two or more skills it stays an empty string.
                var sptName: String? = ""
                if (!CollectionUtils.isEmpty(this.data?.friendSptList)
                    && this.data?.friendSptList!!.size == 1
                ) {
                    sptName = this.data?.friendSptList?.get(0)?.name
                }

                var friendName = if (TextUtils.isEmpty(this.data?.friend?.realName)) {
                    this.data?.friend?.nickname
                } else {
                    this.data?.friend?.realName
                }
                ArtisanRequest.updateSteward(
                    userName,
                    sptName,
                    friendName,
                    this.data?.friendUid
                )
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads; either id may be null.
         */
        fun start(activity: Activity, houseId: String?, friendUid: String?) {
            val intent = Intent(activity, RecommendArtisanDetailActivity::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("friendUid", friendUid)
            activity.startActivity(intent)
        }
    }
}
