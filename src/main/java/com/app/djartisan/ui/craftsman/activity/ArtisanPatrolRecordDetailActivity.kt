/*
 * Shows one patrol card in detail. initView reads the record id from the launching intent, sets up
 * the title bar and two list adapters, then requests the record through
 * MyHouseApi.queryCheckRecordDetail. A successful reply fills three sections in order: punch
 * photos with the remark, quantity-check items, and other services. Each section is hidden when
 * its source data is empty. A missing record or an error goes to the failure state, and reloadData
 * repeats the same request.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ActivityArtisanPatrolRecordDetailBinding
import com.app.djartisan.adapter4.PunchPhotoAdapter as ArtisanPunchPhotoAdapter
import com.app.djartisan.adapter4.CheckItemAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.decorate.api.MyHouseApi
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupList

/**
 * 巡查卡详情
 */
class ArtisanPatrolRecordDetailActivity : BaseViewBindTitleActivity<ActivityArtisanPatrolRecordDetailBinding>(),
    View.OnClickListener {

    /**
     * Record id taken from the "id" extra. It may be null when start was given null, and it is
     * then passed to the request unchanged.
     */
    private var id: String? = null
    /**
     * Both adapters are built in initAdapter, which initView runs before initData, so the success
     * callback can fill them without hitting an uninitialized lateinit property.
     */
    private lateinit var punchPhotoAdapter: ArtisanPunchPhotoAdapter
    private lateinit var quantityCheckAdapter: CheckItemAdapter

    companion object {
        /**
         * The id travels under the key "id", the same key initView reads. Changing one side alone
         * leaves id null.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, ArtisanPatrolRecordDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun setStateBarColor(): Int = getActivityColor(this, R.color.c_gray_f2f2f2)

    override fun initView() {
        id = intent.getStringExtra("id")
        setBaseUI()
        setClickListeners(this, titleBind.back)
        initAdapter()
        // initData must run last, because it relies on id, the bound views and both adapters being
        // ready.
        initData()
    }

    override fun reloadData() {
        initData()
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever Throttle.tryAcquire returns false. Only the title back
        // button is handled.
        if (!Throttle.tryAcquire()) return
        if (v == titleBind.back) onBackPressed()
    }

    private fun setBaseUI() {
        setTitle("巡查卡")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun initAdapter() {
        punchPhotoAdapter = ArtisanPunchPhotoAdapter(activity)
        viewBind.patrolRecordList.setupList(punchPhotoAdapter)
        quantityCheckAdapter = CheckItemAdapter(activity).apply { showCheckRecord = true }
        viewBind.quantityCheckList.setupList(quantityCheckAdapter)
    }

    private fun initData() {
        MyHouseApi.queryCheckRecordDetail(id, object : ResultCallback<WorkPatrolRecord?>() {
            override fun onSuccess(data: ResultBean<WorkPatrolRecord?>?) {
                val patrolRecord = data?.data
                // A success reply with no record body is treated as a failure and routed through
                // onFailCode with a fixed code, so empty sections are never shown.
                if (patrolRecord == null) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only once a record is in hand, and before any
                // section is filled.
                hideLoadingState()
                workPunchPhotoInfo(patrolRecord)
                quantityCheckInfo(patrolRecord)
                elseServiceInfo(patrolRecord)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun workPunchPhotoInfo(data: WorkPatrolRecord) {
        if (!CollectionUtils.isEmpty(data.workPunchPhotoDtos)) {
            viewBind.patrolRecordList.setVisible()
            punchPhotoAdapter.addAllClear(data.workPunchPhotoDtos)
        } else {
            viewBind.patrolRecordList.setGone()
        }
        // The remark block is toggled separately, whether or not any punch photos exist.
        if (!TextUtils.isEmpty(data.remark)) {
            viewBind.remarkLayout.setVisible()
            viewBind.tvRemark.text = data.remark
        } else {
            viewBind.remarkLayout.setGone()
        }
    }

    private fun quantityCheckInfo(data: WorkPatrolRecord) {
        // The whole quantity-check layout, not just its list, is hidden when workCheckSptGoodsList
        // is null or empty.
        if (!CollectionUtils.isEmpty(data.workCheckSptGoodsList)) {
            viewBind.quantityCheckLayout.setVisible()
            quantityCheckAdapter.addAllClear(data.workCheckSptGoodsList)
        } else {
            viewBind.quantityCheckLayout.setGone()
        }
    }

    /**
     * 其他服务：备注与图片都为空时隐藏整块
     */
    private fun elseServiceInfo(data: WorkPatrolRecord) {
        val workCheckRecord = data.workCheckRecord
        if (workCheckRecord == null) {
            viewBind.elseServiceLayout.setGone()
            return
        }
        val remarkEmpty = TextUtils.isEmpty(workCheckRecord.otherRemark)
        val imgEmpty = CollectionUtils.isEmpty(workCheckRecord.otherImages)
        if (remarkEmpty && imgEmpty) {
            viewBind.elseServiceLayout.setGone()
            return
        }
        viewBind.elseServiceLayout.setVisible()
        // Past the early return, at least one of remark or images is present. For example, a
        // remark with no images shows the block and its text but hides the image grid.
        if (!TextUtils.isEmpty(workCheckRecord.otherRemark)) {
            viewBind.elseServiceContentLayout.setVisible()
            viewBind.elseServiceContent.text = workCheckRecord.otherRemark
        } else {
            viewBind.elseServiceContentLayout.setGone()
        }
        if (!CollectionUtils.isEmpty(workCheckRecord.otherImages)) {
            viewBind.elseImgList.setVisible()
            // A new ImageAdapter is created and bound on every run, so each reload replaces the
            // grid's adapter. setupGrid is given 4.
            val imageAdapter = ImageAdapter(activity)
            viewBind.elseImgList.setupGrid(imageAdapter, 4)
            imageAdapter.addAllClear(workCheckRecord.otherImages)
        } else {
            viewBind.elseImgList.setGone()
        }
    }
}
