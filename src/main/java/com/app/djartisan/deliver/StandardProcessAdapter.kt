/*
 * Lists standard process steps, each with a name, an optional objective and an image. Tapping a
 * step opens a link keyed by its id.
 */
package com.app.djartisan.deliver

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemCallStandardProcessBinding
import com.soltatro.framework.network.bean.eshop.TechnologyInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.agreement.RouteLinks
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle

class StandardProcessAdapter(context: Context?) :
    InflatingListAdapter<TechnologyInfo, ItemCallStandardProcessBinding>(context) {

    override fun bindItem(
        bind: ItemCallStandardProcessBinding,
        item: TechnologyInfo,
        position: Int
    ) {
        bind.itemName.setText(item.name)
        // An empty objective hides the content line instead of leaving a blank row.
        if (TextUtils.isEmpty(item.objective)) {
            bind.itemContent.setGone()
        } else {
            bind.itemContent.setVisible()
            bind.itemContent.setText(item.objective)
        }
        ImageLoadUtil.loadImageDefault(bind.itemImage, item.image)
        // Taps are throttled so that quick repeats do not open the link twice. The context must be
        // an Activity for the cast.
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            RouteLinks.openKeyedLink(context as Activity, item.id)
        }
    }
}
