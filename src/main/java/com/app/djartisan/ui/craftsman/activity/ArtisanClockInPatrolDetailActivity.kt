package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.adapter4.SuperviseContentAdapter
import com.app.djartisan.base.adapter.CommonWrapImgRestrict138Adapter
import com.app.djartisan.databinding.ActivityArtisanClockinPatrolDetailBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.SuperviseRecordDetailsApp
import app.garrevio.SuperviseApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupList

/**
 * 巡查详情 of one foreman patrol (supervision record): the photos of the people on site and each
 * content checked (SuperviseContentAdapter). Opened after submitting a patrol and from the visit
 * records.
 */
class ArtisanClockInPatrolDetailActivity : BaseViewBindTitleActivity<ActivityArtisanClockinPatrolDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, ArtisanClockInPatrolDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    private var id: String? = null
    private lateinit var contentAdapter: SuperviseContentAdapter
    private lateinit var personAdapter: CommonWrapImgRestrict138Adapter

    override fun initView() {
        id = intent.getStringExtra("id")
        setupTitleBar("巡查详情")
        contentAdapter = SuperviseContentAdapter(activity)
        viewBind.itemList.setupList(contentAdapter)
        personAdapter = CommonWrapImgRestrict138Adapter(activity, 99)
        viewBind.imageListPerson.addItemDecoration(GridSpacingItemDecoration(22))
        viewBind.imageListPerson.setupGrid(personAdapter, 4)
        viewBind.butCommit.setOnClickListener {
            if (Throttle.tryAcquire()) onBackPressed()
        }
        loadDetail()
    }

    override fun reloadData() {
        loadDetail()
    }

    private fun loadDetail() {
        loadingHelper.showLoading()
        SuperviseApi.getSuperviseDetails(id, object : ResultCallback<SuperviseRecordDetailsApp?>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resultBean: ResultBean<SuperviseRecordDetailsApp?>) {
                val data = resultBean.data
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                if (CollectionUtils.isEmpty(data.personImages)) {
                    viewBind.llPerson.visibility = View.GONE
                } else {
                    viewBind.llPerson.visibility = View.VISIBLE
                    viewBind.tvPersonPhotoCount.text = "(${data.personImages!!.size})"
                    personAdapter.setItems(data.personImages)
                }
                contentAdapter.setItems(data.superviseContentList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
