/*
 * Lists SptBean entries with an image and a name. In mode 1, tapping a row opens Bill431Activity
 * with billType, sourceType and the item's id. The caller sets these fields, and the click handler
 * reads them when the tap happens, so changing them later also affects rows that are already
 * bound.
 */
package com.app.djartisan.sptselect

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemSelecctSptBinding
import com.app.djartisan.ui.billing431.activity.Bill431Activity
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.util.PhotoLoader

class SptAdapter(
    context: Context?
) : InflatingListAdapter<SptBean, ItemSelecctSptBinding>(context) {

    var mode: Int = 0   // 1 可下单
    var billType: Int? = null
    var sourceType: Int? = null
    var houseId: String? = null

    override fun bindItem(bind: ItemSelecctSptBinding?, item: SptBean?, position: Int) {
        PhotoLoader.load(context, item?.image, bind?.imgIcon)
        bind?.sptName?.text = item?.name
        // Only mode 1 attaches a listener. If billType or sourceType is still null when the row is
        // tapped, the tap does nothing.
        if (mode == 1 && bind != null) {
            bind.rootLayout.setOnClickListener {
                if (billType != null && sourceType != null) {
                    Bill431Activity.start(
                        context as Activity,
                        billType!!,
                        sourceType!!,
                        item?.id
                    )
                }
            }
        }
    }

}
