/*
 * Reads a command from the "cmd" intent extra as JSON, parses it with Gson into a CmdBean and
 * holds it until dispatch hands its c and arg to CommandRouter. The list holds at most one bean,
 * because each enqueue clears it first. Call enqueueFromIntent before dispatch; dispatch with
 * nothing pending does nothing.
 */
package app.cmd

import android.app.Activity
import app.util2.GsonProvider
import com.soltatro.framework.network.bean.config.CmdBean
import com.soltatro.library.router.CommandRouter

/**
 * 命令队列。从 Intent 的 "cmd" 参数中解出要执行的 [CmdBean]，
 * 由 [CommandRouter] 分发执行。
 */
object CmdQueue {

    private val pending = mutableListOf<CmdBean>()

    private fun add(bean: CmdBean) {
        pending.add(bean)
    }

    private fun last(): CmdBean? = pending.lastOrNull()

    private fun clear() = pending.clear()

    /** 从当前 Activity 的 Intent 中解析命令入队，之前的命令会被清空。 */
    fun enqueueFromIntent(activity: Activity) {
        val json = activity.intent.getStringExtra("cmd")
        val bean = json?.let {
            GsonProvider.gson.fromJson(it, CmdBean::class.java)
        }
        // Clearing runs even when the extra is missing or parses to null, so such an intent drops
        // any earlier pending command.
        clear()
        bean?.let { add(it) }
    }

    /** 分发队列里的命令并清空。 */
    fun dispatch(activity: Activity) {
        val bean = last() ?: return
        CommandRouter.dispatch(activity, bean.c, bean.arg)
        clear()
    }

    fun hasPending(): Boolean = pending.isNotEmpty()
}
