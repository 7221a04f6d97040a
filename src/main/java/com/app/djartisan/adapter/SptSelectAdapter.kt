/*
 * Renders selectable CommonSptBean rows. Each row is styled from its isSelect flag, and taps are
 * reported to a callback. The one-argument constructor keeps a no-op callback. The two-argument
 * constructor stores the given one. Taps pass through a throttle before selectEvent receives the
 * row position. Changing isSelect is left to the callback's owner.
 */
package com.app.djartisan.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.base.adapter.bean.CommonSptBean
import com.app.djartisan.databinding.ItemCommonSptBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.Throttle

class SptSelectAdapter: InflatingListAdapter<CommonSptBean, ItemCommonSptBinding> {

    /**
     * 选中
     */
    private var selectEvent: (position: Int) -> Unit = {}

    constructor(context: Context?): super(context)
    constructor(context: Context?, selectEventP: (position: Int) -> Unit): this(context) {
        this.selectEvent = selectEventP
    }

    override fun bindItem(binding: ItemCommonSptBinding?, bean: CommonSptBean?, position: Int) {
        binding?.tvSptName?.text = bean?.sptName
        // When isSelect is null neither branch runs, so a reused row keeps the background, text
        // color and typeface from its previous binding.
        bean?.isSelect?.let {
            if (it) {
                binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
                binding?.tvSptName?.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding?.tvSptName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.c_gray_f7f7f7))
                binding?.tvSptName?.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding?.tvSptName?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        // The listener captures the position from bind time, so it reports the index the row had
        // when it was last bound.
        binding?.rootLayout?.setOnClickListener { view ->
            onItemClick(position, view)
        }
    }

    /**
     * 选择
     */
    private fun onItemClick(position: Int, _v: View) {
        // A tap the throttle refuses is dropped, and selectEvent is not called.
        if (!Throttle.tryAcquire()) return

        selectEvent.invoke(position)
    }
}
