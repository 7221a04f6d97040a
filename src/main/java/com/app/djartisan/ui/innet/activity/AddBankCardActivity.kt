/*
 * Edits the craftsman's withdrawal bank card. loadCard fills the name, bank and number from a card
 * already bound. chooseBank fetches the supported banks and lets one be picked in a dialog. submit
 * sends the number with the chosen bank id. bankId is the shared state: it comes from the loaded
 * card or the dialog, and submit refuses to send without it.
 */
package com.app.djartisan.ui.innet.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityAddBankCardBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.BankCardDto
import com.soltatro.framework.network.bean.pay.BankCardInfoBean
import com.ruking.frame.library.view.ToastUtil
import app.api.pay2.PayApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle

/**
 * 添加银行卡: the craftsman's withdrawal card, in his real name; the bank is picked from the
 * supported banks. A card already bound is shown for replacing.
 */
class AddBankCardActivity : BaseViewBindTitleActivity<ActivityAddBankCardBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddBankCardActivity::class.java))
        }
    }

    /**
     * Id of the chosen bank; it stays null until a card loads or a bank is picked, and submit
     * needs it non-empty.
     */
    private var bankId: String? = null

    override fun initView() {
        setupTitleBar("添加银行卡")
        setClickListeners(this, viewBind.bankName, viewBind.btnSubmit)
        loadCard()
    }

    override fun reloadData() {
        loadCard()
    }

    private fun loadCard() {
        loadingHelper.showLoading()
        PayApi.getBankCard(object : ResultCallback<BankCardDto>() {
            override fun onSuccess(resultBean: ResultBean<BankCardDto>) {
                hideLoadingState()
                // With no card bound the form stays empty; the loading state is hidden first so
                // the blank form shows.
                val card = resultBean.data ?: return
                viewBind.userName.text = card.realName
                viewBind.bankName.text = card.bankName
                bankId = card.bankId
                // The bound card's number goes into the edit field so that it can be replaced.
                viewBind.bankNumEt.setText(card.bankCardNo)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun chooseBank() {
        RefreshDialog.show(activity)
        PayApi.queryBankList(object : ResultCallback<PageResultBean<BankCardInfoBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<BankCardInfoBean>>) {
                // The blocking dialog closes on both success and error before anything else shows.
                RefreshDialog.dismiss()
                val banks = resultBean.data?.list
                // Null data, a null list and an empty list all end in the toast, which is why
                // banks!! below cannot fail.
                if (CollectionUtils.isEmpty(banks)) {
                    ToastUtil.show(activity, "暂无可选择的银行")
                    return
                }
                // The dialog lists bank names in list order, so which indexes back into banks to
                // take the same bank's id and name.
                AlertDialog.Builder(activity)
                    .setTitle("选择银行")
                    .setItems(banks!!.map { it.bankName }.toTypedArray()) { _, which ->
                        bankId = banks[which].bankId
                        viewBind.bankName.text = banks[which].bankName
                    }
                    .show()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    private fun submit() {
        val number = viewBind.bankNumEt.textWithoutSpace
        // The bank is checked before the number, so with both missing only 请选择银行 shows.
        if (bankId.isNullOrEmpty()) {
            ToastUtil.show(activity, "请选择银行")
            return
        }
        if (number.isNullOrEmpty()) {
            ToastUtil.show(activity, "请输入银行卡号")
            return
        }
        RefreshDialog.show(activity)
        // On success the page finishes; on error it stays open with the message so the input can
        // be corrected and sent again.
        PayApi.submitBankCard(number, bankId, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已提交")
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // v is compared with the bound views, and any other view does nothing.
        when (v) {
            viewBind.bankName -> chooseBank()
            viewBind.btnSubmit -> submit()
        }
    }
}
