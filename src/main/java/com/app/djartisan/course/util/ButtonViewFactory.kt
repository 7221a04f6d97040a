/*
 * Builds the two question-type badge views, each from a fresh ItemButtonBinding inflated without a
 * parent. Both methods apply the same sizing, bold typeface, zero stroke and corner radius 12, and
 * differ only in label and colour resources, so a style change must be made in both.
 */
package com.app.djartisan.course.util

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemButtonBinding
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

object ButtonViewFactory {

    fun createSingleChoiceButton(context: Context): View {
        val binding = ItemButtonBinding.inflate(LayoutInflater.from(context))

        binding.itemRefund.run {
            // Width and height both go through AutoUtils.getPercentWidthSize, and the text size
            // below uses the same helper with COMPLEX_UNIT_PX so the returned value is applied as
            // raw pixels.
            layoutParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(94),
                    AutoUtils.getPercentWidthSize(44))
            // Clears any padding from the inflated layout so the label fills the fixed size.
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26).toFloat())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text = "单选题"
            setButtonTextColorRes(R.color.c_yellow_ff7031)
            setBackgroundColorRes(R.color.c_low_ffefe8)
            rkViewAnimationBase.setStrokeWidth(0)
            rkViewAnimationBase.setRroundCorner(12)
        }
        return binding.root
    }


    fun createMultipleChoiceButton(context: Context): View {
        val binding = ItemButtonBinding.inflate(LayoutInflater.from(context))

        binding.itemRefund.run {
            layoutParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(94),
                    AutoUtils.getPercentWidthSize(44))
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26).toFloat())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text = "多选题"
            setButtonTextColorRes(R.color.c_3d61fa)
            setBackgroundColorRes(R.color.c_eaeefe)
            rkViewAnimationBase.setStrokeWidth(0)
            rkViewAnimationBase.setRroundCorner(12)
        }
        return binding.root
    }

}
