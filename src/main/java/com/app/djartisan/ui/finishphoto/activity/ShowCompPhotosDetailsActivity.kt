/*
 * Shows the completion photos of one case. start puts the case id in the intent. initView reads it
 * back, sets the title and the list, and calls getCaseDetails. That request shows the loading
 * state, then either fills the list with the returned spaceList or sends a missing body or an
 * error to the failure state.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityShowCompPhotosDetailsBinding
import com.app.djartisan.completion.SpacePhotosAdapter as ShowCompPhotosDetailsAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.scenescase.ScenesCaseApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import app.util2.RecyclerViewUtils

class ShowCompPhotosDetailsActivity : BaseViewBindTitleActivity<ActivityShowCompPhotosDetailsBinding>() {

    companion object {
        fun start(activity: Activity, scenesCaseId: String?) {
            val intent = Intent(activity, ShowCompPhotosDetailsActivity::class.java)
            intent.putExtra("scenesCaseId", scenesCaseId)
            activity.startActivity(intent)
        }
    }

    lateinit var adapter: ShowCompPhotosDetailsAdapter

    private var scenesCaseId: String? = null

    override fun initView() {
        super.initView()
        setTitle("完工照")
        setBackIcon(R.mipmap.icon_back_black)

        titleBinding.back.setOnClickListener { onBackClick(it) }

        // Null when the screen was started without the extra; it is passed to the request as it
        // is.
        scenesCaseId = intent.getStringExtra("scenesCaseId")
        adapter = ShowCompPhotosDetailsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.rvSpace, adapter, false)

        getCaseDetails()
    }

    private fun getCaseDetails() {
        // Loading is shown before the call, and each callback path leaves it through
        // hideLoadingState, showErrorState or onFailCode.
        loadingHelper.showLoading()
        ScenesCaseApi.instance.getArtisanCaseDetails(
            scenesCaseId,
            null,
            object : ResultCallback<CaseDetailsBean>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(result: ResultBean<CaseDetailsBean>?) {
                    val bean = result?.data
                    // A success without a body counts as failure, so the list keeps whatever it
                    // held.
                    if (bean == null) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    adapter.setItems(bean.spaceList)
                }
            }
        )
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

}
