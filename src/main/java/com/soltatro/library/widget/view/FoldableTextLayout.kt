/*
 * A frame layout holding one text view, created in the constructor. That view shows at most three
 * lines and ends overflowing text with an ellipsis. setText passes the string straight to that
 * view without storing it in the content field.
 */
package com.soltatro.library.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zhy.autolayout.AutoFrameLayout

class FoldableTextLayout : AutoFrameLayout {
    var foldText: AppCompatTextView? = null
    var content: String? = null
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null)
            foldText = AppCompatTextView(context)
        foldText?.layoutParams = AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        foldText?.maxLines = 3
        foldText?.ellipsize = TextUtils.TruncateAt.END
        addView(foldText)
    }

    fun setText(content: String) {
        this.foldText?.text = content
        this.foldText?.lineCount
    }
}
