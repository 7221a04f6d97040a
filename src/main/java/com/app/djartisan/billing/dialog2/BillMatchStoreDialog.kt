/*
 * Dialog that lists candidate stores for one quote group and switches the group to the tapped
 * store through `confirmChangeStore`. The first attempt always sends operateType 0. One particular
 * error code means the new store could also serve other groups. In that case a
 * `TitledTwoButtonDialog` is built with a `StoreChoiceCallback`, which calls `selectStore` again
 * with 1 (this group only) or 2 (all groups). On success the caller's `changeStore` runs and the
 * dialog closes. The change-brand link hands control back through `changeBrand` and closes the
 * dialog.
 */
package com.app.djartisan.billing.dialog2

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import app.api.renlavel2.RenlavelGoodsBillApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.billing.adapter.StoreChooseAdapter
import com.app.djartisan.databinding.DialogBillMatchStoreBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import com.soltatro.library.widget.BaseBindingDialog
import com.ruking.frame.library.view.ToastUtil

class BillMatchStoreDialog(
    mActivity: Activity?,
    private val groupId: String?,
    private val storeId: String?,
    private val storeList: List<StoreInfoBean>?,
    private val changeBrand: (() -> Unit),
    private val changeStore: (() -> Unit)
    ) :
    BaseBindingDialog<DialogBillMatchStoreBinding>(mActivity) {

    private lateinit var adapter: StoreChooseAdapter

    override fun initView() {
        // Assigning the flags replaces any the paint already had, leaving only underline plus
        // anti-aliasing.
        binding.changeBrandTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        adapter = StoreChooseAdapter(activity) {
            // A tap from the list always starts with operateType 0; 1 or 2 only come back through
            // `StoreChoiceCallback`.
            selectStore(it.storeId,0)
        }
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        adapter.items = storeList
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.changeBrandLayout.setOnClickListener {

            if(!Throttle.tryAcquire()) return@setOnClickListener
            changeBrand.invoke()

            dismiss()
        }
    }

    /**
     * Public so both the list adapter and `StoreChoiceCallback` can retry a switch with a
     * different operateType.
     */
    fun selectStore(newStoreId:String?,operateType:Int?) {

        switchStore(newStoreId,operateType)
    }

    private fun switchStore(newStoreId:String?,operateType:Int?) {
        RefreshDialog.show(activity)
        // Sends the chosen store, the group's current `storeId` from the constructor and the group
        // id, in that order.
        RenlavelGoodsBillApi.confirmChangeStore(
            newStoreId, storeId, groupId,operateType,
            object: ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    changeStore.invoke()
                    dismiss()
                }

                override fun onError(code: String?, msg: String?, extra: Any?) {
                    RefreshDialog.dismiss()
                    if ( "" == code)   //当前报价群更换门店后是否更换其他群到此门店
                    {
                        val title = "是否更换其他组到此店铺"
                        val content = "当前店铺可满足其他组商品需求"
                        val leftTxt = "只更换当前组"
                        val rightTxt = ""
                        // This dialog stays open; the callback keeps `newStoreId` so the retry
                        // targets the same store.
                        TitledTwoButtonDialog(activity,
                            StoreChoiceCallback(this@BillMatchStoreDialog,newStoreId),
                            title,content,leftTxt,rightTxt)

                    }else {
                        // Any other failure only shows the server message, and the user can pick a
                        // store again.
                        ToastUtil.show(activity, msg)
                    }

                }


            })
    }



    override fun createBinding(): DialogBillMatchStoreBinding {
        return DialogBillMatchStoreBinding.inflate(LayoutInflater.from(activity))

    }


}
