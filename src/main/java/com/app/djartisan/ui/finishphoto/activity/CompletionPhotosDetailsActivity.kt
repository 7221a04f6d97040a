/*
 * Shows the completion-photo details of one case and lets the user withdraw or re-edit it.
 * initView reads three ids from the intent, builds the adapter and then requests the details. On
 * success, dealData turns the CaseDetailsBean into a flat row list: a status header, an address
 * and cover row, and one row per space. It then sets the operation button's label. caseDetailsBean
 * is shared by the button handlers, and clicks do nothing until a load has succeeded.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCompletionPhotosDetailsBinding
import com.app.djartisan.completion.CompletionDetailsAdapter as CompletionPhotosDetailsAdapter
import com.app.djartisan.ui.finishphoto.bean.CompletionDetailsViewBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.completionphotos.Photo
import com.ruking.frame.library.base.RKTransitionMode
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.dialog.LoadingDialog
import app.network.callback.ResultCallback
import app.network.scenescase.ScenesCaseApi
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.StringUtil
import app.util2.Throttle

class CompletionPhotosDetailsActivity : BaseViewBindTitleActivity<ActivityCompletionPhotosDetailsBinding>() {

    /**
     * Assigned in initView before loadCaseDetails runs, because dealData calls setItems on it.
     */
    lateinit var adapter: CompletionPhotosDetailsAdapter
    /**
     * One list is reused for every load; dealData clears it and hands the same instance to the
     * adapter.
     */
    private val viewDataList = mutableListOf<CompletionDetailsViewBean>()
    private var scenesCaseId: String? = null
    private var garreVioId: String? = null
    private var houseId: String? = null
    /**
     * Stays null until a load succeeds, so handleOperationClick and updateOperationButton return
     * early before then.
     */
    private var caseDetailsBean: CaseDetailsBean? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        super.initView()
        houseId = intent.getStringExtra("houseId")
        garreVioId = intent.getStringExtra("garreVioId")
        scenesCaseId = intent.getStringExtra("scenesCaseId")

        setTitle("完工照")
        setBackIcon(R.mipmap.icon_nav_close)

        titleBinding.back.setOnClickListener { onBackPressed() }
        viewBind.btnOperation.setOnClickListener {
            // When Throttle.tryAcquire() returns false the tap is ignored, so fast repeated taps
            // do not send a second revoke or open two upload screens.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            handleOperationClick()
        }

        adapter = CompletionPhotosDetailsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.rvDetails, adapter, false)

        // Called last so that the adapter already exists when the response reaches dealData.
        loadCaseDetails()
    }

    private fun handleOperationClick() {
        val bean = caseDetailsBean ?: return
        // Any auditState other than 1, 2 or 3 makes the click do nothing.
        when (bean.auditState) {
            1 -> {
                // 撤销
                revokeCase()
            }
            2, 3 -> {
                // 重新编辑
                UploadCompletionPhotosActivity.start(activity, scenesCaseId, garreVioId, houseId)
            }
        }
    }

    private fun updateOperationButton() {
        val state = caseDetailsBean?.auditState ?: return
        // For other states the button keeps whatever text the layout gave it.
        when (state) {
            1 -> viewBind.btnOperation.text = "撤销"
            2, 3 -> viewBind.btnOperation.text = "重新编辑"
        }
    }

    private fun dealData(bean: CaseDetailsBean) {
        caseDetailsBean = bean
        viewDataList.clear()

        // 头部审核状态
        if (bean.auditState == 2 && bean.isShelves == 0) {
            viewDataList.add(CompletionDetailsViewBean(
                type = 0,
                address = "",
                state = 4
            ))
        } else {
            viewDataList.add(CompletionDetailsViewBean(
                type = 0,
                remark = bean.auditDescription,
                state = bean.auditState
            ))
        }

        // 地址封面
        viewDataList.add(CompletionDetailsViewBean(
            type = 1,
            address = bean.houseAddress,
            coverImg = bean.coverImg
        ))

        // 空间列表
        bean.spaceList?.forEach { space ->
            viewDataList.add(CompletionDetailsViewBean(
                type = 2,
                spaceCode = space?.spaceCode,
                spaceName = space?.spaceName,
                photoList = getFileBeanByPhoto(space?.photoList)
            ))
        }

        adapter.setItems(viewDataList)
        // Runs after caseDetailsBean is set, since the label comes from it.
        updateOperationButton()
    }

    private fun loadCaseDetails() {
        loadingHelper.showLoading()
        ScenesCaseApi.getArtisanCaseDetails(
            scenesCaseId, garreVioId,
            object : ResultCallback<CaseDetailsBean>() {
                override fun onError(code: String?, msg: String?, msgData: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(data: ResultBean<CaseDetailsBean>?) {
                    val bean = data?.data
                    // A success with no payload is treated as a failure with a fixed code. The
                    // loading state is only hidden on the path with data.
                    if (bean == null) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    dealData(bean)
                }
            }
        )
    }

    // 只保留带图片地址的照片
    private fun getFileBeanByPhoto(list: List<Photo>?): MutableList<FileBean> {
        val beans = mutableListOf<FileBean>()
        if (CollectionUtils.isNotEmpty(list)) {
            list?.forEach { photo ->
                if (StringUtil.isNotEmpty(photo.image.objectUrl)) {
                    beans.add(photo.image)
                }
            }
        }
        return beans
    }

    /**
     * 撤销案例
     */
    private fun revokeCase() {
        LoadingDialog.show4(activity, "请求中...")
        ScenesCaseApi.revokeCase(scenesCaseId, object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, msgData: Any?) {
                LoadingDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(data: ResultBean<Any?>?) {
                LoadingDialog.dismiss()
                showToast("已撤销")
                // The details screen closes and the upload screen opens with the same three ids,
                // so a withdrawn case goes straight to editing.
                finish()
                UploadCompletionPhotosActivity.start(activity, scenesCaseId, garreVioId, houseId)
            }
        })
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads. Null ids are passed through
         * unchanged.
         */
        fun start(activity: Activity, scenesCaseId: String?, garreVioId: String?, houseId: String?) {
            val intent = Intent(activity, CompletionPhotosDetailsActivity::class.java)
            intent.putExtra("scenesCaseId", scenesCaseId)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }
}
