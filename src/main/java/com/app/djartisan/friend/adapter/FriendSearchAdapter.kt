/*
 * Binds each searched friend row: it shows the real name, falling back to the nickname when the
 * real name is empty, loads the avatar, and fills flLayout with at most two buttons built from
 * friendSptList. Tapping the row opens the friend detail screen and then finishes the hosting
 * activity, so the context passed in must be an Activity.
 */
package com.app.djartisan.friend.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.SptButtons
import app.util2.Throttle
import com.app.djartisan.databinding.ItemSearchFriendBinding
import com.app.djartisan.ui.friend.activity.AddFriendDetailActivity
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class FriendSearchAdapter(context: Context?) :InflatingListAdapter<ArtisanFriend, ItemSearchFriendBinding>(context) {

    var keyword: String? = null
    override fun bindItem(bind: ItemSearchFriendBinding, item: ArtisanFriend, position: Int) {
        bind.itemName.text = if (TextUtils.isEmpty(item.friend?.realName)) item.friend?.nickname else item.friend?.realName
        ImageLoadUtil.loadImageDefault(bind.itenHead , item.friend?.avatarUrl)
        // Rows are recycled, so the buttons left by an earlier bind are cleared before new ones
        // are added.
        bind.flLayout.removeAllViews()
        if (CollectionUtils.isEmpty(item.friendSptList)){
            bind.flLayout.setGone()
        }else{
            bind.flLayout.setVisible()
            item.friendSptList!!.let {
                if (it.size  > 2){
                    // Trims the item's own list in place, so later binds see the shorter list; for
                    // example, a list of 5 becomes its first 2.
                    item.friendSptList = it.subList(0,2)
                }
            }
            item.friendSptList!!.forEach {
                bind.flLayout.addView(SptButtons.createSptButton(context, it))
            }
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            AddFriendDetailActivity.launchDetail(context as Activity, item.friendUid)
            (context as Activity).finish()

        }
    }

}
