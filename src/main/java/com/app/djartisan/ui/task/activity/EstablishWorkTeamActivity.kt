/*
 * Shows the work-team setup screen for the city the user picked. The screen receives a city list
 * as JSON from start(), picks the flagged city and requests team data with requestType 1. If that
 * request returns no data it tries requestType 2. A successful reply fills the member list and the
 * minimum-headcount tip. Changing the city, or reloading, runs the same request chain again from
 * requestType 1. The fields workTeam and city hold state that the click handlers read later.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityEstablishWorkTeamBinding
import com.app.djartisan.adapter5.EstablishWorkTeamAdapter
import com.app.djartisan.ui.workdialog.WorkTeamCityDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.WorkTeamApi
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.SptMember
import com.soltatro.framework.network.bean.task.WorkPersonLimit
import com.soltatro.framework.network.bean.task.WorkTeam
import app.network.callback.ResultCallback
import app.agreement.AgreementNavigator
import app.net.artisan.ArtisanRequest
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.google.gson.reflect.TypeToken

/**
 * 组建施工小组
 */
class EstablishWorkTeamActivity : BaseViewBindTitleActivity<ActivityEstablishWorkTeamBinding>(), View.OnClickListener {
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Matches the gray used for the title, loading and failure layouts in initBaseUI.
     */
    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * Holds the last non-null team from a successful reply. It stays null until then, and the
     * create and invite buttons pass it on as is.
     */
    private var workTeam: WorkTeam? = null
    /**
     * Holds the selected city. Its operateCityCode is sent with both request types, so changing it
     * changes which team is loaded.
     */
    private var city: CityBean? = null
    private var cityList: List<CityBean>? = null
    private lateinit var adapter: EstablishWorkTeamAdapter

