/*
 * showNoticeIfNeeded asks NoticeApi for the first announcement page. It compares the first entry's
 * contentId with the id stored under last_content_id in the notice_popup preferences, and only a
 * different, non-null id leads to the dialog. That stored id is the state kept across launches.
 */
package com.soltatro.framework.component

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.artisan.api.notice.NoticeApi
import app.network.callback.ResultCallback
import com.app.djartisan.ui.notice.activity.PlatformNoticeActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.notice.PlatformNotice

/**
 * On the home screen's first showing: when the platform has published an announcement since the
 * one last shown, shows it once (its title and summary), with a way to the announcement list.
 */
object NoticePopupChecker {

    private const val PREFS = "notice_popup"
    private const val KEY_LAST_ID = "last_content_id"

    @JvmStatic
    fun showNoticeIfNeeded(activity: Activity) {
        NoticeApi.queryAnnouncementList(1, object : ResultCallback<PageResultBean<PlatformNotice>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<PlatformNotice>>) {
                // An empty page, a missing list or missing data ends here, with nothing shown or
                // stored.
                val latest = resultBean.data?.list?.firstOrNull() ?: return
                val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                if (latest.contentId == null || latest.contentId == prefs.getString(KEY_LAST_ID, null)) {
                    return
                }
                // Checked before saving, so an answer that arrives after the screen has closed
                // leaves the id unsaved, and the notice is offered again next time.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                prefs.edit().putString(KEY_LAST_ID, latest.contentId).apply()
                AlertDialog.Builder(activity)
                    .setTitle(latest.name)
                    .setMessage(latest.intro)
                    .setPositiveButton("查看") { _, _ -> PlatformNoticeActivity.start(activity) }
                    .setNegativeButton("关闭", null)
                    .show()
            }

            // Failures show nothing and store nothing, so the next call checks again.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }
}
