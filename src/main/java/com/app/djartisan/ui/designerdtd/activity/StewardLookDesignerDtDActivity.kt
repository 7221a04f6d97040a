/*
 * Shows a paged list of designer door-to-door service entries for one house, opened from a
 * steward's view. The house id comes in as an intent extra through start and is read in initView.
 * On every load-state change, the onsite order API is queried with that id. handleNextPage passes
 * the returned list into the adapter, and errors go to a failure state.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDesignerDoorToDoorBinding
import com.app.djartisan.h.k.a.StewardLookDtDAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD

import app.base.page.PagedListActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 管家查看的设计师上门 选择上门服务
 */
class StewardLookDesignerDtDActivity :
    PagedListActivity<ActivityDesignerDoorToDoorBinding, DesignerDtD>(), View.OnClickListener {

    /**
     * Stays null when start was given a null id; it is still passed to the query as is.
     */
    private var houseId: String? = null //	房子id

    private lateinit var adapter: StewardLookDtDAdapter

    companion object {
        fun start(activity: Activity, houseId: String?) {
            val intent = Intent(activity, StewardLookDesignerDtDActivity::class.java)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initTitleAndBackground()
        setClickListeners(
            this,
            titleBinding.back
        )
        // The lateinit adapter must be set before any load result arrives, because onSuccess
        // writes its items.
        adapter = StewardLookDtDAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        super.initView()
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any view check.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }

    private fun initTitleAndBackground() {
        setTitle("选择上门服务")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun onLoadStateChanged(loadState: Int) {
        super.onLoadStateChanged(loadState)
        // Only houseId is sent, with no page number.
        OnsiteBillApi.instance.queryOnsiteOrderByHouseId(houseId, object : ResultCallback<PageResultBean<DesignerDtD>>() {

            override fun onError(code: String?, message: String?, extra: Any?) {
                // Code and message from the failed call are shown unchanged.
                showErrorState2(code, message)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<DesignerDtD>>?) {
                // loadState goes with the result so handleNextPage can decide how the page and
                // list are applied.
                handleNextPage(loadState, bean) { page, list ->
                    adapter.items = list
                }
            }
        })
    }


}
