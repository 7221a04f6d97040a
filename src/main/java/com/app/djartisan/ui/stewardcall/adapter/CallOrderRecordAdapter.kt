/*
 * Lists the call order records with the item description, a formatted call date and a colored
 * status. A tap opens the details screen for that order, and taps are rate-limited through
 * Throttle.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallOrderRecordBinding
import com.app.djartisan.ui.stewardcall.activity.StewardCallDetailsActivity
import com.soltatro.framework.network.bean.stewardcall.CallOrderBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CallOrderRecordAdapter(context: Context?) :
    InflatingListAdapter<CallOrderBean, ItemCallOrderRecordBinding>(context) {

    override fun bindItem(binding: ItemCallOrderRecordBinding?, bean: CallOrderBean?, position: Int) {
        binding?.name?.text = bean?.callItemDesc
        binding?.time?.text = DateTimeUtil.formatChineseDateMinute(bean?.callDate)
        // This numeric text stays for any callStatus outside 0 to 4; the when below overwrites the
        // text and color only for 0 to 4.
        binding?.status?.text = bean?.callStatus.toString()
        // Throws if bean is null, even though the lines above handle null safely.
        when (bean!!.callStatus) {
            // Statuses 0, 1 and 2 share one color, while 3 and 4 each get their own color.
            0, 1, 2 -> {
                binding?.status?.apply {
                    text = ""
                    setTextColor(ContextCompat.getColor(this@CallOrderRecordAdapter.context,R.color.c_yellow_ff7031))
                }
            }

            3 -> {
                binding?.status?.apply {
                    text = ""
                    setTextColor(ContextCompat.getColor(this@CallOrderRecordAdapter.context,R.color.c_black_232323))
                }
            }

            4 -> {
                binding?.status?.apply {
                    text = ""
                    setTextColor(ContextCompat.getColor(this@CallOrderRecordAdapter.context,R.color.c_black_767676))
                }
            }

        }



        binding?.rootLayout?.setOnClickListener { onRecordClick(bean) }
    }

    private fun onRecordClick(bean: CallOrderBean) {
        // Taps that come faster than Throttle allows are dropped, so rapid taps cannot open
        // several detail screens.
        if (!Throttle.tryAcquire()) {
            return
        }
        // The cast fails unless the adapter was built with an Activity context.
        StewardCallDetailsActivity.startWithSptName(
            context as Activity,
            bean.callOrderId,
            bean.sptName
        )
    }

    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 24
    }
}
