package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWholeToDoRemindChildBinding
import com.soltatro.framework.network.bean.task.ToDoTaskRemind
import com.soltatro.library.router.CommandRouter
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ToDoRemindChildAdapter(context: Context?) : InflatingListAdapter<ToDoTaskRemind, ItemWholeToDoRemindChildBinding>(context) {

    override fun bindItem(bind: ItemWholeToDoRemindChildBinding, item: ToDoTaskRemind, position: Int) {
        bind.itemTitle.text = item.reminderTypeDesc
        // Only reminderSate 1 gets the highlighted 去处理 label; every other value falls through to
        // 去查看 in the muted color.
        if (item.reminderSate == 1) {
            bind.itemState.text = "去处理"
            bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
        } else {
            bind.itemState.text = "去查看"
            bind.itemState.setTextColorRes(R.color.c_black_767676)
        }

        bind.itemLayout.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: ToDoTaskRemind, v: View) {
        if (!Throttle.tryAcquire()) return

        val cmd = item.cmd
        // Items without a cmd do nothing on tap. The dispatch needs the adapter's context to be an
        // Activity, or the cast throws.
        if (cmd != null) {
            CommandRouter.dispatch(context as Activity, cmd.c, cmd.arg)
        }
    }
}
