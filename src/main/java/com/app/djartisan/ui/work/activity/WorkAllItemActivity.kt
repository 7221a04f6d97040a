/*
 * Shows the items of one work order in a list. The activity reads garreVioId from its launch
 * intent, creates WorkAllItemViewModel, sends it a load action, and collects uiState while started
 * to drive the loading helper and the adapter. The retry path (reloadData) and an EventBus Message
 * with one specific what value both reload, the latter passing false instead of true. The
 * adapter's callback builds a WorkCameraDialog, and onActivityResult forwards results to the
 * newest one. The companion turns an order id into a garreVioId through GarreVioApi before
 * starting this screen.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.LoadingDialog
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.agreement.AgreementNavigator
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAllItemBinding
import com.app.djartisan.ui.work.adapter.WorkGoodsAdapter as WorkAllItemAdapter
import com.app.djartisan.garrevio.WorkAllItemViewModel
import com.app.djartisan.garrevio.WorkAllItemViewState
import com.app.djartisan.garrevio.GarreVioAction
import com.app.djartisan.garrevio.dialog.WorkCameraDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    注释: 房屋施工-房屋项目
 *
 */
class WorkAllItemActivity : BaseViewBindTitleActivity<ActivityWorkAllItemBinding>(), View.OnClickListener {
    private var garreVioId: String = ""// 工单id
    private var workAdapter: WorkAllItemAdapter? = null
    private var viewModel: WorkAllItemViewModel? = null

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        garreVioId = intent.getStringExtraOrEmpty("garreVioId")
        // Must be assigned before observerData and the first sendIntent, since both dereference
        // viewModel with !!.
        viewModel = ViewModelProvider(this)[WorkAllItemViewModel::class.java]
        initBaseUI()
        setClickListeners(this, titleBinding.back, titleBinding.menuText)
        initAdapter()
        observerData()
        // The initial load passes true, the same as the retry in reloadData.
        viewModel!!.sendIntent(GarreVioAction.LoadGarreVioAction(true, garreVioId))
    }

    /**
     * Holds only the dialog from the most recent adapter callback and stays null until the first
     * one.
     */
    private var cameraDialog: WorkCameraDialog? = null
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no dialog has been created yet, only super sees the result.
        cameraDialog?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initAdapter() {
        workAdapter = WorkAllItemAdapter(activity) {
            // The house id and address are read from the static sharedBillInfo each time the
            // callback runs, so either may be null.
            cameraDialog = WorkCameraDialog(activity, garreVioId, WorkOrderDetailsActivity.sharedBillInfo?.houseId, WorkOrderDetailsActivity.sharedBillInfo?.houseAddress)
        }
        binding.rvAllItem.layoutManager = LinearLayoutManager(activity)
        binding.rvAllItem.adapter = workAdapter
        // House id and address reach the adapter only when sharedBillInfo holds them. Otherwise they
        // are left unset.
        WorkOrderDetailsActivity.sharedBillInfo?.houseId?.let { workAdapter!!.houseId = it }
        WorkOrderDetailsActivity.sharedBillInfo?.houseAddress?.let { workAdapter!!.houseAddress = it }
        workAdapter!!.garreVioId = garreVioId
    }

    private fun initBaseUI() {
        titleBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.c_gray_f2f2f2
            )
        )
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("房屋施工")
        setMenuText("操作说明")
    }

    private fun observerData() {
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiState.collect(ViewStateCollector(this@WorkAllItemActivity))
        }
    }

    private inner class ViewStateCollector(private val activity: WorkAllItemActivity) :
        FlowCollector<WorkAllItemViewState> {
        override suspend fun emit(value: WorkAllItemViewState) {
            // The loading flag alone picks between the loading view and the content. Data and
            // error are then applied independently, so a state carrying both sets the items and
            // then shows the failure message.
            if (value.loading) {
                activity.loadingHelper.showLoading()
            } else {
                activity.loadingHelper.showContent()
            }

            // A null data field leaves the adapter's current items unchanged.
            value.data?.apply { activity.workAdapter!!.setItems(this) }
            value.loadingError?.apply {
                activity.loadingHelper.showFailedWithMessage(
                    this.code,
                    this.errorMsg
                )
            }
        }
    }

    // view点击
    override fun onClick(v: View?) {
        // Throttle gates both buttons, so a tap it rejects is dropped entirely.
        if (!Throttle.tryAcquire()) return
        if (v == titleBinding.back) {
            onBackPressed()
        } else if (v == titleBinding.menuText) {
            AgreementNavigator.openHouseWorkOperateContent(activity)
        }
    }

    // eventBus消息传递
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(mes: Message) {
        // Any other what value is ignored. The safe call skips the reload if viewModel is still
        // null.
        if (mes.what == 8242) {
            viewModel?.sendIntent(GarreVioAction.LoadGarreVioAction(false, garreVioId))
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    /**
     * Repeats the initial load with true after the base class's own reload handling.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel!!.sendIntent(
            GarreVioAction.LoadGarreVioAction(
                true,
                garreVioId
            )
        )
    }

    companion object {
        fun start(act: Activity, garreVioId: String) {
            val intent = Intent(act, WorkAllItemActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            act.startActivity(intent)
        }

        fun loadBill(act: Activity, garreVioId: String?) {
            fetchBill(act, garreVioId)
        }

        private fun fetchBill(activity: Activity, garreVioId: String?) {
            // A null id only shows a toast. No dialog is shown and no request is sent.
            if (garreVioId == null) {
                ToastUtil.show(activity, "空数据")
                return
            }
            // The dialog is dismissed in both the error and the success path of StartBillCallback.
            LoadingDialog.show4(activity, "加载中...")
            GarreVioApi.getGarreVioIdByOrder(
                garreVioId,
                StartBillCallback(activity)
            )
        }

        private class StartBillCallback(private val activity: Activity) :
            ResultCallback<ReturnIdBean>() {
            override fun onError(code: String?, errorMsg: String?, obj: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, errorMsg)
            }

            override fun onSuccess(bean: ResultBean<ReturnIdBean>?) {
                LoadingDialog.dismiss()
                // A non-null id starts this activity and returns. A missing bean, data or id falls
                // through to onFailCode with a fixed code.
                bean?.data?.id?.apply {
                    start(activity, this)
                    return
                }
                onFailCode("00009999")
            }
        }
    }
}
