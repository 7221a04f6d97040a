/*
 * Lists GroupFriend groups, each as a letter heading with a nested FriendTabChildAdapter list of
 * that group's friends. findPositionByLetter maps a letter to the row of its group.
 */
package com.app.djartisan.friend.adapter

import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemFriendTabBinding
import com.soltatro.framework.network.bean.friend.GroupFriend
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

class FriendTabAdapter(context: Context?) : InflatingListAdapter<GroupFriend, ItemFriendTabBinding>(context) {

    /**
     * Only the first character of letter is compared with each group's firstLetter. The method
     * returns the first matching position, or null for an empty letter, empty data or no match.
     * For example, "Bx" finds the first group whose firstLetter is 'B'.
     */
    fun findPositionByLetter(letter: String?): Int? {
        if (TextUtils.isEmpty(letter) || CollectionUtils.isEmpty(dataList)) return null
        val firstLetter = letter!!.first()
        dataList.forEachIndexed {
                pos, item -> if (firstLetter == item.firstLetter) {
                return pos
        }
        }
        return null
    }

    override fun bindItem(bind: ItemFriendTabBinding, item: GroupFriend, position: Int) {
        // The top line appears only above the first group.
        if (position == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }
        bind.itemLetter.text = item.firstLetter.toString()

        // A group with no friends hides its nested list instead of binding an empty one.
        if (CollectionUtils.isEmpty(item.friendList)) {
            bind.itemList.setGone()
        } else {
            bind.itemList.setVisible()
            // A new child adapter is created on every bind and filled with this group's
            // friendList.
            val adapter = FriendTabChildAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
            adapter.setItems(item.friendList)
        }
    }
}
