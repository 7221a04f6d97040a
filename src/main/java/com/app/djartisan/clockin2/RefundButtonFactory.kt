/*
 * Inflates one refund button view and sizes it from design-pixel values scaled to the screen
 * width, so each call returns a fresh view with no parent.
 */
package com.app.djartisan.clockin2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.databinding.ItemButtonBinding
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 退品按钮工厂
 */
object RefundButtonFactory {
    fun createRefundButton(context: Context): View {
        val binding = ItemButtonBinding.inflate(LayoutInflater.from(context))

        // 宽高、字号均按屏幕宽度比例换算
        val lp = AutoLinearLayout.LayoutParams(
            AutoUtils.getPercentWidthSize(88),
            AutoUtils.getPercentWidthSize(40)
        )
        binding.itemRefund.layoutParams = lp

        binding.itemRefund.setPadding(0, 0, 0, 0)
        // COMPLEX_UNIT_PX is needed because getPercentWidthSize already yields pixels; an sp or dp
        // unit would scale the size a second time.
        binding.itemRefund.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AutoUtils.getPercentWidthSize(24).toFloat()
        )

        return binding.root
    }
}
