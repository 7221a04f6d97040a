/*
 * Renders a list of work nodes. Each row shows the node name and an action label whose text and
 * colour come from nodeButtonStatus, and for status 2 also from jobType. A spacer layout marks the
 * first row. A tap is throttled and then forwarded, with the row's bean, to the lambda given to
 * the constructor.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptItemBinding
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 施工节点Item
 */
class WorkItemAdapter(context: Context?, click: (WorkAcceptItemListBean) -> Unit) : InflatingListAdapter<WorkAcceptItemListBean, ItemWorkAcceptItemBinding>(context) {
    /**
     * Stores the constructor lambda; only onItemClick invokes it.
     */
    val clickListener: (WorkAcceptItemListBean) -> Unit = click

    /**
     * Status 1 gives a submit label in highlight colour. Status 2 gives a view label for jobType 5
     * and a modify label otherwise. Status 3 gives the view label. Any other status leaves the
     * text and colour unchanged.
     */
    private fun updateActionText(view: TextView, bean: WorkAcceptItemListBean) {
        view.apply {
            when (bean.nodeButtonStatus) {
                1 -> {
                    text = "去提交"
                    setTextColor(ContextCompat.getColor(this@WorkItemAdapter.context, R.color.c_yellow_ff7031))
                }
                2 -> {
                    if (bean.jobType == 5){
                        text = "去查看"
                        setTextColor(ContextCompat.getColor(this@WorkItemAdapter.context, R.color.c_black_989898))
                    }else{
                        text = "去修改"
                        setTextColor(ContextCompat.getColor(this@WorkItemAdapter.context, R.color.c_black_232323))
                    }
                }
                3 -> {
                    text = "去查看"
                    setTextColor(ContextCompat.getColor(this@WorkItemAdapter.context, R.color.c_black_989898))
                }
            }
        }
    }

    private fun onItemClick(adapter: WorkItemAdapter, bean: WorkAcceptItemListBean, view: View) {
        // Taps that arrive too soon after an earlier one are dropped, so the callback does not
        // fire twice.
        if (!Throttle.tryInvoke()) return
        adapter.clickListener.invoke(bean)
    }

    /**
     * Both binding and bean are asserted non-null, so a null for either throws a
     * NullPointerException before anything is bound.
     */
    override fun bindItem(binding: ItemWorkAcceptItemBinding?, bean: WorkAcceptItemListBean?, position: Int) = binding!!.run {
        bean!!
        tvNodeName.text = bean.nodeName
        updateActionText(tvState, bean)

        rootLayout.setOnClickListener { onItemClick(this@WorkItemAdapter, bean, it) }
        // The first row shows viewTop and hides viewMargin; every later row does the reverse.
        if (position == 0) {
            viewTop.visibility = View.VISIBLE
            viewMargin.visibility = View.GONE
        } else {
            viewTop.visibility = View.GONE
            viewMargin.visibility = View.VISIBLE
        }
    }


}
