/*
 * Lists invited members with avatar, name, verification labels and a status line, and lets a
 * still-bound member be unbound after a confirmation dialog. unbindMember sends the request with
 * inviteToken and inviteNote and calls doAction on success. The item itself is not changed here,
 * so the row only updates when the list is reloaded. Call and avatar clicks open a call dialog or
 * the worker's home page.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.artisan.task.WorkTeamApi
import app.network.callback.ResultCallback
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemHasInviteMemberBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.UserBean
import com.soltatro.library.widget.CallDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class HasInviteMemberAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<UserBean, ItemHasInviteMemberBinding>(context) {

    /**
     * When this is null, every row hides its stateLayout; this value and inviteNote are also sent
     * with the unbind request.
     */
    var inviteToken: String? = null
    var inviteNote: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemHasInviteMemberBinding, item: UserBean, position: Int) {
        // Unlike the child lists, only the first row shows its top line here.
        if (position == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }
        if (inviteToken == null) {
            bind.stateLayout.setGone()
        } else {
            bind.stateLayout.setVisible()
        }
        ImageLoadUtil.loadImageDefault(bind.iconHead, item.avatarUrl)
        // Falls back to nickname when realName is null or empty; the same name is passed to the
        // call dialog.
        val name = if (TextUtils.isEmpty(item.realName)) {
            item.nickname
        } else {
            item.realName
        }
        bind.itemName.text = name
        if (item.hasAuthentication == 1) {
            bind.btnSm.text = "已实名"
        } else {
            bind.btnSm.text = "未实名"
        }
        if (item.hasSkillCertification == 1) {
            bind.btnRz.text = "已认证"
        } else {
            bind.btnRz.text = "未认证"
        }
        // Hidden first because row views are reused, and only the still-bound branch below shows
        // it again.
        bind.rightLayout.setGone()
        // The checks run in order, so a blacklisted member gets the blacklist message whatever its
        // other flags are.
        if (item.inGrabBlacklist == 1) {
            bind.itemError.text = "该工匠已被平台拉入黑名单"
        } else if (item.isFinishNoviciateTask == 0) {
            bind.itemError.text = "该工匠还未完成新手任务"
        } else if (item.isUnbind == 0) {
            bind.itemError.text = "解绑接单绑定限制, 可接平台任意单"
            bind.rightLayout.setVisible()
        } else {
            bind.itemError.text = "已允许该工匠可接平台任意单"
        }
        bind.bottomLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            } else {
                // Only members that are still bound can be unbound
                if (item.inGrabBlacklist == 0 && item.isFinishNoviciateTask == 1 && item.isUnbind == 0) {
                    // The dialog is built only for the same case that shows rightLayout; its left
                    // button does nothing and its right button starts the unbind.
                    TitledTwoButtonDialog(
                        context as Activity,
                        object : TitledTwoButtonDialog.TitledButtonListener {
                            override fun onRightClick() {
                                unbindMember(item)
                            }

                            override fun onLeftClick() {

                            }
                        },
                        "解除后，允许该工匠可接平台任意单，是否确认？", "", "取消", "确认"
                    )
                }
            }
        }
        bind.btnCall.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            } else {
                // The name and mobile go to CallDialog, and as elsewhere in this adapter the
                // context must be an Activity.
                CallDialog(context as Activity, name, item.mobile).show()

            }
        }
        bind.iconHead.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            (context as Activity).let {
                WorkerHomeActivity.start(it, item.uid)
            }
        }
    }

    private fun unbindMember(bean: UserBean) {
        // The loading dialog is dismissed in both callbacks, so either outcome closes it; an error
        // shows the returned message as a toast.
        RefreshDialog.show(context as Activity)
        WorkTeamApi.unbindTeamMember(bean.uid,inviteToken,inviteNote,object :ResultCallback<Any>(){
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                doAction()
            }
        })

    }
}
