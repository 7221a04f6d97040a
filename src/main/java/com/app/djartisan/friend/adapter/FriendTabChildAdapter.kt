/*
 * Binds a friend row in the tab list, showing the name, the avatar and a status line that depends
 * on the request state. Tapping the row opens the apply screen through
 * AddFriendDetailActivity.launchApply, so the context must be an Activity.
 */
package com.app.djartisan.friend.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemFriendTabChildBinding
import com.app.djartisan.ui.friend.activity.AddFriendDetailActivity
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class FriendTabChildAdapter (context: Context?): InflatingListAdapter<ArtisanFriend, ItemFriendTabChildBinding>(context){

    override fun bindItem(bind: ItemFriendTabChildBinding, item: ArtisanFriend, position: Int) {
        bind.itemName.text = if (TextUtils.isEmpty(item.friend?.realName)) item.friend?.nickname else item.friend?.realName
        ImageLoadUtil.loadImageDefault(bind.itenHead , item.friend?.avatarUrl)
        // The status line is made visible first because a recycled row may have been hidden by an
        // earlier bind. Only states 1 and 3 keep it shown with their own text, and every other
        // state hides it.
        bind.itemStateBelow.setVisible()
        when (item.state) {
            1 -> {
                bind.itemStateBelow.text = "等待通过好友"
            }
            3 -> {
                bind.itemStateBelow.text = "未通过好友"
            }
            else -> {
                bind.itemStateBelow.setGone()
            }
        }
        
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            AddFriendDetailActivity.launchApply(context as Activity,  item.friendUid)
        }

    }

}
