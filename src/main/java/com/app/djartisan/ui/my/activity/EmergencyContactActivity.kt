/*
 * Lets the user add or change a single emergency contact. On start it fetches any existing contact
 * behind a loading, fail and content helper. A non-null result switches the texts to edit mode and
 * sends saves to update by id, while a null result sends them to insert. Text watchers copy both
 * fields into contactValue and phoneValue and recompute canSave, which gates the save button.
 * Either write shows a blocking dialog. On success it posts an event built from 8258 on the
 * default EventBus and closes the screen; on error it toasts the server message and stays open.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityEmergencyContactBinding
import com.soltatro.framework.component.LoadStatusHelper
import app.dialog.RefreshDialog
import app.image.adapter.setTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.contact.EmergencyContactApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.my.EmergencyContact
import app.network.callback.ResultCallback
import app.util2.EventFactory
import app.util2.PhoneUtil
import app.util2.Throttle
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

class EmergencyContactActivity : BaseViewBindActivity<ActivityEmergencyContactBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, EmergencyContactActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Contact loaded from the server. Null means none exists yet, and this choice decides both the
     * texts and whether saving inserts or updates.
     */
    private var data: EmergencyContact? = null

    private var contactValue: String? = null
    private var phoneValue: String? = null
    /**
     * Set only by checkInputValueValid; onClick reads this flag instead of re-checking the fields.
     */
    private var canSave = false

    @SuppressLint("SetTextI18n")
    private fun initContactData() {
        // Must run after data is set by the query's success callback, otherwise the add-mode texts
        // stay. The subtitle shows the masked existing phone.
        data?.let {
            viewBind.title.text = "修改紧急联系人"
            viewBind.subtitle.text =
                "已添加${PhoneUtil.maskPhone(it.contactMobile)}作为紧急联系人, 新的紧急联系人不能与认证、上次添加的紧急联系人相同"
        } ?: kotlin.run {
            viewBind.title.text = "添加紧急联系人"
            viewBind.subtitle.text =
                "为确保你的施工及行程安全, 请添加紧急联人; 紧急联系人姓名、手机号不能与认证所填信息一致"
        }
    }

    private fun textWatchListener() {
        viewBind.inputContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Reads the whole field text rather than the passed editable, then re-checks
                // validity after every edit.
                contactValue = viewBind.inputContact.text.toString()
                checkInputValueValid()
            }
        })
        viewBind.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                phoneValue = viewBind.inputPhone.text.toString()
                checkInputValueValid()
            }
        })
    }

    private fun updateContact() {
        RefreshDialog.show(activity)
        // Reached only when data is non-null (see onClick), so the id comes from the loaded
        // contact.
        EmergencyContactApi.updateById(data?.id, contactValue, phoneValue,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, extra: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // Same event as addNewContact, so subscribers are notified identically
                    // whichever save path ran.
                    EventBus.getDefault().post(EventFactory.create(8258))
                    finish()
                }

            })
    }

    /**
     * Only the phone's length is tested. For example "13800138000" passes and enables the button
     * color, while "1380013800" (10 chars) turns it grey and clears canSave.
     */
    private fun checkInputValueValid() {
        // Saving needs both fields filled and an 11-digit phone number
        if (TextUtils.isEmpty(contactValue) || TextUtils.isEmpty(phoneValue) || phoneValue?.length != 11) {
            viewBind.btnSave.setTextColorRes(R.color.c_black_989898)
            canSave = false
            return
        }
        viewBind.btnSave.setTextColorRes(R.color.c_yellow_ff7031)
        canSave = true
    }

    private fun addNewContact() {
        RefreshDialog.show(activity)
        EmergencyContactApi.insert(contactValue, phoneValue, object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                EventBus.getDefault().post(EventFactory.create(8258))
                finish()
            }
        })
    }

    /**
     * On error, showErrorState shows the fail view, where retry runs this query again. On success
     * loading is hidden even if bean.data is null, which leaves the screen in add mode.
     */
    private fun getEmergencyContact() = EmergencyContactApi.queryContact(
        object : ResultCallback<EmergencyContact>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(bean: ResultBean<EmergencyContact>?) {
                hideLoadingState()
                data = bean?.data
                initContactData()
            }
        }
    )

    override fun providerViewBinding(): ActivityEmergencyContactBinding =
        ActivityEmergencyContactBinding.inflate(layoutInflater)

    override fun initView() {
        textWatchListener()
        setClickListeners(this, viewBind.iconClose, viewBind.btnSave)
        // Switches between the loading, failure and ok layouts, and onRetry repeats the contact
        // query.
        loadingHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                getEmergencyContact()
            }
        }
        getEmergencyContact()
    }

    override fun onClick(view: View?) {
        // Rapid repeated taps on either view are dropped before any handling.
        if (!Throttle.tryAcquire()) return
        when (view) {
            viewBind.iconClose -> {
                onBackPressed()
            }

            viewBind.btnSave -> {
                // An invalid form makes the tap do nothing, with no message.
                if (!canSave) return
                data?.let {
                    updateContact()
                } ?: kotlin.run {
                    addNewContact()
                }
            }
        }
    }


}
