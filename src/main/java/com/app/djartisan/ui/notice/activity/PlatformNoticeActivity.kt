/*
 * Shows a paged list of platform announcements fetched from NoticeApi. The PagedListActivity base
 * class drives loading by calling onLoadStateChanged with a load type. Each call requests the page
 * that loadingHelper picks for that type. Results go back through handleFirstPage, which hands the
 * data to a listener that appends or replaces the adapter's items. Failures go to onLoadFailed.
 */
package com.app.djartisan.ui.notice.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.image.adapter.setBackgroundColorRes
import app.base.page.PagedListActivity
import app.artisan.api.notice.NoticeApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformNoticeBinding
import com.app.djartisan.notice.PlatformNoticeAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.notice.PlatformNotice

class PlatformNoticeActivity : PagedListActivity<ActivityPlatformNoticeBinding, PlatformNotice>(), View.OnClickListener {
    /**
     * The adapter is used from the load callback, so it has to be assigned before any load result
     * arrives.
     */
    private lateinit var adapter: PlatformNoticeAdapter

     companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PlatformNoticeActivity::class.java))
        }
    }
    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * The status bar colour comes from a hex literal rather than a colour resource.
     */
    override fun getStatusBarViewColor(): Int = Color.parseColor("#f2f2f2")

    override fun initView() {
        setupViews()
        adapter = PlatformNoticeAdapter(activity)
        // The adapter is built and attached before super.initView, so it is ready if the base
        // class starts the first load from there.
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        super.initView()
    }

    private fun setupViews() {
        setTitle("平台公告")
        setBackIcon(R.mipmap.icon_back_black)
        // Only the back button is routed to onClick.
        setClickListeners(this, titleBinding.back)
        // The title, loading, load-failed and refresh containers all get the same background, so
        // switching between load states keeps one colour.
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * Each load state change sends a new request. The same type is passed back to handleFirstPage
     * or onLoadFailed so the base class can settle that state.
     */
    override fun onLoadStateChanged(type: Int) {
        // The base class handles the state change first, then the request goes out.
        super.onLoadStateChanged(type)
        // The request is asynchronous. Its page index comes from loadingHelper for this type, and
        // the callback reuses the captured type so the result is matched to the state that asked
        // for it.
        NoticeApi.queryAnnouncementList(loadingHelper.updatePageIndex(type),object : ResultCallback<PageResultBean<PlatformNotice>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<PlatformNotice>>?) {
                handleFirstPage(type, bean, object : OnPageLoadListener<PlatformNotice> {
                        override fun onDataLoaded(type: Int, data: MutableList<PlatformNotice>?) {
                            // type 3 appends to the list, any other type replaces it
                            if (type == 3) {
                                adapter.addItems(data)
                            } else {
                                adapter.setItems(data)
                            }
                        }
                    }
                )
            }
            override fun onError(code: String?, message: String?, data: Any?) {
                // On failure the same type is passed back, so the base class can show the matching
                // failed state.
                onLoadFailed(type, code, message)
            }
        })


    }

    override fun onClick(v: View?) {
        // While the throttle refuses, rapid repeat taps are dropped.
        if (!Throttle.tryAcquire()) {
            return
        }
        // Other views are ignored even if they are registered with this listener.
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }
}
