/*
 * Lists completion-photo records as cards with a cover image, the house address and an operation
 * button whose text colour depends on one adapter-wide status. Tapping a card passes the whole
 * bean to the handler given at construction. The caller sets status, and it applies to every row
 * alike, so it has to be set before binding or be followed by a refresh.
 */
package com.app.djartisan.completion

import android.content.Context
import app.image.adapter.setButtonTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCompletionPhotosListBinding
import com.soltatro.framework.network.bean.completionphotos.CompletionPhotosListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.util.PhotoLoader

class CompletionPhotosAdapter : InflatingListAdapter<CompletionPhotosListBean, ItemCompletionPhotosListBinding> {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, selectEventP: (CompletionPhotosListBean) -> Unit) : this(context) {
        selectEvent = selectEventP
    }

    private var selectEvent: ((CompletionPhotosListBean) -> Unit) = {}
    /**
     * Shared by all rows rather than read from each item. With 1 or 3 the button uses the dark
     * colour. Any other value, including null, uses the orange colour.
     */
    var status: Int? = null

    override fun bindItem(bind: ItemCompletionPhotosListBinding, item: CompletionPhotosListBean, position: Int) {
        PhotoLoader.load(context, item.coverImg?.objectUrl,bind.faceImg)
        bind.name.text = item.houseAddress


        if (status == 1) {
            bind.butOperation.text = ""
            bind.butOperation.setButtonTextColorRes(R.color.c_black_232323)

        } else if (status == 3) {
            bind.butOperation.text = ""
            bind.butOperation.setButtonTextColorRes(R.color.c_black_232323)
        } else {
            bind.butOperation.text = ""
            bind.butOperation.setButtonTextColorRes(R.color.c_yellow_ff7031)
        }
        // The tap target is the card root, not the button. A tap fires only when
        // Throttle.tryAcquire() grants it, and the handler receives the bean bound at that moment.
        bind.rootRkLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            selectEvent(item)
        }

    }
}
