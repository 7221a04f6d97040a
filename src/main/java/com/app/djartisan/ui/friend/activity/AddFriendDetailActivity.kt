package com.app.djartisan.ui.friend.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAddFriendDetailBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.framework.network.bean.user.SptBean
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.im.kit.support.ChatHelper
import friend.FriendApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.SptButtons
import app.util2.Throttle
import app.image.adapter.setGone
import app.image.adapter.setVisible

class AddFriendDetailActivity : BaseViewBindTitleActivity<ActivityAddFriendDetailBinding>(), View.OnClickListener {

    private var friendUid: String? = null
    private var comWay = 1
    private var artisanFriend: ArtisanFriend? = null

    companion object {
        fun launchApply(activity: Activity, friendUid: String?) {
            val starter = Intent(activity, AddFriendDetailActivity::class.java)
                .putExtra("friendUid", friendUid)
                .putExtra("comWay", 2)
            activity.startActivity(starter)
        }

        fun launchDetail(activity: Activity, friendUid: String?) {
            val starter = Intent(activity, AddFriendDetailActivity::class.java)
                .putExtra("friendUid", friendUid)
                .putExtra("comWay", 1)
            activity.startActivity(starter)
        }
    }

    private fun addFriend() {
        RefreshDialog.show(activity)
        FriendApi.instance.addFriend(friendUid, object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                showToast("已添加")
                // The info is refetched so state and buttons update. The two events let other
                // screens showing friend lists refresh.
                getFriendInfo()

                // 事件
                FlowBus.getOrCreateEventBus("update_friend_tab").post(lifecycleScope, null)
                FlowBus.getOrCreateEventBus("update_all_artisan").post(lifecycleScope, null)
            }
        })
    }

    private fun getFriendInfo() {
        FriendApi.instance.getFriend("", friendUid, object : ResultCallback<ArtisanFriend?>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<ArtisanFriend?>?) {
                val data = bean?.data
                if (data == null) {
                    // A success with no data is routed to the failure state, so setFriendInfo
                    // never runs with a null record.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                artisanFriend = data
                setFriendInfo()
            }
        })
    }

    private fun handleFriend(type: Int) {
        RefreshDialog.show(activity)
        FriendApi.instance.handleFriend(friendUid, type, FriendActionCallback(type, this@AddFriendDetailActivity))
    }

    private class FriendActionCallback(private val type: Int, private val host: AddFriendDetailActivity) :
        ResultCallback<Any?>() {

        override fun onError(code: String?, msg: String?, bean: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(host.activity, msg)
        }

        override fun onSuccess(bean: ResultBean<Any?>?) {
            RefreshDialog.dismiss()
            // The same callback serves both actions. Type 2 is accept and type 3 is reject, and
            // the type picks only the toast before the record is reloaded.
            if (type == 2) {
                host.showToast("已通过")
            }
            if (type == 3) {
                host.showToast("已拒绝")
            }
            // The state is reloaded from the server instead of being set locally, so the buttons
            // always reflect the server's view.
            host.getFriendInfo()
        }
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun initView() {
        friendUid = intent.getStringExtra("friendUid")
        // A missing extra defaults to 1, so the screen behaves as a detail view.
        comWay = intent.getIntExtra("comWay", 1)
        initBaseUI()
        setClickListeners(this, titleBinding.back, binding.addFriend, binding.btnRefuse)
        getFriendInfo()
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped, so a request is not sent twice before the dialog shows.
        if (!Throttle.tryAcquire()) {
            return
        }
        when {
            v === titleBinding.back -> {
                onBackPressed()
            }
            v === binding.addFriend -> {
                // These state checks mirror setAddButUI. States 1 and any other value fall through
                // with no action, so keep both places in step when adding a state.
                if (artisanFriend?.state == 0) {
                    // When isFriendApply() is 1 the other user has applied, so the main button
                    // accepts (type 2) instead of sending a new request.
                    if (artisanFriend?.isFriendApply() == 1) {
                        handleFriend(2)
                    } else {
                        addFriend()
                    }
                }
                // In state 3 an incoming request is still accepted, but re-adding is allowed only
                // when opened as a detail (comWay 1). From the apply entry (comWay 2) the tap does
                // nothing, matching the disabled "未通过好友" button.
                if (artisanFriend?.state == 3) {
                    if (artisanFriend?.isFriendApply() == 1) {
                        handleFriend(2)
                    } else if (comWay == 1) {
                        addFriend()
                    }
                }
                // 已经是好友
                if (artisanFriend?.state == 2) {
                    if (!TextUtils.isEmpty(artisanFriend?.friendImAccount)) {
                        ChatHelper.startChat(activity, artisanFriend?.friendImAccount)
                    } else {
                        showToast("未获取到IM账号")
                    }
                }
            }
            v === binding.btnRefuse -> { // 被申请人-拒绝
                handleFriend(3)
            }
            else -> {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFriendInfo() {
        // Real name is shown when present, otherwise the nickname.
        binding.itemName.text = if (TextUtils.isEmpty(artisanFriend?.friend?.realName)) {
            artisanFriend?.friend?.nickname
        } else {
            artisanFriend?.friend?.realName
        }
        ImageLoadUtil.loadImageDefault(binding.itenHead, artisanFriend?.friend?.avatarUrl)
        if (!TextUtils.isEmpty(artisanFriend?.friend?.mobile)) {
            setVisible(binding.itemPhone)

            binding.itemPhone.text = "手机号：${artisanFriend?.friend?.mobile}"
        } else {

            setGone(binding.itemPhone)
        }

        if (!TextUtils.isEmpty(artisanFriend?.friendCityNames)) {
            setVisible(binding.itemArea)
            binding.itemArea.text = "地区：${artisanFriend?.friendCityNames}"
        } else {
            setGone(binding.itemArea)
        }

        // Old skill buttons are cleared first because this runs again after every refresh, and
        // appending would duplicate them.
        binding.flLayout.removeAllViews()
        if (CollectionUtils.isEmpty(artisanFriend?.friendSptList)) {
            setGone(binding.itemLine)
            setGone(binding.skillLayout)
        } else {
            setVisible(binding.itemLine)
            setVisible(binding.skillLayout)
            for (sptBean: SptBean in artisanFriend?.friendSptList!!) {
                binding.flLayout.addView(SptButtons.createSptButton(activity, sptBean))
            }
        }
        setAddButUI()
    }

    private fun setAddButUI() {
        // Visibility is reset before the state switch, so a refresh never leaves the refuse button
        // from an earlier state. An unknown state hides the main button.
        setVisible(binding.addFriend)
        setGone(binding.btnRefuse)
        when (artisanFriend?.state) {
            0 -> {
                binding.addFriend.rkViewAnimationBase.setOnClickable(true)
                binding.addFriend.setBackgroundResource(R.color.c_yellow_ff7031)
                if (artisanFriend?.isFriendApply() == 1) {
                    binding.addFriend.text = "通过好友"
                    setVisible(binding.btnRefuse)
                } else {
                    binding.addFriend.text = "添加为好友"
                }
            }
            1 -> {
                binding.addFriend.text = "等待好友通过"
                binding.addFriend.rkViewAnimationBase.setOnClickable(false)
                binding.addFriend.setBackgroundResource(R.color.c_gray_cfcfcf)
            }
            2 -> {
                binding.addFriend.text = "发消息"
                binding.addFriend.rkViewAnimationBase.setOnClickable(true)
                binding.addFriend.setBackgroundResource(R.color.c_yellow_ff7031)
            }
            3 -> {
                if (artisanFriend?.isFriendApply() == 1) {
                    binding.addFriend.text = "通过好友"
                    binding.addFriend.rkViewAnimationBase.setOnClickable(true)
                    binding.addFriend.setBackgroundResource(R.color.c_yellow_ff7031)
                    setVisible(binding.btnRefuse)
                } else {
                    // In state 3 the button differs by entry: comWay 1 offers adding again, while
                    // comWay 2 shows a grey, non-clickable label.
                    if (comWay == 1) {
                        binding.addFriend.text = "添加为好友"
                        binding.addFriend.rkViewAnimationBase.setOnClickable(true)
                        binding.addFriend.setBackgroundResource(R.color.c_yellow_ff7031)
                    } else {
                        binding.addFriend.text = "未通过好友"
                        binding.addFriend.rkViewAnimationBase.setOnClickable(false)
                        binding.addFriend.setBackgroundResource(R.color.c_gray_cfcfcf)
                    }
                }
            }
            else -> setGone(binding.addFriend)
        }
    }
}
