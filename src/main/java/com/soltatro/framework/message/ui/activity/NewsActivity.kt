package com.soltatro.framework.message.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.cache.MessageCache
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.message.PreviewMessageBean
import com.soltatro.library.databinding.ActivityNewsBinding
import com.soltatro.library.ui.message.activity.InteractionMessageActivity
import com.soltatro.library.ui.message.activity.SystemMessageActivity
import app.network.callback.ResultCallback
import app.push.support.BadgeManager
import app.startup.AppFlavor
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息: the message centre opened from the message icon of the title bars. It shows the unread
 * system messages and interaction news of the current flavour (getMessagePreview, kept in
 * MessageCache) and opens their lists.
 */
class NewsActivity : BaseViewBindTitleActivity<ActivityNewsBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewsActivity::class.java))
        }
    }

    override fun initView() {
        setupTitleBar("消息")
        setClickListeners(this, viewBind.systemLayout, viewBind.interactionLayout)
        showCounts()
        loadPreview()
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun loadPreview() {
        if (!LoginCache.getInstance().isLoggedIn) {
            return
        }
        val callback = object : ResultCallback<PreviewMessageBean>() {
            override fun onSuccess(resultBean: ResultBean<PreviewMessageBean>) {
                val data = resultBean.data ?: return
                // MessageCache posts 660023 after a change, which refreshes the counts shown.
                MessageCache.getInstance().setMessageNum(data.messageNum)
                MessageCache.getInstance().setNewsMessageNum(data.newsMessageNum)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        }
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.message.api.MessageApi.getMessagePreview(callback)
            2 -> app.message.MessageApi.getMessagePreview(callback)
            3 -> app.api.message.SysMessageApi.getMessagePreview(callback)
            4 -> app.network.api.message.MessageApi.getMessagePreview(callback)
        }
    }

    private fun showCounts() {
        BadgeManager.showBadgeCount(MessageCache.getInstance().messageNum, viewBind.systemRed)
        BadgeManager.showBadgeCount(MessageCache.getInstance().newsMessageNum, viewBind.interactionRed)
    }

    override fun onRestart() {
        super.onRestart()
        loadPreview()
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.systemLayout -> SystemMessageActivity.start(activity)
            viewBind.interactionLayout -> InteractionMessageActivity.start(activity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        if (message.what == 660023) {
            showCounts()
        }
    }
}
