/*
 * Renders a list of call-order eligibility checks, one row per CallCheckResultBean, and handles
 * taps on each row. bindItem sets the pass/fail label from checkResult and picks the title from
 * checkItemType. It shows an action button or a subtitle only when the check did not pass. The
 * handlers attached on every bind go through Throttle and cast the adapter context to Activity:
 * the button opens the screen matching the item type, and the subtitle dials a phone number for
 * the blacklist and service-score types.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallCheckBySelfBinding
import com.app.djartisan.ui.my.activity.CallStudyActivity
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity
import com.app.djartisan.ui.skill.activity.SkillTableActivity
import com.soltatro.framework.network.bean.call.CallCheckResultBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.PhoneUtil
import app.util2.TextSpanUtils
import app.util2.Throttle

class CallCheckAdapter(
    context: Context?
) :
    InflatingListAdapter<CallCheckResultBean, ItemCallCheckBySelfBinding>(context) {

    private fun bindClickListeners(
        binding: ItemCallCheckBySelfBinding,
        bean: CallCheckResultBean
    ) {
        // Listeners are re-set on every bind, so each view's handlers refer to the bean currently
        // shown in that row.
        binding.btnAction.setOnClickListener { v: View ->
            onActionClick(bean, this@CallCheckAdapter,v)
        }
        binding.itemSubtitle.setOnClickListener { v: View ->
            onSubtitleClick(bean, this@CallCheckAdapter, v)
        }
    }

    private fun onActionClick(
        item: CallCheckResultBean,
        adapter: CallCheckAdapter,
        view: View
    ) {
        // The tap is dropped whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        val checkItemType: String? = item.checkItemType
        if (checkItemType != null) {
            // Only the four types that get a visible action button in bindItem have a branch here;
            // a null or any other type makes the tap do nothing.
            when (checkItemType) {
                "DISPATCH_LOCATION", "DISPATCH_SWITCH" -> TakeOrderConfigActivity.start(context as Activity)

                "SKILL_CERTIFICATION" -> SkillTableActivity.start(context as Activity)

                "CALL_STUDY" -> CallStudyActivity.start(context as Activity)
            }
        }
    }

    private fun onSubtitleClick(
        item: CallCheckResultBean,
        adapter: CallCheckAdapter,
        v: View
    ) {
        if (!Throttle.tryAcquire()) return
        // The subtitle is also shown for CALL_BAD_EVALUATE, but that type has no branch here, so
        // tapping its subtitle does nothing.
        if ("LOWER_SERVICE_SCORE" == item.checkItemType || "CALL_BLACK_LIST" == item.checkItemType) {
            PhoneUtil.dialPhone(context as Activity, "4000000000")
        }
    }

    private fun buildServiceHintText(): SpannableString {
        val hintText = "等待平台通知培训, 详询客服 400-000-0000"
        // In this string, offsets 15 up to its length cover the digits after the second space, and
        // those bounds go to TextSpanUtils.colorText together with the #232323 color.
        return TextSpanUtils.colorText(hintText, Color.parseColor("#232323"), 15, hintText.length)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCallCheckBySelfBinding, item: CallCheckResultBean, position: Int) {
        // checkResult 1 means passed and 0 means failed; any other value leaves the state label
        // empty.
        when(item.checkResult){
            0 -> {
                setTextColorRes(bind.itemState,R.color.c_ff344e)
                bind.itemState.text="未通过"
            }
            1 ->{
                setTextColorRes(bind.itemState,R.color.c_black_232323)
                bind.itemState.text="通过"
            }
            else ->{
                bind.itemState.text=""
            }
        }

        // Both optional views are hidden first, so a reused row does not keep a button or subtitle
        // from an earlier item; each branch below shows one again only when checkResult is not 1.
        bind.btnAction.setGone()
        bind.itemSubtitle.setGone()
        when(item.checkItemType){
            "CALL_BLACK_LIST" -> {
                bind.itemTitle.text="未被拉入呼叫黑名单"
                if (item.checkResult != 1) {
                    bind.itemSubtitle.setVisible()
                    bind.itemSubtitle.text = buildServiceHintText()
                }
            }
            "DISPATCH_LOCATION" -> {
                bind.itemTitle.text="已设置接单位置"
                if (item.checkResult != 1) {
                    bind.btnAction.setVisible()
                    bind.btnAction.text = "去设置接单位置"
                }
            }
            "DISPATCH_SWITCH" -> {
                bind.itemTitle.text="已开启呼叫接单开关"
                if (item.checkResult != 1) {
                    bind.btnAction.setVisible()
                    bind.btnAction.text = "去开启接单开关"
                }
            }
            "LOWER_SERVICE_SCORE" ->{
                bind.itemTitle.text="服务分不低于200分"
                if (item.checkResult != 1) {
                    bind.itemSubtitle.setVisible()
                    bind.itemSubtitle.text = buildServiceHintText()
                }
            }
            "SKILL_CERTIFICATION" -> {
                bind.itemTitle.text="已认证技能且未过期"
                if (item.checkResult != 1) {
                    bind.btnAction.setVisible()
                    bind.btnAction.text = "去重新认证"
                }
            }
            "CALL_BAD_EVALUATE" -> {
                val checkExt=item.checkExt
                val hintText= checkExt?.badEvaluateCheckTime+"内没有呼叫差评 "
                val spanStr=hintText + "(1星或者2星)"
                // The bracketed suffix runs from hintText.length to spanStr.length, so only it is
                // drawn at 0.875 of the base size; for example, 16sp text becomes 14sp.
                val checkBadEvaluate =
                    TextSpanUtils.relativeSizeText(spanStr, hintText.length, spanStr.length, 0.875f)
                bind.itemTitle.text=checkBadEvaluate
                if (item.checkResult != 1) {
                    bind.itemSubtitle.setVisible()
                    bind.itemSubtitle.text = "请等待30天后再接单"
                }
            }
            "CALL_STUDY" -> {
                bind.itemTitle.text="已完成呼叫学习"
                if (item.checkResult != 1) {
                    bind.btnAction.setVisible()
                    bind.btnAction.text = "去学习"
                }
            }
            else ->{
                // An unknown type gets an empty title and neither a button nor a subtitle, since
                // both were hidden above.
                bind.itemTitle.text=""
            }
        }


        //点击事件赋值
        bindClickListeners(bind, item)
    }
}
