/*
 * Runs a screen that places a steward call for one house and one category (sptId, sptName). On
 * start it loads that category's goods bill and shows its total. The user then picks an
 * appointment date from a server-supplied list, a work time from a picker, an optional artisan
 * from SelectArtisanActivity and an optional remark from CallRemarkActivity. The fields
 * appointmentDatePo, workTime, recommendArtisan and remark hold these choices, and the submit
 * button's colours follow whether both required times are set. Submitting sends all the choices to
 * StewardCallApi.submitCall and, on success, opens StewardCallDetailsActivity with the new call
 * order id.
 */
package com.app.djartisan.ui.stewardcall.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActStewardCallBinding
import com.app.djartisan.ui.stewardcall.adapter.GoodsBillRealAdapter as GoodsAdapter
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.app.djartisan.call.dialog.AppointDateDialog
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import app.dialog.LoadingDialog
import app.dialog.RefreshDialog
import app.image.adapter.getStringExtraOrEmpty
import app.image.adapter.setTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.steward.call.StewardCallApi
import com.soltatro.framework.network.bean.call.AppointmentDateListBean
import com.soltatro.framework.network.bean.call.CallAppointmentDateBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.stewardcall.CallPlaceOrderDto
import com.soltatro.framework.network.bean.stewardcall.GoodsBillGroupGoodsBean
import com.soltatro.framework.network.bean.user.UserBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.JsonUtils
import app.util2.MoneyUtils
import app.util2.StringUtil
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.soltatro.library.widget.DateTimePickerDialog as SelectTimeDialog

class StewardCallActivity : BaseViewBindTitleActivity<ActStewardCallBinding>(), View.OnClickListener {

    companion object {

        /**
         * 开始呼叫管家
         */
        fun start(activity: Activity, id: Long,name:String?) {
            // The name and id are stored as extras, and initView reads them back with
            // getStringExtraOrEmpty and getLongExtra under the same keys.
            val intent = Intent(activity, StewardCallActivity::class.java)
            intent.putExtra("", name)
            intent.putExtra("", id.toLong())
            activity.startActivity(intent)
        }

    }

    /**
     * Null means no artisan is chosen. It is replaced only by the SelectArtisanActivity result in
     * launch, and its uid is sent by submitCall, passed through nullToEmpty.
     */
    private var recommendArtisan: UserBean? = null
    var goodsAdapter: GoodsAdapter? = null
    /**
     * Set only by the time picker's onConfirm. submitCall dereferences it with !!, so submitCall
     * must run only after checkButCanCall has passed.
     */
    private var workTime: String? = null
    private var appointmentDatePo: AppointmentDateListBean? = null
    /**
     * Blocks a second appointment-date request while one is in flight. onClick sets it to true;
     * error, an empty result and a shown dialog each reset it to false.
     */
    private var flagGetAppointTime: Boolean = false
    private var remark: String? = null
    var houseId: String? = null
    var sptId: String? = null
    var selectDataDialog: SelectTimeDialog? = null
    var sptName = ""

    //檢查按钮
    private fun checkButCanCall(): Boolean {
        // Checks the appointment date before the work time and toasts only the first missing one.
        // It greys the button on failure and returns true only when both are set.
        if (appointmentDatePo == null) {
            showToast("请选择预约时间")
            updateButUi(false)
            return false
        }
        if (workTime == null) {
            showToast("请选择施工时间")
            updateButUi(false)
            return false
        }
        updateButUi(true)
        return true
    }

    //檢查按钮
    private fun checkButCanCallNotToast() {
        // Runs the same two checks without a toast. Each selection callback calls it so the button
        // colour tracks the current state.
        if (appointmentDatePo == null) {
            updateButUi(false)
            return
        }
        if (workTime == null) {
            updateButUi(false)
            return
        }
        updateButUi(true)
    }

    //预约时间列表
    var listAppoint: List<CallAppointmentDateBean> = ArrayList()

