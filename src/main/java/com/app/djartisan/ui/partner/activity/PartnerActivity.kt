/*
 * initView parses the city list from the JSON launch extra. The city with hasSelect == 1, or
 * failing that the first city, supplies cityCode and sptCode, and every later request and launched
 * screen receives these. Partners and the invitation description load independently. The partner
 * request drives the page's loading and error states, while a description failure only hides the
 * description block. reloadData and events on updateAction (ViewPartnerInfoActivity posts there
 * after ending a partnership) both reload only the partners.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityPartnerBinding
import com.app.djartisan.partner.adapter.InviteDescAdapter
import com.app.djartisan.partner.adapter.PartnerInfoAdapter
import com.app.djartisan.partner.dialog.InviteWayDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.partner.InviteDec
import com.soltatro.framework.network.bean.partner.PartnerInfo
import app.api.partner.CooperatePartnerApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 合作伙伴: for the chosen city and skill, the partners the craftsman has invited and how the
 * partnership works; from here he invites more (by phone or among certified craftsmen), sees his
 * invitations and switches city or skill.
 */
class PartnerActivity : BaseViewBindTitleActivity<ActivityPartnerBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, cities: List<ExpandCityBean>?) {
            activity.startActivity(Intent(activity, PartnerActivity::class.java).apply {
                putExtra("cities", JsonUtils.toJson2(cities))
            })
        }
    }

    private var cities: List<ExpandCityBean> = emptyList()
    /**
     * Stays null when the city list is empty and is passed on as is to the API and to the launched
     * screens.
     */
    private var cityCode: String? = null
    private var sptCode: String? = null
    private lateinit var partnerAdapter: PartnerInfoAdapter
    private lateinit var descAdapter: InviteDescAdapter

    override fun initView() {
        setupTitleBar("合作伙伴")
        // The elvis covers a missing extra, since Gson returns null for null input. So cities is
        // never null, and an empty list leaves the city name blank.
        cities = GsonProvider.getGson().fromJson<List<ExpandCityBean>>(intent.getStringExtra("cities"), CityListTypeToken().type)
            ?: emptyList()
        // Example: with three cities where only the second has hasSelect == 1, the second is used;
        // with none flagged, the first is used.
        val city = cities.firstOrNull { it.hasSelect == 1 } ?: cities.firstOrNull()
        cityCode = city?.operateCityCode
        sptCode = city?.sptBaseDto?.code
        // The city and skill names are joined with no separator, and a missing part adds an empty
        // string.
        viewBind.cityName.text = "${city?.operateCityName ?: ""}${city?.sptBaseDto?.name ?: ""}"
        partnerAdapter = PartnerInfoAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.partnerList, partnerAdapter, false)
        descAdapter = InviteDescAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.inviteDecList, descAdapter, false)
        setClickListeners(this, viewBind.cityLayout, viewBind.btnInvite, viewBind.viewInviteLayout, viewBind.viewPartnerLayout)
        // Each event re-runs loadPartners with the current cityCode and sptCode.
        FlowBus.getOrCreateEventBus(updateAction).observe(this) { loadPartners() }
        loadPartners()
        loadDesc()
    }

    override fun reloadData() {
        loadPartners()
    }

    private fun loadPartners() {
        // The loading state covers the page until the partner request ends. On error the page
        // shows the error state, and reloadData retries from there.
        loadingHelper.showLoading()
        CooperatePartnerApi.queryWokTeamInviteCooperateList(cityCode, sptCode, object : ResultCallback<ReturnList<PartnerInfo>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<PartnerInfo>>) {
                hideLoadingState()
                val list = resultBean.data?.list
                // The tip shows when the list is empty. The adapter still receives an empty
                // ArrayList, so old rows are cleared.
                viewBind.partnerTip.visibility = if (CollectionUtils.isEmpty(list)) View.VISIBLE else View.GONE
                partnerAdapter.setItems(list ?: ArrayList())
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun loadDesc() {
        // No loading indicator here; the result only fills the invitation block.
        CooperatePartnerApi.queryWokTeamDesc(null, object : ResultCallback<InviteDec?>() {
            override fun onSuccess(resultBean: ResultBean<InviteDec?>) {
                // A null body leaves the block as laid out.
                val desc = resultBean.data ?: return
                viewBind.inviteTitle.text = desc.title
                viewBind.endTv.text = desc.endText
                viewBind.inviteDecLayout.visibility = if (CollectionUtils.isEmpty(desc.wokTeamDescList)) View.GONE else View.VISIBLE
                descAdapter.setItems(desc.wokTeamDescList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // A failed description hides the block instead of showing an error page.
                viewBind.inviteDecLayout.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle.tryAcquire refuses are dropped before any branch runs.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            // The city row opens the picker only when there is more than one city; with one or
            // none, the tap does nothing.
            viewBind.cityLayout -> if (cities.size > 1) SelectPartnerCityActivity.launch(activity, cities)
            viewBind.btnInvite -> InviteWayDialog(activity, cityCode, sptCode).show()
            viewBind.viewInviteLayout -> InvitePartnerRecordActivity.start(activity, cityCode, sptCode)
            viewBind.viewPartnerLayout -> InvitePartnerListActivity.start(activity)
        }
    }
}
