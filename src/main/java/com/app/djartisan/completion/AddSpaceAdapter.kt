/*
 * Renders each AddSpaceBean as a tappable chip and reports a tap back to the caller as the item's
 * list position. The adapter holds no selection state of its own. bindItem only reads
 * item.selection, so the caller must update the beans and rebind for the highlight to move to
 * another chip.
 */
package com.app.djartisan.completion

import android.content.Context
import androidx.core.content.ContextCompat
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCompletionAddSpaceBinding
import com.soltatro.framework.network.bean.completionphotos.AddSpaceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils
import app.util2.Throttle

class AddSpaceAdapter : InflatingListAdapter<AddSpaceBean, ItemCompletionAddSpaceBinding> {

    constructor(context: Context?) : super(context) {}

    /**
     * Stores the tap handler. The one-argument constructor keeps the no-op default, so taps are
     * then swallowed.
     */
    constructor(context: Context?, selectEventP: (Int) -> Unit) : this(context) {
        selectEvent = selectEventP
    }

    private var selectEvent: ((Int) -> Unit) = {}

    override fun bindItem(bind: ItemCompletionAddSpaceBinding, item: AddSpaceBean, position: Int) {

        // Both branches set the stroke width, so a recycled view that was bound as selected loses
        // its border width when it is rebound unselected. A null selection is treated like false.
        if (item.selection == true){
            bind.item.setButtonTextColorRes(R.color.c_yellow_ff7031)
            bind.item.setBackgroundColorRes(R.color.c_ffddce)
            bind.item.rkViewAnimationBase.setStrokeColor(ContextCompat.getColor(context, R.color.c_ffefe8))
            bind.item.rkViewAnimationBase.setStrokeWidth(AutoUtils.getPercentWidthSize(1))
        }else{
            bind.item.setButtonTextColorRes(R.color.c_black_484848)
            bind.item.setBackgroundColorRes(R.color.c_gray_f7f7f7)
            bind.item.rkViewAnimationBase.setStrokeWidth(0)
        }

        bind.item.text = item.spaceName
        // The listener captures the position passed to this bind call. A tap is ignored unless
        // Throttle.tryAcquire() grants it.
        bind.item.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            selectEvent(position)
        }
    }
}
