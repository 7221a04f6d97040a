/*
 * Shows the delivery entries for one item id passed in the launching intent. initView reads the
 * id, sets up the title bar and a linear list, then loads the entries from ArtisanApi into
 * OrderDeliverAdapter. A successful load shows the floating button only when there are several
 * entries; tapping it opens OrderDeliverDialog, whose selection scrolls the list to that entry. An
 * EventBus message reloads the list without the loading screen.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artisan.api.ArtisanApi
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.util2.SmoothScrollUtil.smoothScrollToPosition
import com.app.djartisan.R
import com.app.djartisan.adapter3.OrderDeliverAdapter
import com.app.djartisan.databinding.ActivityOrderDeliverBinding
import com.app.djartisan.dialog2.OrderDeliverDialog
import com.soltatro.framework.component.DragTouchListener
import com.soltatro.framework.network.bean.accept.OrderDeliverBox
import com.soltatro.framework.network.bean.common.ResultBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：工匠交付
 */
class OrderDeliverActivity : BaseViewBindTitleActivity<ActivityOrderDeliverBinding>(), View.OnClickListener {

    companion object {
        /**
         * Puts the id under the extra key "garreVioItemId", which initView reads back; a null id
         * is passed through unchanged.
         */
        fun start(activity: Activity, garreVioItemId: String?) {
            val intent = Intent(activity, OrderDeliverActivity::class.java)
            intent.putExtra("garreVioItemId", garreVioItemId)
            activity.startActivity(intent)
        }
    }

    private var garreVioItemId: String? = null

    private lateinit var adapter: OrderDeliverAdapter

    private var nowCanVisibleItem: Int? = null

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun isBindEventBusHere(): Boolean = true

    private fun setBaseUI() {
        setTitle("工匠交付")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.public_bg)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
        // Sets the floating button up for vertical dragging with vibration under the key
        // "order_deliver_guide", calling restorePosition last in the chain.
        DragTouchListener(viewBind.openDialog, "order_deliver_guide", 880)
            .setVertical(true)
            .setVibrate(true)
            .restorePosition()
    }

    override fun initView() {
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        //基础UI
        setBaseUI()
        //点击事件
        setClickListeners(this, titleBind.back, viewBind.openDialog)
        //交付列表
        adapter = OrderDeliverAdapter(activity)
        // The adapter is created before the first request because the success callback writes to
        // this lateinit field.
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        //滚动监听
        recyclerViewListener()
        //获取交付列表
        getOrderDeliverList(1)
    }

    /**
     * 获取交付列表
     */
    private fun getOrderDeliverList(type:Int) {
        // Type 1 shows the full loading state first; any other value, such as 2 from onMessage,
        // reloads while the current list stays visible.
        if(type==1)
        loadingHelper.showLoading()
        ArtisanApi.queryGarreVioItemSkuAccepts(garreVioItemId, object : ResultCallback<OrderDeliverBox>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<OrderDeliverBox>?) {
                val bean = data?.data
                // A null body or an empty entry list goes to onFailCode with "00009999" instead of
                // showing an empty list, and hideLoadingState is skipped.
                if(bean==null|| CollectionUtils.isEmpty(bean.orderSkuAccepts)){
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.deliverType = bean.hasSteward
                adapter.items = bean.orderSkuAccepts
                // Example: 2 entries make the button visible; 1 entry hides it.
                if (bean.orderSkuAccepts!!.size > 1){
                    viewBind.openDialog.setVisible()
                }else{
                    viewBind.openDialog.setGone()
                }
            }
        })
    }

    /**
     * 设置滚动监听
     */
    private fun recyclerViewListener() {
        viewBind.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = viewBind.dataList.layoutManager as LinearLayoutManager
                // The first scroll event only records the last visible position; edge toasts start
                // from the next event.
                if (nowCanVisibleItem==null) {
                    nowCanVisibleItem = layoutManager.findLastVisibleItemPosition()
                } else if (!recyclerView.canScrollVertically(-1)) {
                    showToast("当前商品为第一个")
                } else if (!recyclerView.canScrollVertically(1)) {
                    showToast("当前商品为最后一个")
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Only a message whose what equals 8263 triggers a reload, with type 2 so no loading
        // screen appears.
        if (message.what == 8263){
            getOrderDeliverList(2)
        }
    }

    override fun onClick(v: View?) {
        // A false from tryAcquire drops the tap, so quick repeat taps do not open several dialogs.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
            viewBind.openDialog -> {
                // The dialog gets the adapter's current items, so the position it reports indexes
                // the same list that is scrolled.
                object : OrderDeliverDialog(activity, adapter.items) {
                    override fun onDeliverSelected(position: Int) {
                        smoothScrollToPosition(activity, viewBind.dataList, position)
                    }
                }
            }
        }
    }

    /**
     * Retrying from the failure state reloads with type 1 and shows the loading screen again.
     */
    override fun reloadData() {
        getOrderDeliverList(1)
    }

}
