/*
 * Shows one team member as avatar and name, the cell used in each work team row's four-column
 * grid, and opens that worker's home page on click.
 */
package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemEstablishWorkTeamMemberBinding
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity
import com.soltatro.framework.network.bean.user.UserBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkTeamMemberAdapter(context: Context?) :
    InflatingListAdapter<UserBean, ItemEstablishWorkTeamMemberBinding>(context) {

    override fun bindItem(bind: ItemEstablishWorkTeamMemberBinding, item: UserBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemIcon, item.avatarUrl)
        // Uses nickname when realName is null or empty.
        bind.itemName.text = if (TextUtils.isEmpty(item.realName)) {
            item.nickname
        } else {
            item.realName
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            (context as Activity).let {
                WorkerHomeActivity.start(it, item.uid)
            }
        }
    }
}
