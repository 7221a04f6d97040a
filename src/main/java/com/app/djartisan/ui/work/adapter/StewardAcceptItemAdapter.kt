/*
 * Lists steward acceptance nodes with a name and a status label, and passes the tapped bean to the
 * constructor's callback. Each tap goes through a throttle before the callback runs, and the
 * adapter turns on a footer with a fixed height.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemStewardWorkAcceptItemBinding
import com.soltatro.framework.network.bean.garrevio.StewardWorkAcceptItemListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class StewardAcceptItemAdapter(context: Context?, val clickListener: (StewardWorkAcceptItemListBean) -> Unit) : InflatingListAdapter<StewardWorkAcceptItemListBean, ItemStewardWorkAcceptItemBinding>(
    context
) {

    private fun showAcceptState(view: TextView, bean: StewardWorkAcceptItemListBean) {
        // Statuses 1, 2 and 3 each set their own label and color. Any other value leaves the
        // TextView as it was, which for a recycled row is the previous bean's state.
        when (bean.nodeButtonStatus) {
            1 -> {
                view.text = "待验收";
                view.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
            }
            2 -> {
                view.text = "整改中";
                view.setTextColor(ContextCompat.getColor(context, R.color.c_ff344e))
            }
            3 -> {
                view.text = "已通过";
                view.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
            }
        }
    }

    private fun onItemClick(bean: StewardWorkAcceptItemListBean) {
        // Rapid repeated taps are dropped so the callback does not fire twice.
        if (!Throttle.tryAcquire()) return
        clickListener(bean)
    }

    /**
     * This is the footer height reported to the base adapter, paired with hasFooter below, which
     * always enables the footer.
     */
    override fun getFooterHeight(): Int {
        return 32
    }

    override fun hasFooter(): Boolean {
        return true
    }

    override fun bindItem(
        binding: ItemStewardWorkAcceptItemBinding?,
        bean: StewardWorkAcceptItemListBean?,
        position: Int
    ) {
        // The base signature allows nulls. These assertions throw if either value is null and
        // smart-cast both to non-null for the rest of the method.
        binding!!
        bean!!
        binding.tvNodeName.text = bean.nodeName
        showAcceptState(binding.tvState, bean)
        binding.rootLayout.setOnClickListener { onItemClick(bean) }
        // The first row shows the top view instead of the margin view, and every later row does
        // the opposite.
        if (position == 0) {
            binding.viewTop.visibility = View.VISIBLE
            binding.viewMargin.visibility = View.GONE
        } else {
            binding.viewTop.visibility = View.GONE
            binding.viewMargin.visibility = View.VISIBLE
        }
    }
}
