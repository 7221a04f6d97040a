/*
 * Fills rows from accept summaries, showing the info image and name, an accepted/total goods count
 * with the accepted part tinted, and a weekly-increase badge when that count is positive. Tapping
 * a row launches SptWorkAcceptActivity with the info's id and name plus both id lists, after the
 * Throttle check.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.Throttle
import app.util2.colorText
import com.app.djartisan.databinding.ItemHsStewardAcceptBinding
import com.app.djartisan.ui.otherartisan2.activity.SptWorkAcceptActivity
import com.soltatro.framework.network.bean.house.ArtisanAccept
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SptAcceptAdapter(context: Context?) :
    InflatingListAdapter<ArtisanAccept, ItemHsStewardAcceptBinding>(context) {
    var position: Int? = null

    private fun openWorkAccept(item: ArtisanAccept, clickView: View) {
        // A tap the throttle rejects ends here and starts no screen.
        if (!Throttle.tryAcquire()) {
            return
        }
        // The cast requires an Activity context. If sptInfo is null, a null id and a null name are
        // passed rather than the launch being skipped.
        SptWorkAcceptActivity.launch(
            context as Activity,
            item.sptInfo?.id,
            item.sptInfo?.name,
            item.stewardGarreVioIds,
            item.garreVioIds
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemHsStewardAcceptBinding,
        item: ArtisanAccept,
        position: Int
    ) {
        ImageLoadUtil.loadImageDefault(binding.itemIcon, item.sptInfo?.image)
        binding.itemTitle.text = item.sptInfo?.name
        // Example: hasAcceptGoodsNum 3 and acceptGoodsNum 10 give "3/10". The tinted range runs
        // from 0 to the length of "3", which is 1, so only the accepted count is colored. Both the
        // text and the range come from the same unboxed value, so they stay in step.
        binding.itemNum.text = "${SafeUnbox.unbox(item.hasAcceptGoodsNum)}/${SafeUnbox.unbox(item.acceptGoodsNum)}".colorText(Color.parseColor("#f57341"),0,"${SafeUnbox.unbox(item.hasAcceptGoodsNum)}".length)
        // The badge is shown only for a count above zero. The else branch runs on every bind, so a
        // recycled row cannot keep an old badge.
        if (SafeUnbox.unbox(item.weekNum) > 0) {
            binding.thisWeekNum.setVisible()
            binding.thisWeekNum.text = "本周+${item.weekNum}"
        } else {
            binding.thisWeekNum.setGone()
        }
        binding.itemLayout.setOnClickListener {

            openWorkAccept(item, it)
        }
    }
}
