/*
 * Binds rows that show sptName and, when tip is non-empty, the tip with an arrow and a tap target
 * that opens WorkLookAllItemActivity for garreVioId. Otherwise the row shows a grey placeholder
 * with no arrow and no click. Each branch sets colour, visibility and listener, so a recycled row
 * keeps nothing from its previous item.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkHouseAllBinding
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity
import com.soltatro.framework.network.bean.garrevio.GarreVioListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class GarreVioListAdapter(context: Context?) : InflatingListAdapter<GarreVioListBean, ItemWorkHouseAllBinding>(context) {

    override fun bindItem(
        binding: ItemWorkHouseAllBinding?,
        item: GarreVioListBean?,
        position: Int
    ) {
        // The `!!` makes a null binding throw here. A null item only leaves sptName empty and
        // falls into the placeholder branch, since TextUtils.isEmpty treats null as empty.
        binding!!.typeName.text = item?.sptName
        if (!TextUtils.isEmpty(item?.tip)) {
            binding.tvArtisanName.text = item?.tip
            binding.imgArrow.visibility = View.VISIBLE
            binding.tvArtisanName.setTextColor(ContextCompat.getColor(context, R.color.c_black_767676))
            // The tap is gated by Throttle and casts context to Activity, so the adapter needs an
            // Activity context.
            binding.layoutOperation.setOnClickListener { view ->
                if (!Throttle.tryAcquire()) return@setOnClickListener
                // Nothing opens when garreVioId is null.
                item?.garreVioId?.let {
                    WorkLookAllItemActivity.start(
                        context as Activity,
                        it
                    )
                }
            }
        } else {
            binding.imgArrow.visibility = View.GONE
            binding.layoutOperation.setOnClickListener(null)
            binding.tvArtisanName.setTextColor(ContextCompat.getColor(context, R.color.c_gray_b0b0b0))
            binding.tvArtisanName.text = "还没有工匠接单"
        }
    }
}
