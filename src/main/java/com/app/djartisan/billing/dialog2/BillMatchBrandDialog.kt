/*
 * Bottom-sheet dialog that lists the brands available for a bill, lets the user tick some and
 * saves the choice with `saveGroupBrand`. `initView` fills the list and wires the sheet's bottom
 * button, which `createBottomView` inflates. Because that button is reached through safe calls, it
 * gets no listener if `sheetBinding` is still null. A successful save closes both the loading
 * indicator and this dialog, then runs `doAction` so the caller can refresh. A failed save leaves
 * the dialog open for another try.
 */
package com.app.djartisan.billing.dialog2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.api.renlavel2.RenlavelGoodsBillApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.billing.adapter.BrandSelectionAdapter
import com.app.djartisan.databinding.DialogBillMatchBrandBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.BaseBindingDialog
import com.ruking.frame.library.view.ToastUtil

class BillMatchBrandDialog (
    mActivity: Activity?, private val billId: String?,
    private val brandList: List<CostBrandBean>?,
    private val doAction: (() -> Unit)) :
    BaseBindingDialog<DialogBillMatchBrandBinding>(mActivity) {

    private lateinit var adapter: BrandSelectionAdapter

    /**
     * Holds the bottom button sheet so `initView` can reach the button after `createBottomView`
     * has built it.
     */
    private var sheetBinding:SheetButtonBinding? = null

    override fun createBottomView(): View? {
        sheetBinding = SheetButtonBinding.inflate(activity.layoutInflater)
        return sheetBinding?.root
    }

    override fun initView() {

        adapter = BrandSelectionAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        adapter.items = brandList
        binding.close.setOnClickListener {
            dismiss()
        }
        sheetBinding?.sheetBottomBtn?.text = ""
        sheetBinding?.sheetBottomBtn?.setOnClickListener {
            // Throttle drops rapid repeat taps so the save request is not sent twice.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            // With no brand ticked, null is sent and the toast tells the user the platform's
            // default recommendation is used.
            if (CollectionUtils.isEmpty(adapter.getSelectedBrands())){
                ToastUtil.show(activity,"已使用平台默认推荐")
                submitBrands(null)
                return@setOnClickListener
            }

            submitBrands(adapter.getSelectedBrands())
        }

    }

    /**
     * Each selected brand arrives as a string map built by the adapter; null means no explicit
     * choice.
     */
    private fun submitBrands(list:List<HashMap<String, String> >?) {
        RefreshDialog.show(activity)
        RenlavelGoodsBillApi.saveGroupBrand(billId, list, object: ResultCallback<Any?>() {
            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                dismiss()
                doAction.invoke()
            }

            // Only the loader is closed here, so the selection stays on screen and the user can
            // submit again.
            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    override fun createBinding(): DialogBillMatchBrandBinding {
        return DialogBillMatchBrandBinding.inflate(LayoutInflater.from(activity))

    }

    override fun getDialogHeight() = 128
}
