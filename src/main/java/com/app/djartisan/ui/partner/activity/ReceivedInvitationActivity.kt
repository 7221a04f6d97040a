/*
 * Shows a partner invitation received from another artisan and lets the user accept or refuse it.
 * initView reads the invitation id from the intent, wires the click targets, and loads the
 * invitation; a successful load stores it in data and redraws the profile, statistics,
 * order-taking locations and status sections from it. Accepting or refusing goes through a
 * confirmation dialog into joinOrRefuse, which broadcasts a refresh event and reloads the
 * invitation so the status section reflects the new state. The click handlers read the shared
 * fields data, firstLoc and secondLoc, which only a successful load fills.
 */
package com.app.djartisan.ui.partner.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.partner.CooperatePartnerApi
import app.base.page.BaseSmartActivity
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.SptButtons
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityReceivedInvitationBinding
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.partner.adapter.ArtisanStatisticAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.network.bean.partner.ReceivedInvitation

/**
 * 设计与工长邀请信息
 */
class ReceivedInvitationActivity : BaseSmartActivity<ActivityReceivedInvitationBinding>(),
    View.OnClickListener {


    /**
     * The id is stored under the key "id", which initView reads back; a null id is passed through
     * unchanged.
     */
    companion object Launcher {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, ReceivedInvitationActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * 邀请的ID
     */
    private var invitationId: String? = null


    /**
     * Latest invitation from the server, null until the first successful load and replaced on
     * every later one; all the rendering methods and joinOrRefuse read from it.
     */
    private var data: ReceivedInvitation? = null
    /**
     * setTakeLocInfo sets these only for a location with a non-empty address and never clears
     * them, but it also hides the matching layout unless it reassigns the field, so a location
     * click only reaches a value set by the latest load.
     */
    private var firstLoc: DispatchAddressBean? = null
    private var secondLoc: DispatchAddressBean? = null
    private lateinit var adapter: ArtisanStatisticAdapter
    override fun isShowStatusBarPlaceColor() = false

    override fun getStatusBarViewColor(): Int = getActivityColor(this, R.color.c_gray_f2f2f2)

    override fun initView() {
        invitationId = intent.getStringExtra("id")
        setBaseUI()
        // The adapter must exist before the first load, since setStatisticsInfo uses it without a
        // check.
        adapter = ArtisanStatisticAdapter(activity)
        setClickListeners(
            this,
            titleBinding.back,
            binding.btnRefuse,
            binding.btnAgree,
            binding.location01Layout,
            binding.location02Layout
        )

        // Type 1 shows the full loading state; refreshes after accepting or refusing use type 2
        // instead.
        queryWokTeamCooperatePartnerInviteUserInfo(1)
    }

    /**
     * 加入或拒绝
     */
    private fun joinOrRefuse(status: Int?) {
        // The dialog is dismissed in both callbacks, so a failed request does not leave it on
        // screen.
        RefreshDialog.show(activity)
        // The invite id, specialty code and city code come from the loaded invitation, so they are
        // all null if nothing has loaded yet.
        CooperatePartnerApi.joinOrRefuse(
            data?.inviteId,
            data?.inviteSptCode,
            data?.cityCode,
            invitationId,
            status,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, error: Any?) {
                    RefreshDialog.dismiss()
                    showToast(message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    // A null payload is posted under the "refresh_invite_partner_list" key so that
                    // listeners on that key can reload, scoped to this activity's lifecycle.
                    FlowBus.getOrCreateEventBus("refresh_invite_partner_list")
                        .post(this@ReceivedInvitationActivity.lifecycleScope, null)
                    RefreshDialog.dismiss()
                    // Reloading with type 2 redraws the page in the new state without the loading
                    // overlay.
                    queryWokTeamCooperatePartnerInviteUserInfo(2)
                }
            })
    }

    /**
     * 接收的工长／设计师 邀请信息
     */
    private fun queryWokTeamCooperatePartnerInviteUserInfo(type: Int) {
        // Only type 1 shows the loading view; a type 2 refresh keeps the current content visible
        // while the request runs.
        if (type == 1) loadingHelper.showLoading()

        CooperatePartnerApi.queryWokTeamCooperatePartnerInviteUserInfo(
            invitationId,
            object : ResultCallback<ReceivedInvitation>() {
                override fun onError(code: String?, message: String?, error: Any?) {
                    // Error code 11401012 is shown with the general code 00009999 but keeps the
                    // server message.
                    if (code == "11401012") {
                        showErrorState("00009999", message)
                        return
                    }

                    showErrorState(code, message)
                }

                override fun onSuccess(bean: ResultBean<ReceivedInvitation>?) {
                    data = bean?.data
                    // A success response without data is handled like a failure.
                    if (data == null) {
                        onFailCode("00009999")
                        return
                    }

                    // setInviteArtisanInfo runs first because setCityInfo, which it calls, reads
                    // the age row visibility it sets; it also calls setStatisticsInfo, so that
                    // method runs twice per load.
                    hideLoadingState()
                    setInviteArtisanInfo()
                    setStatisticsInfo()
                    setTakeLocInfo()
                    setInviteState()
                }
            })
    }

    private fun setBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }


    /**
     * 城市信息
     */
    private fun setCityInfo() {
        val sptCityNames = data?.artisanInformation?.sptCityNames
        if (!CollectionUtils.isEmpty(sptCityNames)) {
            setVisible(binding.cityLayout)

            val builder = StringBuilder()
            // At most the first three names are used, joined by a dot. Example: ["A", "", "B",
            // "C"] keeps ["A", "", "B"], skips the empty one, builds "A·B·", then drops the
            // trailing dot to get "A·B".
            val strings =
                if (sptCityNames!!.size > 3) sptCityNames.subList(0, 3) else sptCityNames
            for (str in strings) {
                if (!TextUtils.isEmpty(str)) {
                    builder.append(str)
                    builder.append("·")
                }
            }

            // If every kept name is empty, cityName keeps its earlier text.
            if (builder.length > 0) {
                binding.cityName.text = builder.substring(0, builder.length - 1)
            }

            // The separator before the city is shown only when the age row is visible.
            if (binding.ageLayout.visibility == View.VISIBLE) setVisible(binding.cityLine)
            else setGone(binding.cityLine)
        } else setGone(binding.cityLayout)
    }

    /**
     * 邀请者信息
     */
    @SuppressLint("SetTextI18n")
    private fun setInviteArtisanInfo() {
        val artisanInfo = data?.artisanInformation?.artisanInfo

        ImageLoadUtil.loadDefaultImage(
            binding.head,
            artisanInfo?.avatarUrl,
            false
        )
        binding.name.text = artisanInfo?.artisanName

        // The experience row appears only for a value above zero, e.g. 5 shows "5年经验".
        if (SafeUnbox.unboxInt(artisanInfo?.workExperience) > 0) {
            setVisible(binding.experienceLayout)
            binding.experienceAge.text = "${artisanInfo?.workExperience}年经验"
        } else setGone(binding.experienceLayout)

        if (SafeUnbox.unboxInt(artisanInfo?.age) > 0) {
            binding.ageLayout.visibility = View.VISIBLE
            binding.artisanAge.text = "${artisanInfo?.age}岁"

            // The separator between experience and age is shown only when both rows are visible.
            if (binding.experienceLayout.visibility == View.VISIBLE) {
                setVisible(binding.ageLine)
            } else setGone(binding.ageLine)
        } else setGone(binding.ageLayout)


        SptButtons.bindSptButton(binding.itemSkill, data?.inviteSpt)
        setCityInfo()
        setStatisticsInfo()
    }

    private fun setInviteState() {
        // All three status sections are hidden first, so a status other than 10, 20, 30, 40 or 50
        // leaves them all hidden, including the accept and refuse buttons.
        setGone(binding.inviteStateLayout)
        setGone(binding.inviteYouLayout)
        setGone(binding.bottomLayout)

        val status = data?.status
        if (status == 10) {
            // 邀请中
            setVisible(binding.inviteYouLayout)
            setVisible(binding.bottomLayout)
            // Specialty code "7" selects the remark naming a foreman; any other value selects the
            // one naming a designer.
            if (data?.inviteSptCode == "7") {
                binding.inviteYouRemark.text =
                    "工长邀请你成为合作伙伴，合作成功后将共享派单资源，以下资料为工长的基本信息"
            } else {
                binding.inviteYouRemark.text =
                    "设计师邀请你成为合作伙伴，合作成功后将共享派单资源，以下资料为设计师的基本信息"
            }

        } else if (status == 20 || status == 50) {
            // 已同意
            setVisible(binding.inviteStateLayout)
            binding.inviteIcon.setImageResource(R.mipmap.img_invite_success)
            binding.inviteState.text = "已同意加入"

            binding.inviteRemark.text =
                "你已同意合作伙伴的邀请，并已建立合作关系，你将持续共享该合作伙伴的派单资源"
        } else if (status == 30) {
            // 已拒绝
            setVisible(binding.inviteStateLayout)
            binding.inviteIcon.setImageResource(R.mipmap.img_invite_refuse)
            binding.inviteState.text = "已拒绝加入"

            binding.inviteRemark.text =
                "你已拒绝合作伙伴的邀请，尚未建立合作关系，你将无法共享该合作伙伴的派单资源"
        } else if (status == 40) {
            // 加入失败
            setVisible(binding.inviteStateLayout)
            binding.inviteIcon.setImageResource(R.mipmap.img_invite_fail)
            binding.inviteState.text = "很遗憾, 加入失败"
            // The failure reason from the server is shown as is; a null reason leaves the remark
            // empty.
            binding.inviteRemark.text = data?.failReason
        }
    }


    /**
     * 数据统计
     */
    private fun setStatisticsInfo() {
        val artisanStatistics = data?.artisanInformation?.artisanStatistics

        // A null or empty statistics list hides the grid.
        if (CollectionUtils.isEmpty(artisanStatistics)) {
            setGone(binding.statisticsList)
            return
        }

        setVisible(binding.statisticsList)
        // The column count equals the number of statistics, so they all fit in one row; three
        // items give three columns.
        RecyclerViewUtils.setGridLayout(binding.statisticsList, adapter, artisanStatistics!!.size, false)
        adapter.setItems(artisanStatistics)
    }

    /**
     * 设置接单位置信息
     */
    @SuppressLint("SetTextI18n")
    private fun setTakeLocInfo() {
        setGone(binding.location01Layout)
        setGone(binding.location02Layout)

        // With no locations, both location layouts stay hidden.
        if (CollectionUtils.isEmpty(data?.artisanReceiveLocation)) return
        var loc = data?.artisanReceiveLocation!!.first()
        if (!TextUtils.isEmpty(loc.address)) {
            this.firstLoc = loc

            setVisible(binding.location01Layout)
            binding.itemPosition01.text = loc.address
            // The distance is divided by 1000 and shown in kilometres.
            binding.itemDistance01.text = "${loc.distance.div(1000)}公里"
        }

        // Only the first two locations are ever shown; any others are ignored.
        if (data?.artisanReceiveLocation!!.size > 1) {
            loc = data?.artisanReceiveLocation!![1]
            if (!TextUtils.isEmpty(loc.address)) {
                this.secondLoc = loc

                setVisible(binding.location02Layout)
                binding.itemPosition02.text = loc.address
                binding.itemDistance02.text = "${loc.distance.div(1000)}公里"
            }
        }
    }

    override fun onRetry() {
        // A retry from the error state reloads with the full loading view.
        queryWokTeamCooperatePartnerInviteUserInfo(1)
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle rejects are dropped, which stops quick repeated taps from sending
        // duplicate requests.
        if (!Throttle.tryAcquire()) {
            return
        }

        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }

            binding.location01Layout -> {
                ViewTakeOrderLocActivity.start(activity, firstLoc)
            }

            binding.location02Layout -> {
                ViewTakeOrderLocActivity.start(activity, secondLoc)
            }

            // Only the confirming right button acts; it sends status 30, which setInviteState
            // shows as refused after the reload.
            binding.btnRefuse -> {
                val remark = "拒绝后, 你与该设计师将不存在合作关系, 是否拒绝？"
                TwoButtonDialog(
                    activity,
                    object : TwoButtonDialog.TwoButtonListener {
                        override fun onLeftClick() {
                        }

                        override fun onRightClick() {
                            joinOrRefuse(30)
                        }
                    },
                    remark, "取消", "确认"
                )

            }

            // Confirming sends status 20, which setInviteState shows as agreed after the reload;
            // the cancel button does nothing.
            binding.btnAgree -> {
                val remark = "同意后, 你与该设计师将存在合作关系, 是否确认？"
                TwoButtonDialog(
                    activity,
                    object : TwoButtonDialog.TwoButtonListener {
                        override fun onLeftClick() {
                        }

                        override fun onRightClick() {
                            joinOrRefuse(20)
                        }
                    },
                    remark, "取消", "确认"
                )

            }

        }
    }
}
