/*
 * Renders the answer options of one question as either text rows or image tiles, and turns taps
 * into a single answering attempt. A tap sets hasSelect to 1 on the shared item,
 * notifyDataSetChanged rebinds every row, and doAction then notifies the owner. Binding combines
 * that per-item flag with list-wide checks over dataList, so once a wrong option is picked the
 * right ones are revealed and further taps are ignored. The owner must set viewType before rows
 * are created; the letter helpers report the answer key and the user's picks.
 */
package com.app.djartisan.study.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox.unboxInt
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemQuestionOptionImgBinding
import com.app.djartisan.databinding.ItemQuestionOptionTextBinding
import com.soltatro.framework.network.bean.study.QuestionOption
import com.soltatro.library.widget.view.adapter.BindingListAdapter

/**
 * 题目选项
 *
 */
class QuestionOptionAdapter(
    context: Context?,
    val doAction: () -> Unit,
) :
    BindingListAdapter<QuestionOption>(context) {
    //viewType == 1 文字，其他为图片
    var viewType: Int? = null

    /**
     * Styles an image tile in one of three cases: selected (outline plus correct or error look
     * from isRight), unselected while a wrong pick exists (right tiles revealed, others plain), or
     * unselected with no wrong pick (plain). Every branch sets stroke, letter colors and icon
     * visibility, so a rebind overwrites the previous look.
     */
    private fun bindImageOption(bind: ItemQuestionOptionImgBinding, item: QuestionOption) {
        bind.itemLetter.text = item.letter
        ImageLoadUtil.loadFileImage(bind.itemImg, item.image)
        if (item.hasSelect == 1) {
            bind.itemLetter.setTextColorRes(R.color.white)
            bind.iconResult.visible()
            bind.itemLayout.rkViewAnimationBase.setStrokeWidth(2)
            if (item.isRight() == 1) {
                bind.itemLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#00cc4b")
                bind.itemLetter.setBackgroundColorRes(R.color.c_green_00c649)
                bind.iconResult.setImageResource(R.mipmap.icon_bg_correct)
            } else {
                bind.itemLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#ff344e")
                bind.itemLetter.setBackgroundColorRes(R.color.c_ff344e)
                bind.iconResult.setImageResource(R.mipmap.icon_bg_error)

            }
        } else {

            // Right answers are revealed only after a wrong pick, so unselected right tiles stay
            // plain while answering can still continue.
            if (hasWrongAnswer()) {
                if (item.isRight() == 1) {
                    bind.itemLetter.setTextColorRes(R.color.white)
                    bind.iconResult.visible()
                    bind.itemLayout.rkViewAnimationBase.setStrokeWidth(2)
                    bind.itemLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#00cc4b")
                    bind.itemLetter.setBackgroundColorRes(R.color.c_green_00c649)
                    bind.iconResult.setImageResource(R.mipmap.icon_bg_correct)
                } else {
                    bind.itemLayout.rkViewAnimationBase.setStrokeWidth(0)
                    bind.itemLetter.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                    bind.itemLetter.setTextColorRes(R.color.c_black_232323)
                    bind.iconResult.invisible()
                }
            } else {
                bind.itemLayout.rkViewAnimationBase.setStrokeWidth(0)
                bind.itemLetter.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                bind.itemLetter.setTextColorRes(R.color.c_black_232323)
                bind.iconResult.invisible()
            }


        }

        // The listener is reattached on each bind so that it captures the item currently shown in
        // this row.
        bind.itemLayout.setOnClickListener {
            onImageOptionClick(item, it)
        }
    }

    /**
     * Ignores the tap once the question is settled: any wrong pick, or every right option already
     * picked (right options A and C both selected), locks the list, and tapping an already
     * selected option does nothing.
     */
    private fun onImageOptionClick(option: QuestionOption, view: View) {
        if (hasWrongAnswer()) {
            return
        }
        if (isAllCorrectSelected()) {
            return
        }
        if (option.hasSelect == 1) {
            return
        }
        // The flag is written on the shared item, so the full refresh lets every row re-run
        // hasWrongAnswer and reveal answers; doAction runs after the flags already include this
        // pick.
        option.hasSelect = 1
        notifyDataSetChanged()
        doAction.invoke()
    }

    /**
     * Uses the same three cases as the image tile, but colors the whole row background and uses
     * the row-sized result icons instead of an outline stroke.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTextOption(bind: ItemQuestionOptionTextBinding, item: QuestionOption) {
        bind.itemContent.text = item.letter + ". " + item.content
        if (item.hasSelect == 1) {
            bind.itemContent.setTextColorRes(R.color.white)
            bind.iconResult.visible()
            if (item.isRight() == 1) {
                bind.itemLayout.setBackgroundColorRes(R.color.c_green_00c649)
                bind.iconResult.setImageResource(R.mipmap.icon_correct)
            } else {
                bind.itemLayout.setBackgroundColorRes(R.color.c_fc3d55)
                bind.iconResult.setImageResource(R.mipmap.icon_error)
            }
        } else {
            if (hasWrongAnswer()) {
                if (item.isRight() == 1) {
                    bind.itemLayout.setBackgroundColorRes(R.color.c_green_00c649)
                    bind.iconResult.setImageResource(R.mipmap.icon_correct)
                    bind.itemContent.setTextColorRes(R.color.white)
                    bind.iconResult.visible()
                } else {
                    bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                    bind.itemContent.setTextColorRes(R.color.c_black_232323)
                    bind.iconResult.invisible()
                }
            } else {
                bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
                bind.iconResult.invisible()
            }


        }

        bind.itemLayout.setOnClickListener {
            onTextOptionClick(item, it)
        }
    }

    /**
     * Applies the same lock rules as onImageOptionClick.
     */
    private fun onTextOptionClick(option: QuestionOption, view: View) {
        if (hasWrongAnswer()) {
            return
        }
        if (isAllCorrectSelected()) {
            return
        }
        if (option.hasSelect == 1) {
            return
        }
        option.hasSelect = 1
        notifyDataSetChanged()
        doAction.invoke()
    }

    /**
     * Type 1 inflates the text row, and any other type inflates the image tile.
     */
    override fun createBinding(parent: ViewGroup?, type: Int): ViewBinding {
        return if (type == 1) {
//            文字
            ItemQuestionOptionTextBinding.inflate(LayoutInflater.from(context), parent, false)

        } else {
//            图片
            ItemQuestionOptionImgBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }

    /**
     * Every position returns the same type, so all options of a question share one style.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.unboxInt()
    }


    /**
     * True when no unselected option has isRight() == 1. With A right and selected, B wrong and C
     * right but unselected, C gives false; selecting C makes it true. An empty list gives false.
     */
    fun isAllCorrectSelected(): Boolean {
        if (CollectionUtils.isEmpty(dataList)) {
            return false
        }
        for (option in dataList) {
            if (option.hasSelect == 1) {
                continue
            }
            if (option.isRight() == 1) {
                return false
            }
        }
        return true
    }

    /**
     * True as soon as one selected option has isRight() == 0; unselected wrong options and an
     * empty list give false.
     */
    fun hasWrongAnswer(): Boolean {
        if (CollectionUtils.isEmpty(dataList)) {
            return false
        }
        for (option in dataList) {
            if (option.hasSelect == 1) {
                if (option.isRight() == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Joins the letters of right options in list order with a full-width comma and cuts the
     * trailing separator, so right options A and C give "A，C"; no right option gives an empty
     * string.
     */
    fun getCorrectLetters(): String {
        if (CollectionUtils.isEmpty(dataList)) {
            return ""
        }
        var letters = ""
        for (option in dataList) {
            if (option.isRight() == 1) {
                letters += option.letter + "，"
            }
        }
        if (letters.length > 0) {
            letters = letters.substring(0, letters.length - 1)
        }
        return letters
    }

    /**
     * Built like getCorrectLetters but from options whose hasSelect is 1, so picking B and then A
     * still reads "A，B".
     */
    fun getSelectedLetters(): String {
        if (CollectionUtils.isEmpty(dataList)) {
            return ""
        }
        var letters = ""
        for (option in dataList) {
            if (option.hasSelect == 1) {
                letters += option.letter + "，"
            }
        }
        if (letters.length > 0) {
            letters = letters.substring(0, letters.length - 1)
        }
        return letters
    }

    /**
     * Dispatches on the binding class made by createBinding.
     */
    override fun bindItem(bind: ViewBinding, item: QuestionOption, position: Int) {

        if (bind is ItemQuestionOptionTextBinding) {
            bindTextOption(bind, item)
        }
        if (bind is ItemQuestionOptionImgBinding) {
            bindImageOption(bind, item)
        }



    }
}
