/*
 * Shows house addresses with a checkbox icon that mirrors each bean's selection flag, and reports
 * the tapped position to a callback. Whether one house or several can be selected is up to the
 * callback, because the adapter never changes the selection itself.
 */
package com.app.djartisan.completion

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemChoiceWorkHouseBinding
import com.soltatro.framework.network.bean.completionphotos.WorkHouseListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.Throttle

class WorkHouseSelectAdapter : InflatingListAdapter<WorkHouseListBean, ItemChoiceWorkHouseBinding> {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, selectEventP: (Int) -> Unit) : this(context) {
        selectEvent = selectEventP
    }

    private var selectEvent: ((Int) -> Unit) = {}

    override fun bindItem(bind: ItemChoiceWorkHouseBinding, item: WorkHouseListBean, position: Int) {
        bind.tvAddress.text = item.houseAddress
        // A null selection shows the unchecked icon, the same as false.
        if (item.selection==true){
            bind.imgSelect.setImageResource(R.mipmap.icon_checkbox_selected)
        }else{
            bind.imgSelect.setImageResource(R.mipmap.icon_checkbox_default)
        }
        bind.rootRkLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            selectEvent(position)
        }
    }
}
