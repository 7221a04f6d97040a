/*
 * Binds goods rows for a work item, filling in the image, name, spec, price, unit and count, and
 * wires three tap targets that each must pass Throttle first. Tapping the look area fetches change
 * records through GarreVioApi behind a loading dialog and shows them in a dialog. Tapping the
 * goods card opens the build detail screen. The more-price button opens a price dialog. All three
 * paths cast the adapter's context to Activity, so the adapter must be built with an Activity
 * context.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.dialog.LoadingDialog
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemLookWorkAllItemBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.garrevio.dialog.LookRecordsDialog
import com.app.djartisan.garrevio.dialog.MultiPriceDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkLookBean
import com.soltatro.framework.network.bean.garrevio.WorkLookChangeRecordBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class LookWorkAdapter(context: Context?) : InflatingListAdapter<WorkLookBean, ItemLookWorkAllItemBinding>(context) {

    private fun LookWorkAdapter.loadChangeRecords(garreVioItemId: String) {
        LoadingDialog.show4(context, "请求中...")
        GarreVioApi.instance.queryWorkItemGoodsRecords(garreVioItemId,
                object : ResultCallback<ReturnList<WorkLookChangeRecordBean>>() {
                    // The loading dialog is dismissed first in both callbacks, so it closes
                    // whether the request fails or succeeds.
                    override fun onError(code: String?, msg: String?, extra: Any?) {
                        LoadingDialog.dismiss()
                        ToastUtil.show(context, msg)
                    }

                    override fun onSuccess(bean: ResultBean<ReturnList<WorkLookChangeRecordBean>>?) {
                        LoadingDialog.dismiss()
                        // A null response, null data or an empty list all go to the else branch
                        // instead of opening an empty dialog.
                        if (bean != null && bean.data != null && !CollectionUtils.isEmpty(bean.data.list)) {
                            LookRecordsDialog(
                                context as Activity,
                                bean.data.list
                            ).show()
                        } else {
                            // Passes the empty case to the callback's onFail with a fixed code and
                            // message rather than showing a dialog.
                            onFail("00009999", "空数据")
                        }
                    }
                })
    }

    private fun onRecordsClicked(bean: WorkLookBean, adapter: LookWorkAdapter, view: View) {
        // When Throttle.tryAcquire returns false, the tap is dropped entirely.
        if (!Throttle.tryAcquire())
            return
        // With no garreVioItemId no request is sent and no loading dialog appears.
        bean.garreVioItemId?.let { adapter.loadChangeRecords(it) }
    }

    private fun openBuildDetail(adapter: LookWorkAdapter, bean: WorkLookBean, view: View) {
        if (!Throttle.tryAcquire())
            return
        // Unlike the records tap, garreVioItemId is passed on even when it is null.
        BuildDetailActivity.start(adapter.context as Activity, bean.garreVioItemId)
    }

    private fun showMultiPrice(bean: WorkLookBean, adapter: LookWorkAdapter, view: View) {
        if (!Throttle.tryAcquire())
            return
        // A null price list makes the tap do nothing once it has passed the throttle.
        bean.multiPriceList?.let { MultiPriceDialog(adapter.context as Activity,it,-1).show() }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemLookWorkAllItemBinding, bean: WorkLookBean, position: Int) {
        ImageLoadUtil.loadImageDefault(binding.itemWorkGoods.imgGood, bean.goodsImage?.objectUrl)
        binding.itemWorkGoods.tvGoodName.text = bean.goodsName
        binding.itemWorkGoods.tvGoodSpace.text = bean.goodsSpec
        binding.itemWorkGoods.tvPrice.text =
            TextSpanUtils.relativeSizeText("¥${MoneyUtils.formatYuan(bean.goodsAmount)}", 0, 1, 0.81f)
        binding.itemWorkGoods.tvUnit.text = "/${bean.unit}"
        binding.itemWorkGoods.tvNumber.text = "x${bean.realBuyCount}"

        // Listeners are replaced on every bind, so each one captures the bean now shown in this
        // recycled row.
        binding.layoutLook.setOnClickListener { view -> onRecordsClicked(bean, this, view) }
        binding.itemWorkGoods.root.setOnClickListener { view-> openBuildDetail(this, bean, view) }
        // The button is hidden when CollectionUtils reports the price list empty, and shown
        // otherwise.
        binding.itemWorkGoods.morePriceBtn.visibility =
            if (CollectionUtils.isEmpty(
                    bean.multiPriceList
                )
            ) {
                View.GONE
            } else View.VISIBLE

        binding.itemWorkGoods.morePriceBtn.setOnClickListener { view -> showMultiPrice(bean, this, view) }
    }
}
