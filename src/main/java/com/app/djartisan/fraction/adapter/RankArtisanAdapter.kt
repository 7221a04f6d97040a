/*
 * Binds one ranked artisan per row. Each row gets a divider that is hidden on the first row, a
 * medal icon or a number for the rank, the avatar, the name and a score. rankMode is set by the
 * owning screen and picks one pair of fields for both rank and score. A value of 0 uses rank and
 * totalScore. Any other value, or null, uses conversionScoreRank and conversionScore.
 */
package com.app.djartisan.fraction.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemArtisanRankBinding
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.FormatUtil
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox

/**
 * @function 排名列表适配器
 */
class RankArtisanAdapter(context: Context?) : InflatingListAdapter<RankArtisan, ItemArtisanRankBinding>(context) {

    // 0：按积分排名；其他：按转换后的积分排名
    var rankMode: Int? = null

    @SuppressLint("")
    override fun bindItem(bind: ItemArtisanRankBinding, item: RankArtisan, position: Int) {
        // The first row has no row above it, so its top divider is hidden, and every later row
        // shows it.
        if (position == 0) {
            bind.topLine.setGone()
        } else {
            bind.topLine.setVisible()
        }
        // Example: with rankMode 1 and conversionScoreRank 2, rank is 2 and the second medal image
        // is shown.
        val rank = if (rankMode?.toInt() == 0) item.rank else item.conversionScoreRank
        // Each branch sets the visibility of both the icon and the text view, so the row's look
        // depends only on this item's rank.
        if (SafeUnbox.unbox(rank) <= 3) {
            bind.iconRank.setVisible()
            bind.tvRank.setGone()
            when (rank) {
                1 -> {
                    bind.iconRank.setImageResource(R.mipmap.icon_rank01)
                }
                2 -> {
                    bind.iconRank.setImageResource(R.mipmap.icon_rank02)
                }
                3 -> {
                    bind.iconRank.setImageResource(R.mipmap.icon_rank03)
                }
                else -> {
                    bind.tvRank.text = rank.toString()
                }
            }
        } else {
            bind.iconRank.setGone()
            bind.tvRank.setVisible()
            bind.tvRank.text = rank.toString()
        }
        ImageLoadUtil.loadImageDefault(bind.artisanHead, item.avatarUrl)
        bind.artisanName.text = item.realName
        // This uses the same rankMode test as the rank choice, so the score shown matches the
        // ranking it belongs to.
        if (rankMode?.toInt() == 0) {
            bind.itemFraction.text = FormatUtil.formatScore(item.totalScore)
        } else {
            bind.itemFraction.text = FormatUtil.formatScore(item.conversionScore)
        }
    }

}
