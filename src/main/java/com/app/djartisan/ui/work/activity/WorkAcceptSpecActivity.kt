/*
 * Loads the acceptance standard for one active item id, then lets the user either request
 * rectification or pass the item. initView wires the clicks, creates the standards adapter and
 * starts the fetch, and initData fills the name, purpose, standards list and the joined attention
 * notes. houseId and houseName come only from the loaded details, so the two action buttons pass
 * null for them if tapped before a load succeeds.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAcceptSpecificationBinding
import com.app.djartisan.ui.work.adapter.AcceptedStandardAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.StewardAcceptApi as GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import app.util2.RecyclerViewUtils as RecyclerViewUtil

/**
 * 验收规范
 */
class WorkAcceptSpecActivity : BaseViewBindTitleActivity<ActivityAcceptSpecificationBinding>(), OnClickListener {

  companion object {
    fun start(activity: Activity, activeAcceptItemId: String?) {
      activity.startActivity(Intent(activity, WorkAcceptSpecActivity::class.java).apply {
        putExtra("activeAcceptItemId", activeAcceptItemId)
      })
    }
  }

  private var activeAcceptItemId: String? = null
  private lateinit var standardAdapter: AcceptedStandardAdapter
  private var houseId: String? = null
  private var houseName: String? = null


  override fun initView() {
    setTitle("验收规范")
    setBackIcon(R.mipmap.icon_back_black)
    // The back button and both action buttons all route to onClick below.
    setClickListeners(this, titleBind.back, viewBind.btnRefuse, viewBind.btnPass)
    activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
    standardAdapter = AcceptedStandardAdapter(activity)
    RecyclerViewUtil.setLinearLayout(viewBind.rvStandard, standardAdapter)
    getAcceptDetail()
  }

  // 获取验收项目详情
  private fun getAcceptDetail() {
    GarreVioApi.getActiveAcceptStandard(activeAcceptItemId,
      object : ResultCallback<WorkAcceptItemInfoBean>() {
        override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
          if (bean?.data == null) {
            // Missing data is routed to the base failure state with a fixed code instead of
            // rendering blank fields.
            onFailCode("00009999")
          } else {
            hideLoadingState()
            initData(bean.data!!)
          }
        }

        override fun onError(code: String?, message: String?, data: Any?) {
          showErrorState(code, message)
        }

      })
  }

  // 加载成功后显示详情数据
  private fun initData(infoBean: WorkAcceptItemInfoBean){
    // These are stored for the rectify and pass buttons in onClick.
    houseId = infoBean.houseId
    houseName = infoBean.houseName
    viewBind.tvAcceptName.text = infoBean.acceptItemName
    standardAdapter.setItems(infoBean.standardList)
    viewBind.tvAcceptanceDesc.text = infoBean.acceptPurpose
    val builder = StringBuilder("")
    // Joins the notes with ";" but skips it after the last index, e.g. ["a","b","c"] becomes
    // "a;b;c".
    infoBean.attentionList?.forEachIndexed { index, s ->
      builder.append(s)
      if (index < infoBean.attentionList!!.size - 1) {
        builder.append(";")
      }
    }
    // A null list, an empty list or only empty strings leaves the builder empty, so both the label
    // and its tips view are hidden.
    if (TextUtils.isEmpty(builder)) {
      viewBind.tvAttentionDesc.visibility = View.GONE
      viewBind.tvAttentionDescTips.visibility = View.GONE
    } else {
      viewBind.tvAttentionDesc.visibility = View.VISIBLE
      viewBind.tvAttentionDescTips.visibility = View.VISIBLE
      viewBind.tvAttentionDesc.text = builder.toString()
    }
  }

  /**
   * The retry path fetches again with the same activeAcceptItemId.
   */
  override fun reloadData() {
    getAcceptDetail()
  }

  override fun onClick(v: View?) {
    // Matches by view reference against the three views registered in initView.
    when (v) {
      titleBind.back -> {
        onBackPressed()
      }

      viewBind.btnRefuse -> {
        // Opens rectification with the item id and the house values taken from the loaded details.
        AskRectifyActivity.start(activity, activeAcceptItemId,houseId,houseName)
      }

      viewBind.btnPass -> {
        PassVoucherActivity.openPassVoucher(activity, activeAcceptItemId,houseId,houseName)
      }

    }
  }

}
