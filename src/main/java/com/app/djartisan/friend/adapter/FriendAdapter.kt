/*
 * Binds each ArtisanFriend to a friend row showing name, avatar, a recommend marker and a state
 * caption. Tapping a row opens RecommendArtisanDetailActivity with the adapter's source and the
 * friend's uid. The list always ends with a footer 120 high.
 */
package com.app.djartisan.friend.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemFriendBinding
import com.app.djartisan.ui.friend.activity.RecommendArtisanDetailActivity
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle

class FriendAdapter(context: Context?) : InflatingListAdapter<ArtisanFriend, ItemFriendBinding>(context) {

    /**
     * Set by the caller before rows are tapped. It is passed unchanged to the detail screen, and
     * may be null.
     */
    var source: String? = null

    private fun onItemClick(item: ArtisanFriend, v: View) {
        // When Throttle.tryAcquire returns false the tap is dropped, so quick repeated taps do not
        // start the detail screen again.
        if (!Throttle.tryAcquire()) return
        // The adapter must be built with an Activity context; any other Context makes this cast
        // throw ClassCastException.
        RecommendArtisanDetailActivity.start(context as Activity, source, item.friendUid)
    }

    override fun bindItem(bind: ItemFriendBinding, item: ArtisanFriend, position: Int) {
        // The real name wins, and the nickname is used when realName is null or empty. If friend
        // itself is null, the text becomes null.
        bind.itemName.text = if (TextUtils.isEmpty(item.friend?.realName)) {
            item.friend?.nickname
        } else {
            item.friend?.realName
        }
        ImageLoadUtil.loadImageDefault(bind.itenHead, item.friend?.avatarUrl)

        // Only the value 1 shows the marker; null and every other value hide it.
        if (item.isRecommend != null && item.isRecommend == 1) {
            bind.itemRecommend.setVisible()
        } else {
            bind.itemRecommend.setGone()
        }
        // Rows are recycled, so the caption is made visible again before the state decides. State
        // 1 shows the waiting text, state 3 shows an empty but visible caption, and any other
        // state hides it.
        bind.itemStateBelow.setVisible()
        when (item.state) {
            1 -> bind.itemStateBelow.text = "等待通过好友"
            3 -> bind.itemStateBelow.text = ""
            else -> bind.itemStateBelow.setGone()
        }
        bind.itemLayout.setOnClickListener { v -> onItemClick(item, v) }
    }

    override fun getFooterHeight(): Int =
        120

    override fun hasFooter(): Boolean = true
}
