/*
 * Shows the acceptance items for one item id passed in the launching Intent, and runs a
 * server-side check when the user taps an item before moving on. initView reads the four extras,
 * builds the adapter whose click callback calls checkAcceptItemSubmit, starts the first load with
 * the full-page loading state, and then registers for refresh events. A FlowBus event on
 * "update_work_accept_item" or an EventBus Message with what 8242 reloads the list without that
 * loading state. A passed check hands the stored garreVioId, houseId and houseName to
 * WorkAcceptJumper along with the item.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAcceptItemBinding
import com.app.djartisan.ui.work.adapter.WorkItemAdapter as WorkAcceptItemAdapter
import com.app.djartisan.ui.work.adapter.WorkAcceptJumper
import app.dialog.LoadingDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.StewardAcceptApi as GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.CheckAcceptSubmit
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean
import app.util2.CollectionUtils as CollectionUtil
import app.util2.RecyclerViewUtils as RecyclerViewUtil
import app.util2.ViewUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面描述： 交付验收项
 */
class WorkAcceptItemActivity : BaseViewBindTitleActivity<ActivityWorkAcceptItemBinding>() {

  companion object {
    /**
     * initView reads each extra back under the same key, so a renamed key here yields null there.
     */
    fun start(activity: Activity, garreVioId: String?, garreVioItemId: String?, houseId: String?, houseName: String?) {
      activity.startActivity(Intent(activity, WorkAcceptItemActivity::class.java).apply {
        putExtra("garreVioId", garreVioId)
        putExtra("garreVioItemId", garreVioItemId)
        putExtra("houseId", houseId)
        putExtra("houseName", houseName)
      })
    }
  }

  private var garreVioItemId: String? = null
  private var garreVioId: String? = null
  private var adapter: WorkAcceptItemAdapter? = null
  /**
   * The empty default is overwritten in initView by getStringExtra, which returns null when the
   * extra is missing.
   */
  private var houseId:String? =""
  private var houseName:String? =""

  override fun getStatusBarColor(): Int {
    return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
  }

  override fun initView() {
    super.initView()
    garreVioItemId = intent.getStringExtra("garreVioItemId")
    garreVioId = intent.getStringExtra("garreVioId")
    houseId=intent.getStringExtra("houseId")
    houseName=intent.getStringExtra("houseName")
    setTitle("交付验收项")
    setBackIcon(R.mipmap.icon_back_black)
    ViewUtil.setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
    titleBind.back.setOnClickListener { onBackPressed() }
    // The adapter's click callback passes the tapped item straight into the submit check.
    adapter = WorkAcceptItemAdapter(activity) {
      checkAcceptItemSubmit(it)
    }
    // adapter was assigned just above, so the non-null assertion holds here.
    RecyclerViewUtil.setLinearLayout(viewBind.rvAcceptItem, adapter!!, false)
    ViewUtil.setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
    // Type 1 shows the full-page loading view for the first load.
    getNetData(1)
    registerFlow()
  }

  /**
   * 点击验收项 进行提交作业检验
   */
  private fun checkAcceptItemSubmit(item:WorkAcceptItemListBean){
    LoadingDialog.show(activity)
    GarreVioApi.checkAcceptItemSubmit(item.workAcceptItemId,
      object : ResultCallback<CheckAcceptSubmit>(){
        override fun onSuccess(bean: ResultBean<CheckAcceptSubmit>?) {
          LoadingDialog.dismiss()
          // Only a present payload whose checkResult converts to 1 opens the detail. For example,
          // checkResult 0 or a null bean falls to the else branch and shows checkTipMessage.
          if (bean!=null&&bean.data!=null&&bean.data?.checkResult?.toInt() == 1){
            WorkAcceptJumper.jumpToDetail(garreVioId,item,activity,houseId,houseName)
          }else{
            showToast(bean?.data?.checkTipMessage)
          }
        }

        override fun onError(code: String?, message: String?, data: Any?) {
          // The dialog is dismissed on both paths, so a failed check does not leave it blocking
          // the page.
          LoadingDialog.dismiss()
          showToast(message)
        }

      })
  }

  /**
   *  加载验收项
   */
  private fun getNetData(type: Int) {
    // Type 2 is a silent refresh that keeps the current list on screen while the request runs.
    if (type == 1) {
      loadingHelper.showLoading()
    }
    GarreVioApi.queryWorkAcceptItemList(garreVioItemId,
      object : ResultCallback<ReturnList<WorkAcceptItemListBean>>() {

        override fun onSuccess(bean: ResultBean<ReturnList<WorkAcceptItemListBean>>?) {
          // A missing or empty list goes to onFailCode with a fixed code, so the page shows the
          // base failure state instead of an empty list.
          if (bean?.data == null || CollectionUtil.isEmpty(bean.data!!.list)) {
            onFailCode("00009999")
          } else {
            hideLoadingState()
            adapter?.setItems(bean.data!!.list)
          }
        }

        override fun onError(code: String?, message: String?, data: Any?) {
          showErrorState(code, message)
        }

      })
  }

  /**
   * The base retry path reloads with the full loading view.
   */
  override fun reloadData() {
    getNetData(1)
  }

  private fun registerFlow() {
    // The observer uses this activity as its lifecycle owner.
    FlowBus.getOrCreateEventBus("update_work_accept_item").observe(this) {
      getNetData(2)
    }
  }
  /**
   * Messages arrive only because isBindEventBusHere returns true; every what value other than 8242
   * is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessage(mes: Message) {
    when (mes.what) {
      8242 -> {
        // 收到该消息后刷新验收项列表
        getNetData(2)
      }
    }
  }
  override fun isBindEventBusHere(): Boolean {
    return true
  }

}
