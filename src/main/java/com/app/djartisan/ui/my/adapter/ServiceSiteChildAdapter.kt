/*
 * Fills a service sub-item row with the service name and its statistic, and shows the unit only
 * when a statistic value exists.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemServiceSiteChildBinding
import com.soltatro.framework.network.bean.homepage.ServiceContent
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible

/**
 * description ：服务场地 - 服务子项
 */
class ServiceSiteChildAdapter(context: Context?) :
    InflatingListAdapter<ServiceContent, ItemServiceSiteChildBinding>(context) {

    override fun bindItem(bind: ItemServiceSiteChildBinding, item: ServiceContent, position: Int) {
        bind.itemTitle.text = item.serviceName
        // A null or empty statistic shows a dash and hides the unit, so no unit label stands alone
        // next to the dash.
        if (TextUtils.isEmpty(item.statNumStr)) {
            bind.itemNum.text = "-"
            bind.itemUnit.gone()
        } else {
            bind.itemNum.text = item.statNumStr
            bind.itemUnit.visible()
            bind.itemUnit.text = item.unitName
        }
    }

}
