/*
 * Lists to-do reminders as tappable rows that show each reminder's description, with a top divider
 * on the first row only. Once a tap passes the throttle check, the item's command code and
 * argument go to CommandRouter, with the context cast to an Activity.
 */
package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemToDoRemindBinding
import com.soltatro.framework.network.bean.task.ToDoTaskRemind
import com.soltatro.library.router.CommandRouter
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.Throttle

class ToDoRemindAdapter(
    context: Context?
) : InflatingListAdapter<ToDoTaskRemind, ItemToDoRemindBinding>(context) {

    private fun onCmdClicked(item: ToDoTaskRemind, view: View) {
        if (!Throttle.tryAcquire()) return
        // Items without a cmd ignore taps.
        item.cmd?.let { cmd ->
            CommandRouter.dispatch(context as Activity, cmd.c, cmd.arg)
        }
    }

    override fun bindItem(bind: ItemToDoRemindBinding, item: ToDoTaskRemind, position: Int) {
        // Visibility is set in both branches because a recycled view may still carry the first
        // row's divider.
        if (position == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }
        bind.itemTitle.text = item.reminderTypeDesc

        bind.itemLayout.setOnClickListener { view ->
            onCmdClicked(item, view )
        }
    }
}
