/*
 * Shows one deduction record, fetched by the id that start() puts into the intent. initView stores
 * the id and calls getDeductionDetail. That method shows the loading state, requests the record
 * from GarreVioSettleApi and, on success, passes it to setDeductionDetail to fill the views.
 * reloadData runs the same request again, so a retry goes through the identical path. A null
 * payload is treated like a failed request, not like an empty screen.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.artisan.garrevio.GarreVioSettleApi
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDeductionDetailBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.DeductionItem

/**
 * 扣款项目详情
 */
class DeductionItemDetailActivity : BaseViewBindTitleActivity<ActivityDeductionDetailBinding>(), View.OnClickListener {

    private var itemId: String? = null

    override fun initView() {
        // Read with the same "id" key that start() writes; a missing extra leaves itemId null, and
        // that null is passed on to the request.
        itemId = intent.getStringExtra("id")
        initBaseUI()
        setClickListeners(this, titleBind.back)
        getDeductionDetail()
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
    }

    private fun getDeductionDetail() {
        loadingHelper.showLoading()
        GarreVioSettleApi.getForfeitDetailById(itemId, object :
            ResultCallback<DeductionItem>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(resultData: ResultBean<DeductionItem>?) {
                // A successful response with no data goes to the failure code path instead, so
                // setDeductionDetail never receives a null item.
                if (resultData?.data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                setDeductionDetail(resultData.data)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setDeductionDetail(item: DeductionItem) {
        // Only flow == 1 gets a plus sign. Null, 0 or any other value shows the amount as a
        // deduction with a minus sign.
        if (item.flow == null || item.flow != 1) {
            viewBind.itemPrice.text = "-${MoneyUtils.formatYuanCompact(item.amount)}"
        } else {
            viewBind.itemPrice.text = "+${MoneyUtils.formatYuanCompact(item.amount)}"
        }
        viewBind.itemType.text = item.settleSceneText
        viewBind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        // TextUtils.isEmpty is true for both null and "", so in either case the whole address row
        // is hidden instead of showing a blank label.
        if (!TextUtils.isEmpty(item.houseAddress)) {
            viewBind.addressLayout.setVisible()
            viewBind.itemAddress.text = item.houseAddress
        } else {
            viewBind.addressLayout.setGone()
        }
        if (!TextUtils.isEmpty(item.remark)) {
            viewBind.remarkLayout.setVisible()
            viewBind.itemRemark.text = item.remark
        } else {
            viewBind.remarkLayout.setGone()
        }
    }

    override fun onClick(v: View?) {
        // Throttle.tryAcquire drops clicks that come too soon after the previous one, so a double
        // tap does not go back twice.
        if (!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

    companion object {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, DeductionItemDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Called by the base class on retry; it repeats the first request unchanged, using the itemId
     * saved in initView.
     */
    override fun reloadData() {
        getDeductionDetail()
    }
}
