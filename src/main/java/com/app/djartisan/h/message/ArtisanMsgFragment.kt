/*
 * initViews wires six click targets to onClick, creates the contacts view over imLayout, and shows
 * the counts already held in MessageCache before requesting fresh ones. A preview reply only
 * writes MessageCache. The cache's change event then returns through onMessage to showCounts, so
 * badges are always drawn from the cache, never from the reply directly. onMessage also forwards
 * every event to the contacts view. onResume and onDestroyView forward the lifecycle to it too,
 * and onDestroyView drops it.
 */
package com.app.djartisan.h.message

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.binding.LoginNavigator
import com.app.djartisan.databinding.FragmentArtisanMsgBinding
import com.app.djartisan.ui.notice.activity.PlatformNoticeActivity
import com.app.djartisan.ui.task.activity.ToDoRemindActivity
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.cache.MessageCache
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.message.PreviewMessageBean
import com.soltatro.library.ui.message.activity.InteractionMessageActivity
import com.soltatro.library.ui.message.activity.MessageReportActivity
import com.soltatro.library.ui.message.activity.SystemMessageActivity
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import app.message.MessageApi
import app.network.callback.ResultCallback
import app.push.support.BadgeManager
import app.ui.base.BaseFragment
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * News tab of MainActivity: the entries for system messages, interaction news, platform notices,
 * to-do reminders and reports with their unread counts (getMessagePreview, kept in MessageCache),
 * and the IM recent contacts below them (RecentContactsView).
 */
class ArtisanMsgFragment : BaseFragment<FragmentArtisanMsgBinding>(), View.OnClickListener {

    /**
     * Exists from initViews until onDestroyView and is null outside that span, which is why every
     * use goes through a safe call.
     */
    private var recentContactsView: RecentContactsView? = null

    companion object {
        fun newInstance(): ArtisanMsgFragment = ArtisanMsgFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentArtisanMsgBinding {
        return FragmentArtisanMsgBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Sizes the statusBar placeholder to the device's status bar height so the content below
        // starts under it.
        binding.statusBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        setClickListeners(
            this,
            binding.notLogin,
            binding.noticeLayout,
            binding.remindLayout,
            binding.serviceLayout,
            binding.todoLayout,
            binding.reportLayout
        )
        // Order matters: the cached counts are shown first, then loadPreview fetches fresh ones
        // that return through the cache event.
        recentContactsView = RecentContactsView(binding.imLayout)
        refreshLoginState()
        showCounts()
        loadPreview()
    }

    private fun refreshLoginState() {
        // Logged in hides the notLogin entry; logged out shows it, and tapping it opens login.
        binding.notLogin.visibility = if (LoginCache.getInstance().isLoggedIn) View.GONE else View.VISIBLE
    }

    private fun loadPreview() {
        // When logged out no request is made, so the badges keep whatever the cache already holds.
        if (!LoginCache.getInstance().isLoggedIn) {
            return
        }
        MessageApi.getMessagePreview(object : ResultCallback<PreviewMessageBean>() {
            override fun onSuccess(resultBean: ResultBean<PreviewMessageBean>) {
                // A success without data returns early and leaves all four counts in the cache
                // unchanged.
                val data = resultBean.data ?: return
                // MessageCache posts 660023 after a change, which brings the counts back here.
                MessageCache.getInstance().setMessageNum(data.messageNum)
                MessageCache.getInstance().setNewsMessageNum(data.newsMessageNum)
                MessageCache.getInstance().setPlatformNoticeNum(data.platformNoticeNum)
                MessageCache.getInstance().setTaskMessageNum(data.taskMessageNum)
            }

            // A failed request changes nothing; the badges keep their last values.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }

    private fun showCounts() {
        // binding can be null here because showCounts is also reached from events; with no view it
        // returns without touching anything.
        val binding = binding ?: return
        val cache = MessageCache.getInstance()
        // Each count goes to its own badge: system messages, interaction news, platform notices,
        // to-dos; the report entry has no badge.
        BadgeManager.showBadgeCount(cache.messageNum, binding.noticeRed)
        BadgeManager.showBadgeCount(cache.newsMessageNum, binding.remindRed)
        BadgeManager.showBadgeCount(cache.platformNoticeNum, binding.serviceRed)
        BadgeManager.showBadgeCount(cache.taskMessageNum, binding.todoRed)
    }

    override fun onClick(v: View?) {
        // Throttle.tryAcquire gates all six entries together, so a tap it rejects opens nothing.
        if (!Throttle.tryAcquire()) {
            return
        }
        // when compares v against each bound view; a view not listed falls through with no action.
        when (v) {
            binding.notLogin -> LoginNavigator.openLogin(activity)
            binding.noticeLayout -> SystemMessageActivity.start(activity)
            binding.remindLayout -> InteractionMessageActivity.start(activity)
            binding.serviceLayout -> PlatformNoticeActivity.start(activity)
            binding.todoLayout -> ToDoRemindActivity.start(activity, null)
            binding.reportLayout -> MessageReportActivity.start(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        recentContactsView?.onResume()
    }

    override fun onDestroyView() {
        // The contacts view is released and then nulled, so later events and resumes find nothing
        // to call.
        recentContactsView?.onDestroy()
        recentContactsView = null
        super.onDestroyView()
    }

    /**
     * 9903 (tab shown), 664113/664114 (logout/login) reload the preview and the contacts;
     * 660022/660023 (counts changed) refresh the badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Events that arrive while there is no view are dropped entirely, including for the
        // contacts view.
        if (binding == null) {
            return
        }
        // Every event is passed to the contacts view, whatever its what value, before the codes
        // below are checked.
        recentContactsView?.handleMessage(message)
        when (message.what) {
            9903, 664113, 664114 -> {
                refreshLoginState()
                loadPreview()
            }
            660022, 660023 -> showCounts()
        }
    }

    override fun isEventBusEnabled(): Boolean = true
}
