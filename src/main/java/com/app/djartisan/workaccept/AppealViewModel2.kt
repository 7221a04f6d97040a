/*
 * Loads an appeal by appealId and submits a new appeal in two chained requests. loadData fetches
 * WorkAcceptAppealInfo into appealInfoLive, and load errors go to errorLiveData. commitAppeal
 * first uploads the local images with SyncImageUploader. It then passes the returned file list to
 * submitAppeal and reports the outcome on commitResultLive as an AppealCommit. commitAppeal reads
 * the accept item id from the loaded appealInfo, so it relies on loadData having delivered first.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.WorkAcceptAppealApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealIdDto
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealInfo
import com.photolibrary.bean.ImageAttr

class AppealViewModel2 : BaseViewModel() {
    private val appealInfo = MutableLiveData<WorkAcceptAppealInfo>()
    var appealId: String? = null
    val appealInfoLive get() = appealInfo

    /**
     * Kept apart from errorLiveData, so the submit flow reports its own errors and its success on
     * one observable.
     */
    private val commitResult = MutableLiveData<AppealCommit>()
    val commitResultLive get() = commitResult

    private fun loadAppealInfo() {
        WorkAcceptAppealApi.getWorkAcceptAppealInfo(appealId, object : ResultCallback<WorkAcceptAppealInfo>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, message, data)
            }

            override fun onSuccess(bean: ResultBean<WorkAcceptAppealInfo>?) {
                // Null data counts as a failure with an empty code, so appealInfo is only ever set
                // to a real value.
                if (bean == null || bean.data == null) {
                    onFailCode("")
                    return
                }
                appealInfo.value = bean.data
            }
        })
    }

    override fun loadData() { loadAppealInfo() }

    // Uploads the credential images first, then submits the appeal with the uploaded list.
    fun commitAppeal(appealCredentials: List<ImageAttr>, reason: String?, remark: String?) {
        SyncImageUploader().uploadImages(appealCredentials, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                // An upload failure stops the chain, and submitAppeal is never called.
                commitResult.setValue(AppealCommit(null,UIErrorBean(code, message, data)))
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                if (bean == null || bean.data == null ) {
                    onFailCode("")
                    return
                }
                // This is null if appealInfo has not loaded yet or any link in the chain is
                // missing, and the null id is then passed to submitAppeal as it is.
                val  acceptItemId = appealInfo.value?.acceptItemRectifyDetailsDto?.acceptItem?.id
                // Sends the server-side FileBean list returned by the upload, not the local
                // ImageAttr list.
                WorkAcceptAppealApi.submitAppeal(acceptItemId, bean.data, reason, remark, object : ResultCallback<WorkAcceptAppealIdDto>() {
                    override fun onError(code: String?, message: String?, data: Any?) {
                        commitResult.setValue(AppealCommit(null,UIErrorBean(code, message, data)))
                    }

                    // This bean shadows the outer upload bean, so bean.data here is the appeal id
                    // dto.
                    override fun onSuccess(bean: ResultBean<WorkAcceptAppealIdDto>?) {
                        if (bean == null || bean.data == null ) {
                            onFailCode("")
                            return
                        }
                        commitResult.setValue(AppealCommit(bean.data,null))
                    }
                })
            }
        })
    }

    override fun clearData() {}

    /**
     * Every value posted here sets exactly one of the two fields: the dto on success and the error
     * on failure.
     */
    data class AppealCommit(var dto: WorkAcceptAppealIdDto?= null, val error : UIErrorBean? = null)
}