    override fun initView() {
        // Reads the "dataList" extra, which start() writes with JsonUtils.toJson2.
        cityList = GsonProvider.gson.fromJson(intent.getStringExtra("dataList"), object : TypeToken<List<CityBean>>() {}.type)
        // Takes the first entry with hasSelect == 1. If no entry has it, city stays null and the
        // requests send a null city code.
        city = cityList?.find { it.hasSelect == 1 }
        viewBind.cityName.text = city?.operateCityName
        initBaseUI()
        setClickListeners(
            this,
            titleBind.menuText,
            titleBind.back,
            viewBind.btnCreate,
            viewBind.btnInvite,
            viewBind.cityLayout
        )
        adapter = EstablishWorkTeamAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter)
        getEstablishWorkTeam(1)
    }

    /**
     * requestType 1 与 2 调用不同接口；1 无数据时改用 2 再请求
     */
    private fun getEstablishWorkTeam(requestType: Int) {
        // One callback serves both request types, so the fallback below has to check requestType
        // to decide whether to try again or give up.
        val callback: ResultCallback<WorkTeam> = object : ResultCallback<WorkTeam>() {
            override fun onSuccess(bean: ResultBean<WorkTeam>?) {
                val workTeam = bean?.data
                // A reply with no data from type 1 triggers a type 2 request. The same result from
                // type 2 is handed to onFailCode, so the loading state only ends on the paths
                // below.
                if (workTeam == null) {
                    if (requestType == 1) {
                        getEstablishWorkTeam(2)
                    } else {
                        onFailCode("00009999")
                    }
                    return
                }
                hideLoadingState()
                // The qualified this is needed because the local val workTeam shadows the field.
                this@EstablishWorkTeamActivity.workTeam = workTeam
                setEstablishWorkTeamInfo(workTeam)
                setEstablishTeamTips(workTeam.garreVioTeamTips)
            }

            // Any error shows the empty layout, whichever request type failed.
            override fun onError(code: String?, message: String?, extra: Any?) {
                hideLoadingState()
                viewBind.noDataLayout.setVisible()
                viewBind.dataList.setGone()
            }
        }
        val cityCode = city?.operateCityCode
        if (requestType == 1) {
            WorkTeamApi.getWorkTeamDetail(cityCode, callback)
        } else {
            WorkTeamApi.createWorkTeam(cityCode, callback)
        }
    }

    private fun initBaseUI() {
        setTitle("组建施工队")
        setMenuText("操作说明")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * Builds the list from two sources. If allMemberList is non-empty, it becomes a single wrapper
     * row marked noPassSpt = 1 at the top. Each sptMemberList entry follows as its own row. For
     * example, 4 members and 2 spt entries give 3 rows.
     */
    private fun setEstablishWorkTeamInfo(workTeam: WorkTeam) {
        val dataList = mutableListOf<SptMember>()
        if (!CollectionUtils.isEmpty(workTeam.allMemberList)) {
            dataList.add(SptMember(usersBeans = workTeam.allMemberList, noPassSpt = 1))
        }
        if (!CollectionUtils.isEmpty(workTeam.sptMemberList)) {
            dataList.addAll(workTeam.sptMemberList!!)
        }
        if (CollectionUtils.isEmpty(dataList)) {
            viewBind.noDataLayout.setVisible()
            viewBind.dataList.setGone()
        } else {
            viewBind.noDataLayout.setGone()
            viewBind.dataList.setVisible()
            // Sets sourceTag before setItems so the adapter has the team id when it binds the new
            // rows.
            adapter.sourceTag = workTeam.teamId
            adapter.setItems(dataList)
        }
    }

    /**
     * 设置小组任务建造所需提示
     */
    private fun setEstablishTeamTips(workPersonLimitList: List<WorkPersonLimit>?) {
        var tipSpannableString: SpannableString
        if (CollectionUtils.isEmpty(workPersonLimitList)) {
            viewBind.teamTips.setGone()
        } else {
            viewBind.teamTips.setVisible()
            // Each qualifying limit appends "name + number + 人，". For example, if the text has
            // length L and "木工2人，" is appended, the length becomes L+5. Then start = L+5-1-2 =
            // L+2, the index of "2", and end = L+3. The trailing 2 skips "人，", so only the number
            // is highlighted.
            var base = "组建施工队的最低人数要求为："
            // Reuses WorkPersonLimit only as a holder for start/end ranges.
            val textSpanUtilList = ArrayList<WorkPersonLimit>()
            workPersonLimitList!!.forEach {
                // Skips entries that have an empty name or a minimum that is not above 0, so no
                // text and no range is added for them.
                if (!TextUtils.isEmpty(it.sptName) && SafeUnbox.unbox(it.minimum) > 0) {
                    base = "${base}${it.sptName}${it.minimum}人，"
                    textSpanUtilList.add(
                        WorkPersonLimit(
                            start = base.length - it.minimum.toString().length - 2,
                            end = base.length - 2
                        )
                    )
                }
            }
            // The closing sentence follows the last "，" added in the loop.
            base = "${base}待工匠完成指定的技能认证后，才算完成组队任务"
            tipSpannableString = SpannableString(base)
            if (!CollectionUtils.isEmpty(textSpanUtilList)) {
                textSpanUtilList.forEach {
                    // Each call receives the previous result, so every range's color adds onto the
                    // same string.
                    tipSpannableString = TextSpanUtils.colorSpan(
                        tipSpannableString,
                        Color.parseColor("#ff7031"),
                        it.start,
                        it.end
                    )
                }
            }
            viewBind.teamTips.text = tipSpannableString
        }
    }

    override fun onClick(v: View?) {
        // Drops the click whenever Throttle refuses, which guards against repeated taps.
        if (!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            titleBind.menuText -> AgreementNavigator.openCreateGarreVioTeamDesc(activity)
            viewBind.cityLayout -> {
                val dialog =
                    WorkTeamCityDialog(activity, cityList) { cityBean -> //切换城市后，需要重新请求数据
                        city = cityBean
                        viewBind.cityName.text = city?.operateCityName
                        getEstablishWorkTeam(1)
                    }
                dialog.show()
            }
            // workTeam may still be null if no request has succeeded yet.
            viewBind.btnCreate -> InviteJoinTeamActivity.start(activity, workTeam, city)
            viewBind.btnInvite -> ArtisanRequest.bindTeamCity(
                workTeam?.teamId,
                city?.operateCityCode,
                city?.operateCityName
            )
        }
    }

    /**
     * Restarts at type 1 so the fallback to type 2 applies again.
     */
    override fun reloadData() {
        getEstablishWorkTeam(1)
    }

    companion object {
        fun start(activity: Activity, dataList: List<CityBean>?) {
            val intent = Intent(activity, EstablishWorkTeamActivity::class.java)
            // Uses the same "dataList" key that initView parses.
            intent.putExtra("dataList", JsonUtils.toJson2(dataList))
            activity.startActivity(intent)
        }
    }
}
