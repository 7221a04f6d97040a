/*
 * Displays a paged list of HasCooperatePartner records fetched from CooperatePartnerApi. The base
 * PagedListActivity calls onLoadStateChanged with a load type. The request's page number comes
 * from loadingHelper. A successful response goes through handleFirstPage, whose listener either
 * fills or extends the adapter. A failed one goes to onLoadFailed with the same type. A FlowBus
 * event under refreshEventKey reloads the list through onRetry.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityInvitePartnerListBinding
import com.app.djartisan.partner.adapter.ReceivedInvitationAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import app.api.partner.CooperatePartnerApi
import app.base.page.PagedListActivity
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

class InvitePartnerListActivity : PagedListActivity<ActivityInvitePartnerListBinding, HasCooperatePartner>() {

    /**
     * Built on first access, which also attaches it to binding.dataList with a linear layout, so
     * the list view is wired only once the first page arrives.
     */
    private val adapter by lazy {
        ReceivedInvitationAdapter(activity).also { adapter ->
            RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
        }
    }

    override fun onLoadStateChanged(type: Int) {
        super.onLoadStateChanged(type)
        // updatePageIndex(type) turns the load type into the page number to request; the same type
        // is handed back to onLoadFailed or handleFirstPage so the base class updates the matching
        // state.
        CooperatePartnerApi.queryWokTeamCooperatePartnerArtisanRecord(
            pageNum = loadingHelper.updatePageIndex(type),
            callBack = object : ResultCallback<PageResultBean<HasCooperatePartner>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    onLoadFailed(type, code, msg)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<HasCooperatePartner>>?) {
                    // The lambda's own type parameter shadows the outer one; the listener branches
                    // on the value handleFirstPage passes in.
                    handleFirstPage(type, bean, PagedListActivity.OnPageLoadListener { type, list ->
                        // 加载更多时追加，否则整体替换
                        if (type == 3) {
                            adapter.addItems(list)
                        } else {
                            adapter.setItems(list)
                        }
                    })
                }
            }
        )
    }

    override fun initView() {
        // All three load-state views get the same gray background.
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(refreshBinding.root, R.color.c_gray_f2f2f2)
        setupTitleBar("合作邀请")

        registerFlow()

        super.initView()
    }

    private fun registerFlow() {
        // The event's payload is ignored; any post under this key restarts loading from the base
        // class's retry path.
        FlowBus.getOrCreateEventBus(refreshEventKey).observe(this) {
            onRetry()
        }
    }

    companion object {
        /**
         * Other code posts under this key to make an open list reload.
         */
        const val refreshEventKey = "refresh_invite_partner_list"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, InvitePartnerListActivity::class.java))
        }
    }
}
