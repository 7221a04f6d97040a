package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.adapter4.CheckItemAdapter
import com.app.djartisan.databinding.ActivityWorkPatrolRecordDetailBinding
import com.app.djartisan.ui.craftsman.adapter.ArtisanPunchPhotoAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupList

/**
 * 巡查详情 of one patrol of a house's work (from the patrol record list): the punch photos, the
 * quality checks and the other services with their photos.
 */
class WorkPatrolRecordDetailActivity : BaseViewBindTitleActivity<ActivityWorkPatrolRecordDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, WorkPatrolRecordDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    private var id: String? = null
    private lateinit var punchPhotoAdapter: ArtisanPunchPhotoAdapter
    private lateinit var checkAdapter: CheckItemAdapter

    override fun initView() {
        id = intent.getStringExtra("id")
        setupTitleBar("巡查详情")
        punchPhotoAdapter = ArtisanPunchPhotoAdapter(activity)
        viewBind.patrolRecordList.setupList(punchPhotoAdapter)
        checkAdapter = CheckItemAdapter(activity).apply { showCheckRecord = true }
        viewBind.quantityCheckList.setupList(checkAdapter)
        loadDetail()
    }

    override fun reloadData() {
        loadDetail()
    }

    private fun loadDetail() {
        loadingHelper.showLoading()
        ArtisanApi.getPatrolDetails(id, object : ResultCallback<WorkPatrolRecord>() {
            override fun onSuccess(resultBean: ResultBean<WorkPatrolRecord>) {
                val record = resultBean.data
                if (record == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                showRecord(record)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun showRecord(record: WorkPatrolRecord) {
        viewBind.itemTime.text = record.timeStr ?: record.createDate
        punchPhotoAdapter.addAllClear(record.workPunchPhotoDtos ?: record.workPunchPhotoDtoList)
        if (CollectionUtils.isEmpty(record.workCheckSptGoodsList)) {
            viewBind.quantityCheckLayout.visibility = View.GONE
        } else {
            viewBind.quantityCheckLayout.visibility = View.VISIBLE
            checkAdapter.addAllClear(record.workCheckSptGoodsList)
        }
        val other = record.workCheckRecord
        if (other == null || (TextUtils.isEmpty(other.otherRemark) && CollectionUtils.isEmpty(other.otherImages))) {
            viewBind.elseServiceLayout.visibility = View.GONE
            return
        }
        viewBind.elseServiceLayout.visibility = View.VISIBLE
        viewBind.elseServiceContent.text = other.otherRemark
        val imageAdapter = ImageAdapter(activity)
        viewBind.elseServiceImgList.setupGrid(imageAdapter, 4)
        imageAdapter.addAllClear(other.otherImages)
    }
}
