/*
 * Loads one case by caseId into caseDetail, which is exposed as caseDetailReadOnly. A failed
 * request sets errorLiveData to a UIErrorBean. loadData, the base class's entry point, simply runs
 * loadDetail, so caseId must be set before it is called. deleteCase is separate: it shows a
 * blocking dialog, calls the API and, on success, finishes the given activity and posts a
 * SessionState event.
 */
package com.app.djartisan.h.z.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.cases.CaseApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.app.djartisan.module.personal.bean.SessionState
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import org.greenrobot.eventbus.EventBus

/**
 * One of the artisan's own cases, shared by its detail page and the edit page that reloads it
 * after saving.
 */
class CaseDetailViewModel : BaseViewModel() {

    /**
     * Set by the page before loadData or deleteCase; both send it to the API as it is.
     */
    var caseId: String? = null

    private val caseDetail = MutableLiveData<CaseHomePageBean>()
    val caseDetailReadOnly: LiveData<CaseHomePageBean> = caseDetail

    override fun loadData() {
        loadDetail()
    }

    override fun clearData() {
    }

    fun loadDetail() {
        CaseApi.getCase(caseId, object : ResultCallback<CaseHomePageBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                // The code, message and payload are kept together so observers can show or branch
                // on them.
                errorLiveData.value = UIErrorBean(code, msg, data)
            }

            override fun onSuccess(bean: ResultBean<CaseHomePageBean>?) {
                val data = bean?.data
                // A success without data takes the failure path through onFailCode, and caseDetail
                // keeps its previous value.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                caseDetail.value = data
            }
        })
    }

    /**
     * Deletes the case, closes the page and tells the case lists to reload, as publishing does.
     */
    fun deleteCase(activity: Activity) {
        // The dialog blocks the page until the reply; it is dismissed first on both outcomes.
        RefreshDialog.show(activity)
        CaseApi.deleteCase(caseId, object : ResultCallback<Any>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // On failure the page stays open and shows the server's message.
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                activity.finish()
                // Posted after finish, while this page is closing, so lists elsewhere can react.
                EventBus.getDefault().post(SessionState(3))
            }
        })
    }
}
