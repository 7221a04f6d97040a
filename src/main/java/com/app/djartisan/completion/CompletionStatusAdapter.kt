/*
 * Draws a row of status tabs, marking the selected one with a coloured bold label and a visible
 * underline. Selection comes from each bean's select flag. The adapter only reports the tapped
 * position, so the caller must update the flags and rebind to move the highlight.
 */
package com.app.djartisan.completion

import android.content.Context
import android.graphics.Typeface
import android.view.View
import app.image.adapter.setTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCompletionPhsStatusBinding
import com.soltatro.framework.network.bean.completionphotos.CompletionPhsStatusBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CompletionStatusAdapter : InflatingListAdapter<CompletionPhsStatusBean, ItemCompletionPhsStatusBinding> {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, selectEventP: (Int) -> Unit) : this(context) {
        selectEvent = selectEventP
    }

    private var selectEvent: ((Int) -> Unit) = {}

    override fun bindItem(bind: ItemCompletionPhsStatusBinding, item: CompletionPhsStatusBean, position: Int) {

        // A null select counts as not selected. The unselected underline uses INVISIBLE rather
        // than GONE, so the line still takes up its space in the layout.
        if (item.select==true){
            bind.itemBottomLine.visibility = View.VISIBLE
            bind.tabName.setTextColorRes(R.color.c_yellow_ff7031)
            bind.tabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            bind.itemBottomLine.visibility = View.INVISIBLE
            bind.tabName.setTextColorRes(R.color.c_black_484848)
            bind.tabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

        bind.tabName.text = item.name
        // Taps pass only when Throttle.tryAcquire() grants them. The reported position is the one
        // captured at bind time.
        bind.rootLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            selectEvent(position)
        }
    }
}