    //获取预约时间
    private fun getAppointTime() {
        // Shows a refresh dialog, fetches the available dates for houseId, then opens a picker
        // dialog over them.
        RefreshDialog.show(
            activity
        )
        StewardCallApi.getAppointmentDate(houseId, object :
            ResultCallback<ReturnList<CallAppointmentDateBean>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                flagGetAppointTime = false
                showToast(message)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<CallAppointmentDateBean>>?) {
                RefreshDialog.dismiss()
                // A null body or an empty list ends the request without a dialog, but still clears
                // the flag so a later tap can retry.
                if (bean == null || bean?.data == null || CollectionUtils.isEmpty(bean.data.list)) {
                    flagGetAppointTime = false
                    return
                }
                listAppoint = bean.data.list
                // The dialog callback stores the chosen date. The label and button are refreshed
                // only when that date is non-null.
                AppointDateDialog(
                    activity, listAppoint
                ) { date ->
                    appointmentDatePo = date
                    if (appointmentDatePo != null) {
                        setAppointTimeData()
                    }

                }.show()
                // The flag is cleared as soon as the dialog is shown, not when it closes.
                flagGetAppointTime = false
            }

        })
    }

    /**
     * 设置预约时间
     */
    private fun setAppointTimeData() {
        // When after7Day is 1, the label gets fixed text instead of a formatted visit date.
        // submitCall makes the same after7Day check and sends a fixed literal in place of
        // appointmentVisitDate.
        if (appointmentDatePo!!.after7Day == 1) {
            viewBind.appointmentTime.text = ""
        } else {
            viewBind.appointmentTime.text =
                DateTimeUtil.formatMonthDayHourMinute(appointmentDatePo!!.appointmentVisitDate)
        }
        checkButCanCallNotToast()
        viewBind.appointmentTime.setTextColor(Color.parseColor(""))
    }

    //展示清单信息
    private fun getFreeList() {
        // Loads the bill for houseId and sptId. Both outcomes switch loadingHelper to its content
        // state; a null body or an empty goodsList goes to onFailCode and leaves rootFreeInfo
        // hidden.
        StewardCallApi.getSptBillInfo(houseId, sptId, object :
            ResultCallback<GoodsBillGroupGoodsBean>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                loadingHelper.showContent()
                showToast(message)
            }

            override fun onSuccess(bean: ResultBean<GoodsBillGroupGoodsBean>?) {
                loadingHelper.showContent()
                if (bean == null || bean?.data == null || CollectionUtils.isEmpty(bean?.data?.goodsList)) {
                    onFailCode("")
                    return
                }
                // The bill section becomes visible only once at least one goods item has arrived.
                viewBind.rootFreeInfo.visibility = View.VISIBLE
                bean.data?.let {
                    setFreeInfo(it)
                }
                bean.data?.goodsList?.let {
                    goodsAdapter?.setItems(it)
                }
                // Draws the artisan row. At first load recommendArtisan is still null, so this
                // shows the placeholder state.
                setRecommendArtisan()

            }
        })
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK with data replaces recommendArtisan: a missing "artisan_data" extra sets it to
     * null, while a cancel keeps the earlier choice.
     */
    val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null && it.resultCode == RESULT_OK) {
            val artisanJson = it.data?.getStringExtra("artisan_data")
            recommendArtisan = artisanJson?.let { json ->
                JsonUtils.fromJson(json, UserBean::class.java)
            }
            setRecommendArtisan()
        }
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    /**
     * Reads the intent extras and wires the title, click listeners and adapter. getFreeList is
     * called last because it needs houseId, sptId and goodsAdapter to be set.
     */
    override fun initView() {
        super.initView()
        sptName = intent.getStringExtraOrEmpty("")
        // getLongExtra falls back to 0, and the value is turned into a string. For example, a
        // missing id gives sptId "0", never null.
        sptId = intent.getLongExtra("", 0).toString()
        setTitle("" + sptName)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackPressed() }
        titleBinding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        loadingHelper.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        setClickListeners(
            this,
            viewBind.appointmentTimeLayout,
            viewBind.workTimeLayout,
            viewBind.pArtisanLayout,
            viewBind.remarkLayout,
            viewBind.butLayout
        )
        // houseId and the address come from the static WorkOrderDetailsActivity.sharedBillInfo. If
        // that is null, both stay null and getFreeList sends a null houseId.
        viewBind.houseAddress.text = WorkOrderDetailsActivity.sharedBillInfo?.houseAddress
        houseId = WorkOrderDetailsActivity.sharedBillInfo?.houseId
        goodsAdapter = GoodsAdapter(this)

        viewBind.rvGoods.bindAdapter(goodsAdapter!!, false)
        getFreeList()
    }

    /**
     * 设置清单信息
     */
    @SuppressLint("")
    private fun setFreeInfo(bean: GoodsBillGroupGoodsBean) {
        // The total is groupGoodsTotalPrice formatted by MoneyUtils.formatYuan.
        viewBind.freeTotal.text = "" + MoneyUtils.formatYuan(bean.groupGoodsTotalPrice)
        viewBind.categoryName.text = "" + sptName + ""
    }


    /**
     * 设置推荐工匠信息
     */
    @SuppressLint("")
    private fun setRecommendArtisan() {
        if (recommendArtisan == null) {
            viewBind.pArtisanInfo.text = ""
            viewBind.pArtisanInfo.setTextColorRes(R.color.c_black_989898)
            return
        }
        // The real name is preferred and the nickname is used when it is empty. For example, an
        // empty realName with nickname "nick1" and mobile "138" shows "nick1(138)" after the
        // leading literal.
        var artisanName = recommendArtisan!!.realName
        if (TextUtils.isEmpty(recommendArtisan!!.realName)) {
            artisanName = recommendArtisan!!.nickname
        }
        viewBind.pArtisanInfo.text = "" + artisanName + "(" + recommendArtisan!!.mobile + ")"
        viewBind.pArtisanInfo.setTextColorRes(R.color.c_black_232323)
    }


    /**
     * 设置备注信息
     */
    private fun setRemarkData() {
        // An empty or null remark restores the hint text. Otherwise the stored remark is shown.
        if (TextUtils.isEmpty(remark)) {
            viewBind.remarkInfo.setTextColor(Color.parseColor(""))
            viewBind.remarkInfo.text = "简单描述你的需求(选填)"
            return
        }
        viewBind.remarkInfo.setTextColor(Color.parseColor(""))
        viewBind.remarkInfo.text = remark
    }


    /**
     * Only request code 8246 with RESULT_OK and data is handled here. The "remark" extra replaces
     * the stored remark, and a missing extra makes it null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 8246) {
                remark = data.getStringExtra("remark")
                setRemarkData()
            }
        }

    }

    /**
     * 提交
     */
    private fun submitCall() {

        // appointmentDatePo and workTime are dereferenced with !! below, so callers must first
        // pass checkButCanCall, as the submit branch of onClick does.
        if (houseId == null) {
            return
        }
        if (sptId == null) return
        LoadingDialog.show(
            activity,
            ""
        )
        StewardCallApi.submitCall(
            houseId!!,
            sptId!!,
            if (appointmentDatePo!!.after7Day == 1) {
                ""
            } else {
                appointmentDatePo!!.appointmentVisitDate
            }, workTime!!,
            StringUtil.nullToEmpty(recommendArtisan?.uid), remark,
            object :
                ResultCallback<CallPlaceOrderDto>() {
                override fun onSuccess(bean: ResultBean<CallPlaceOrderDto>?) {
                    LoadingDialog.dismiss()
                    showToast("")
                    if (bean == null || bean?.data == null) {
                        showToast("")
                        return
                    }
                    // On success it opens the details screen for the returned callOrderId. This
                    // activity is not finished.
                    StewardCallDetailsActivity.startWithSptName(
                        activity, bean.data.callOrderId,
                        sptName
                    )

                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    showToast(message)
                }
            })
    }


    @SuppressLint("")
    override fun onClick(view: View?) {
        // One shared throttle covers every clickable row, so a tap soon after any other tap is
        // dropped.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (view == viewBind.remarkLayout) {
            CallRemarkActivity.start(activity, sptId, remark)
        }
        if (view == viewBind.appointmentTimeLayout) {
            // While a date request is pending, a tap only shows a toast instead of starting
            // another request.
            if (flagGetAppointTime) {
                showToast("")
            } else {
                flagGetAppointTime = true
                getAppointTime()
            }
        }
        if (view == viewBind.pArtisanLayout) {
            val intent =
                SelectArtisanActivity.start(activity, houseId, sptId, recommendArtisan?.uid)
            launch.launch(intent)
        }
        if (view == viewBind.workTimeLayout) {
            // A new picker is built on every tap. Its onConfirm stores the time, updates the label
            // and refreshes the button colour.
            selectDataDialog = object : SelectTimeDialog(
                activity, "",
                1,
                2, 1
            ) {
                override fun onConfirm(time: String?) {
                    viewBind.workTime.text = time
                    workTime = time
                    checkButCanCallNotToast()
                    viewBind.workTime.setTextColor(Color.parseColor(""))
                }
            }
            selectDataDialog?.show()
        }
        if (view == viewBind.butLayout) {
            if (!checkButCanCall()) {
                return
            }
            // With no artisan chosen, a dialog asks first. The right button opens the artisan
            // selector without submitting, and the left button submits without an artisan.
            if (recommendArtisan == null) {
                TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                    override fun onRightClick() {
                        val intent =
                            SelectArtisanActivity.start(
                                activity,
                                houseId,
                                sptId,
                                recommendArtisan?.uid
                            )
                        launch.launch(intent)
                    }

                    override fun onLeftClick() {
                        submitCall()
                    }

                }, "指定工匠后，该工匠将拥有优先接单权，是否指定？", "", "", "")
                return
            }
            submitCall()
        }
    }

    /**
     * Changes colours only and never disables the view. Whether a tap can submit is decided by
     * checkButCanCall in onClick.
     */
    private fun updateButUi(canBut: Boolean) {
        if (canBut) {
            viewBind.butLayout
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
            viewBind.tvBut.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            viewBind.butLayout
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_ebebeb))
            viewBind.tvBut.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }
}
