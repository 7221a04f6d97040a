/*
 * Lists candidate stores with logo and name. The store whose choose flag is true gets a stroke
 * width of 2 and the current-store button. Every other store shows a replace button that hands
 * that store to doAction.
 */
package com.app.djartisan.billing.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemBillMatchStoreBinding
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class StoreChooseAdapter(
    context: Context?,
    val doAction: (StoreInfoBean) -> Unit
) : InflatingListAdapter<StoreInfoBean, ItemBillMatchStoreBinding> (
    context) {

    override fun bindItem(bind: ItemBillMatchStoreBinding, item: StoreInfoBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.storeLogo, item.storeLogo)
        bind.storeName.text = item.storeName
        // A null choose counts as not chosen; both branches set the stroke and both buttons
        // because rows are recycled.
        if (item.choose == true) {
            bind.itemLayout.getRKViewAnimationBase().setStrokeWidth(2)
            bind.btnReplace.setGone()
            bind.btnNow.setVisible()
        } else {
            bind.itemLayout.getRKViewAnimationBase().setStrokeWidth(0)
            bind.btnReplace.setVisible()
            bind.btnNow.setGone()
        }
        // The listener is attached on every row, but btnReplace is visible only on rows not
        // chosen, so only other stores can be picked.
        bind.btnReplace.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            doAction.invoke(item)
        }
    }

}
