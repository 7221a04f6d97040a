/*
 * Shows one reward gift from rewardList at position index. When the user taps the thanks button,
 * it reports that gift as read and thanked. Whether that request succeeds or fails, the current
 * dialog closes and a new RewardGiftDialog opens for index + 1. A single dialog started at index 0
 * therefore walks the whole list one gift at a time. The dialog is built non-cancelable.
 */
package com.app.djartisan.garrevio.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.databinding.DialogRewardGiftBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.reward.RewardGift
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import reward.RewardApi

/**
 * 奖品领取
 */
class RewardGiftDialog {
    private var dialog: Dialog? = null

    private val binding: DialogRewardGiftBinding

    val activity: Activity

    private val rewardList:List<RewardGift>

    val index:Int
    /**
     * index must be a valid position in rewardList. bindGift reads that position inside this
     * constructor, so an out-of-range index throws before any dialog exists.
     */
    constructor(activity: Activity, rewardList: List<RewardGift>, index: Int) {
        this.activity=activity
        this.rewardList=rewardList
        this.index=index
        binding = DialogRewardGiftBinding.inflate(LayoutInflater.from(activity))
        val builder = RKDialog.Builder(BaseApplication.getInstance().currentActivity)
                .addProfile(
                        RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setBackgroundColorRes(android.R.color.transparent)
                )
                .setCustomView(binding.root)
                .setCancelable(false)
                .setAllowPopAoftKey(true)
        dialog = builder.build()
        bindGift()
        binding.btnThanks.setOnClickListener { onThanksClick(it) }
    }

    private fun onThanksClick(view: View){
        // Taps the throttle rejects are ignored, so a quick double tap cannot send two requests or
        // open two next dialogs.
        if (Throttle.tryAcquire()) {
            submitReward()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGift(){
        val rewardGift=rewardList[index]
        ImageLoadUtil.loadFileImage(binding.goodsImg,rewardGift.rewardGoods?.goodsImage)
        // Shows the goods name followed by the sale price in parentheses, formatted in yuan by
        // MoneyUtils.
        binding.goodsName.text="${rewardGift.rewardGoods?.goodsName}("+ MoneyUtils.formatYuan(rewardGift.rewardGoods?.salePrice)+"元)"

    }

    private fun submitReward(){
        // Both callbacks close this refresh dialog.
        RefreshDialog.show(activity)
        RewardApi.setReadAndThank(rewardList[index].id,object :ResultCallback<Any>(){
            override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity,errorMsg)
                dialog?.dismiss()
                // An error still advances to the next gift. With three gifts at index 2, 3 < 3 is
                // false and the chain ends. At index 1 the gift at index 2 is shown.
                if (index + 1 < rewardList.size) {
                    RewardGiftDialog(activity,rewardList,index+1).show()
                }
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                dialog?.dismiss()
                if (index + 1 < rewardList.size) {
                    RewardGiftDialog(activity,rewardList,index+1).show()
                }
            }
        })
    }

    fun show() {
        if (dialog != null) {
            dialog!!.show()
        }
    }
}
