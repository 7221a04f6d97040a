/*
 * Binds one row per CallVerifyInfo. The row shows a title built from the sptBaseDto name, a
 * steward tag when callType is 1, and a dispatch tag when dispatchReasonText is present. It also
 * shows the artisan, a label for serviceType, the formatted send date and a colored state label
 * from stewardApproveResult. A throttled tap opens VerifyCallDetailActivity with the row's
 * callSendId.
 */
package com.app.djartisan.ui.call2.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemVerifyCallBinding
import com.app.djartisan.ui.call2.activity.VerifyCallDetailActivity
import app.image.adapter.setGone as gone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisibleOrInvisible
import app.image.adapter.setVisible as show
import com.soltatro.framework.network.bean.call2.CallVerifyInfo
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 叫师傅审核单的列表
 */
class VerifyCallAdapter(context: Context?) : InflatingListAdapter<CallVerifyInfo, ItemVerifyCallBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemVerifyCallBinding, item: CallVerifyInfo, position: Int) {
        bind.itemName.text = "呼叫${item.sptBaseDto?.name}师傅"

        // 是否是管家指派
        bind.btnFromSteward.setVisibleOrInvisible(item.callType == 1)
        // 是否是派单
        if (!TextUtils.isEmpty(item.dispatchReasonText)) {
            bind.btnFromDispatch.show()
            bind.btnFromDispatch.text = item.dispatchReasonText
        } else {
            bind.btnFromDispatch.gone()
        }

        bind.artisanName.text = item.artisanRealName
        // Maps serviceType 1, 2 and 3 to on-site, phone and drawing billing labels; any other
        // value shows blank text.
        bind.billType.text =
            when (item.serviceType) {
                1 -> {
                    "上门开单"
                }

                2 -> {
                    "电话开单"
                }

                3 -> {
                    "图纸开单"
                }

                else -> {
                    ""
                }
            }

        bind.sendTime.text = DateTimeUtil.formatChineseDateMinute(item.sendDate)
        // Values 1 and 3 both show the pending label in yellow, 2 shows not passed, and 4 shows
        // passed.
        when (item.stewardApproveResult) {
            1, 3 -> {
                bind.verifyState.setTextColorRes(R.color.c_yellow_ff7031)
                bind.verifyState.text = "待审核"
            }
            2 -> {
                bind.verifyState.setTextColorRes(R.color.c_black_232323)
                bind.verifyState.text = "未通过"
            }
            4 -> {
                bind.verifyState.setTextColorRes(R.color.c_black_232323)
                bind.verifyState.text = "已通过"
            }
            else -> {
                // Only the text is cleared here, so the color stays whatever the view last had.
                bind.verifyState.text = ""
            }
        }

        bind.itemLayout.setOnClickListener {
            // Taps are dropped while Throttle.tryAcquire returns false, so rapid taps do not open
            // several detail screens.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The adapter's context must be an Activity here, or the cast throws.
            VerifyCallDetailActivity.start(context as Activity, item.callSendId)
        }
    }
}
