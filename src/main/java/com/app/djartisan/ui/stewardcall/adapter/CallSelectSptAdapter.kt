/*
 * Lists the trades to call for, each with an icon and a description. A throttled tap starts
 * StewardCallActivity for that trade's sptId and sptName.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.Throttle
import com.app.djartisan.databinding.ItemCallSelectSptBinding
import com.app.djartisan.ui.stewardcall.activity.StewardCallActivity
import com.soltatro.framework.network.bean.stewardcall.CallArtisanListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.util.PhotoLoader

/**
 * 呼叫管家 选择工种
 */
class CallSelectSptAdapter(context: Context?) :
    InflatingListAdapter<CallArtisanListBean, ItemCallSelectSptBinding>(context) {


    override fun bindItem(binding: ItemCallSelectSptBinding?, bean: CallArtisanListBean?, position: Int) {
        PhotoLoader.load(context, bean?.imageIcon?.objectUrl, binding?.icon)
        binding?.name?.text = bean?.itemShowDesc
        binding?.rootLayout?.setOnClickListener { onSptClick(bean) }
        // Only the first row shows viewTop in place of viewNormal; both are set on every bind
        // because rows are recycled.
        if (position == 0) {
            binding?.viewTop?.visibility = View.VISIBLE
            binding?.viewNormal?.visibility = View.GONE
        } else {
            binding?.viewNormal?.visibility = View.VISIBLE
            binding?.viewTop?.visibility = View.GONE
        }
    }

    private fun onSptClick(bean: CallArtisanListBean?) {
        if (!Throttle.tryAcquire()) {
            return
        }

        // Needs an Activity context, a non-null bean and a non-null sptId, otherwise the cast or
        // the !! throws.
        StewardCallActivity.start(context as Activity,bean!!.sptId!!.toLong(),bean.sptName)
    }


}
