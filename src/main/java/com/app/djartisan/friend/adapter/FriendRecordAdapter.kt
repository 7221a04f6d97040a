/*
 * Binds each ArtisanFriend as a recommendation record row showing name, avatar, the formatted
 * friendRecommendDate and at most two skill labels. Tapping a row opens
 * RecommendArtisanDetailActivity with source and the friend's uid, through the same throttle gate
 * as the plain friend list. The skill labels are rebuilt from friendSptList on every bind.
 */
package com.app.djartisan.friend.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemFriendRecordBinding
import com.app.djartisan.ui.friend.activity.RecommendArtisanDetailActivity
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.SptButtons
import app.util2.Throttle

class FriendRecordAdapter(context: Context?) : InflatingListAdapter<ArtisanFriend, ItemFriendRecordBinding>(context) {

    var source: String? = null

    private fun onItemClick(item: ArtisanFriend, v: View) {
        // A tap is ignored when Throttle.tryAcquire refuses it.
        if (!Throttle.tryAcquire()) return
        // A non-Activity context makes this cast throw.
        RecommendArtisanDetailActivity.start(context as Activity, source, item.friendUid)
    }

    override fun bindItem(bind: ItemFriendRecordBinding, item: ArtisanFriend, position: Int) {
        // The real name is used unless it is null or empty, in which case the nickname is shown.
        bind.itemName.text = if (TextUtils.isEmpty(item.friend?.realName)) {
            item.friend?.nickname
        } else {
            item.friend?.realName
        }
        ImageLoadUtil.loadImageDefault(bind.itenHead, item.friend?.avatarUrl)

        bind.itemTime.text = DateTimeUtil.formatMonthDayHourMinute(item.friendRecommendDate)

        // The recycled row may still hold labels from the item it showed before. Clearing them
        // first keeps labels from piling up.
        bind.flLayout.removeAllViews()
        if (CollectionUtils.isEmpty(item.friendSptList)) {
            bind.flLayout.setGone()
        } else {
            bind.flLayout.setVisible()
            // Only the first two skills are shown
            if (item.friendSptList!!.size > 2) {
                // This replaces the item's own list with a subList view. After the first bind the
                // model keeps only two skills; for example, five skills become the first two for
                // good.
                item.friendSptList = item.friendSptList!!.subList(0, 2)
            }
            item.friendSptList!!.forEach { spt ->
                val flLabel = SptButtons.createSptButton(context, spt)
                bind.flLayout.addView(flLabel)
            }
        }

        // The listener is set on every bind so that it captures the item currently shown in this
        // row.
        bind.itemLayout.setOnClickListener { v -> onItemClick(item, v) }
    }

    override fun getFooterHeight(): Int =
        120

    override fun hasFooter(): Boolean = true
}
