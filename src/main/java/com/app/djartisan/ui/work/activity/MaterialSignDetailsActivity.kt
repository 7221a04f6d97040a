/*
 * Shows one material delivery order to a worker who may sign for it on the owner's behalf. start
 * puts the delivery id into the intent. initView reads the id back, wires the list adapter and
 * buttons, and calls getNetData, which fetches the detail through DeliveryOrderApi. showDetail
 * then hands the detail to setData, which fills the sign state, delivery person, goods list and
 * order info sections in turn. An EventBus message whose what is 4401 repeats the fetch, and the
 * sign dialog is kept in a field so activity results can be forwarded to it.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMaterialSignDetailsBinding
import com.app.djartisan.ui.work.adapter.MaterialSignGoodsAdapter as MaterialSignDetailsGoodsAdapter
import com.app.djartisan.garrevio.dialog.SignSubmitDialog as SignSubmitInfoDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.DeliveryOrderApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.materialsign.MaterialOrderSignDetail
import app.util2.ClipboardUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import app.util2.StringUtil
import app.util2.Throttle
import com.soltatro.library.widget.CallDialog
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaterialSignDetailsActivity : BaseViewBindTitleActivity<ActivityMaterialSignDetailsBinding>() {

    companion object {
        /**
         * The id goes under the "orderDeliveryId" key that initView reads back, and a null id is
         * passed through unchanged.
         */
        fun start(activity: Activity, orderDeliveryId: String?) {
            val intent = Intent(activity, MaterialSignDetailsActivity::class.java)
            intent.putExtra("orderDeliveryId", orderDeliveryId)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in initView before the first fetch, so setGoodsList always has an adapter to feed.
     */
    var adapter: MaterialSignDetailsGoodsAdapter? = null

    var orderDeliveryId: String? = null

    /**
     * Kept after the sign button opens it so onActivityResult can reach it, and each accepted
     * click replaces it with a new dialog.
     */
    var infoDialog: SignSubmitInfoDialog? = null

    private fun showDetail(data: MaterialOrderSignDetail) {
        hideLoadingState()
        setData(data)
    }

    /**
     * Returning true registers this screen with EventBus, which is what lets onMessage receive
     * events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because the reload touches views, and any what value other than 4401
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        when (message.what) {
            4401 -> getNetData()
        }
    }

    //刷新最新数据
    private fun getNetData() {
        loadingHelper.showLoading()
        DeliveryOrderApi.getDeliveryOrderDetail(orderDeliveryId,
                object : ResultCallback<MaterialOrderSignDetail?>() {
                    override fun onSuccess(result: ResultBean<MaterialOrderSignDetail?>?) {
                        // A null result and a result without data are both sent to onFailCode
                        // instead of being rendered.
                        val data = result?.data
                        if (data == null) {
                            onFailCode("00009999")
                            return
                        }
                        showDetail(data)
                    }

                    override fun onError(code: String?, msg: String?, result: Any?) {
                        // Replaces the content with the error state, using the code and message
                        // from the server.
                        showErrorState(code, msg)
                    }
                })
    }

    /**
     * Runs on every successful fetch, including reloads from onMessage, so each setter redraws its
     * section from this one object.
     */
    private fun setData(data: MaterialOrderSignDetail) {
        setSignView(data.signState)
        setDeliveryBoy(data)
        setGoodsList(data)
        setInfo(data)
    }

    fun initBaseUi() {
        setTitle("签收详情")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackClick(it) }
    }

    override fun initView() {
        super.initView()
        // Read before getNetData because the request, the sign dialog and the photo screen all use
        // this id.
        orderDeliveryId = intent.getStringExtra("orderDeliveryId")
        initBaseUi()
        adapter = MaterialSignDetailsGoodsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.rvData, adapter!!, false)
        viewBind.butSign.setOnClickListener { onSignClick(it) }
        // This is the first load, so the screen fetches once on creation and again on each 4401
        // event.
        getNetData()
    }

    /**
     * 代签收
     */
    private fun onSignClick(v: View) {
        // Rapid repeat taps return here, so one burst of taps opens only one dialog.
        if (!Throttle.tryAcquire()) {
            return
        }
        infoDialog = SignSubmitInfoDialog(activity, orderDeliveryId)
        infoDialog?.show()
    }

    /**
     * 返回
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * 设置签收状态
     */
    private fun setSignView(signState: Int?) {
        // Hidden by default and shown again only for state 1, so the sign button is reachable only
        // while the order is unsigned.
        viewBind.layoutBottom.visibility = View.GONE
        // States 0 and 1 share the icon and description, but state 0 shows an empty state label
        // and keeps the bottom bar hidden.
        if (signState == 0) {
            viewBind.imgSignIcon.setImageResource(R.mipmap.icon_material_sign_no)
            viewBind.tvSignState.text = ""
            viewBind.tvSignDesc.text = "您还未代业主签收材料, 如有疑问请与业主沟通"
        }
        if (signState == 1) {
            //未签收
            viewBind.imgSignIcon.setImageResource(R.mipmap.icon_material_sign_no)
            viewBind.tvSignState.text = "未签收"
            viewBind.tvSignDesc.text = "您还未代业主签收材料, 如有疑问请与业主沟通"
            viewBind.layoutBottom.visibility = View.VISIBLE
        }
        if (signState == 3) {
            //已签收
            viewBind.imgSignIcon.setImageResource(R.mipmap.icon_material_sign)
            viewBind.tvSignState.text = "已签收"
            viewBind.tvSignDesc.text = "您已代业主签收材料, 感谢您的代签收"
        }
        if (signState == 4) {
            //被其他工匠签收
            viewBind.imgSignIcon.setImageResource(R.mipmap.icon_material_sign_other)
            viewBind.tvSignState.text = "已被签收"
            viewBind.tvSignDesc.text = "材料已被其他工匠代签收, 您无需再次签收"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDeliveryBoy(data: MaterialOrderSignDetail) {
        // Without a delivery person name the whole delivery block is hidden, and no click
        // listeners are set on it.
        if (StringUtil.isEmpty(data.deliveryBoy)) {
            viewBind.layoutDelivery.visibility = View.GONE
            return
        }
        viewBind.tvDeliveryBoy.text = data.deliveryBoy
        viewBind.tvInfoAndMobile.text = "如需提前联系送货员, 请拨打电话: ${data.deliveryBoyMobile}"
        viewBind.layoutDeliveryTop.setOnClickListener { onDeliveryBoyClick(data, it) }
        // Only state 2 shows the photo entry and sets its listener, and for 0 and 1 the entry is
        // hidden.
        when (data.deliveryState) {
            0 -> {
                //未送达
                viewBind.layoutLookPhoto.visibility = View.GONE
                viewBind.tvDeliveryDesc.text = "材料还未送达，可联系送货员"
            }
            1 -> {
                //未上传到货照片
                viewBind.layoutLookPhoto.visibility = View.GONE
                viewBind.tvDeliveryDesc.text = "材料未上传到货照片，可联系送货员"
            }
            2 -> {
                //已送达
                viewBind.layoutLookPhoto.visibility = View.VISIBLE
                viewBind.tvDeliveryDesc.text = "材料已送达, 送货员已上传到货照片"
                viewBind.layoutLookPhoto.setOnClickListener { onLookPhotoClick(it) }
            }
        }

    }

    private fun onDeliveryBoyClick(data: MaterialOrderSignDetail, v: View) {
        // Throttled like the sign button, so one burst of taps opens one call dialog.
        if (!Throttle.tryAcquire()) return
        CallDialog(activity, data.deliveryBoy, data.deliveryBoyMobile).show()
    }


    private fun onLookPhotoClick(v: View) {
        // Opens the photo screen with the stored delivery id rather than with any field of the
        // loaded detail.
        MaterialSignPhotoActivity.start(activity, orderDeliveryId)
    }

    private fun setGoodsList(data: MaterialOrderSignDetail) {
        viewBind.tvShopName.text = data.storeName
        // Replaces the list with the goods from the latest load.
        adapter?.setItems(data.orderGoodsList)
    }

    private fun setInfo(data: MaterialOrderSignDetail) {
        viewBind.tvOrderNum.text = data.orderNumber
        // These listeners capture the data passed in, and each load rebinds them, so a copy always
        // uses the most recently shown numbers.
        viewBind.butOrderNumCopy.setOnClickListener { onOrderNumCopyClick(data, it) }

        viewBind.tvSendNum.text = data.deliveryNumber
        viewBind.butSendNumCopy.setOnClickListener { onSendNumCopyClick(data, it) }

        // Both timestamps go through the same formatter so they display alike.
        viewBind.tvCreateTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data.createDate)
        viewBind.tvSendTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data.sendTime)
    }

    private fun onSendNumCopyClick(data: MaterialOrderSignDetail, v: View) {
        ClipboardUtils.copyToClipboard(activity, data.deliveryNumber)
        ToastUtil.show(activity, "已复制")
    }

    private fun onOrderNumCopyClick(data: MaterialOrderSignDetail, v: View) {
        ClipboardUtils.copyToClipboard(activity, data.orderNumber)
        ToastUtil.show(activity, "已复制")
    }

    /**
     * Forwarded after super, and when no sign dialog has been opened yet the safe call makes this
     * do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        infoDialog?.onActivityResult(requestCode, resultCode, data)
    }

}
