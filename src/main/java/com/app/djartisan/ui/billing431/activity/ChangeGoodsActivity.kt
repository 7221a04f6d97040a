/*
 * Lists the replacement goods matched to one `Goods` item, which arrives as JSON. A summary of its
 * virtual goods is shown above the list. `initView` parses the item, fills the header, wires the
 * refresh listener and adapter, then loads with page code 1. Every list load goes through
 * `getChangeGoodsList`, which uses code 1 for a first load or reload, 2 for pull-to-refresh and 3
 * for load-more. Codes 1 and 2 also refetch the platform label image through `DictApi`. Choosing
 * to change brand posts a `FlowBus` event and closes the screen. An EventBus message whose `what`
 * is 1066 also closes it.
 */
package com.app.djartisan.ui.billing431.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.renlavel2.RenlavelGoodsBillApi
import app.image.adapter.isEmpty as isReturnListEmpty
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.network.dict.DictApi
import app.util2.ImageLoadUtil
import app.util2.JsonUtils
import app.util2.LongUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as initList
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityChangeGoodsBinding
import com.app.djartisan.billing.adapter.RenlavelMatchingGoodsAdapter as ChangeGoodsAdapter
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.Goods
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeGoodsActivity:BaseViewBindTitleActivity<ActivityChangeGoodsBinding>(),View.OnClickListener {

    companion object {
        fun start(activity: Activity, goods: Goods?){
            val intent = Intent(activity, ChangeGoodsActivity::class.java)
            intent.putExtra("data", JsonUtils.toJson(goods))
            activity.startActivity(intent)
        }
    }

    /**
     * Parsed from the intent in `initView`, and read with safe calls everywhere, including the
     * query id and the header texts.
     */
    private var data: Goods? = null
    private lateinit var adapter: ChangeGoodsAdapter

    /**
     * Page codes: 1 resets the page index and is the first load. Codes 1 and 2 also refetch the platform
     * label image. Code 3 appends results to the adapter, while 1 and 2 replace its items.
     * loadingHelper.updatePageIndex turns the code into the requested page.
     */
    private fun getChangeGoodsList(page: Int){
        // The index has to be reset before `updatePageIndex` runs on the same call, so that a
        // first load or reload starts from the beginning.
        if (page == 1){
            loadingHelper.resetPageIndex()
        }
        if (page == 1 || page == 2){
            getPlatformTagImage()
        }
        // Queries by the passed item's `matchGoodsId`, with the page that `loadingHelper` derives
        // from the code.
        RenlavelGoodsBillApi.instance.queryChangeGoodsList(data?.matchGoodsId,loadingHelper.updatePageIndex(page), object :ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>(){
            override fun onError(code: String?, msg: String?, rawData: Any?) {
                onLoadFailed(page,code,msg)
            }

            override fun onSuccess(data: ResultBean<ReturnList<RenlavelMatchingGoodsBean>>?) {
                val result = data?.data
                // A null or empty list calls `onFailCode` and skips `onLoadSuccess`, whatever the
                // code is. After a pull-to-refresh that returns nothing, the adapter keeps its old
                // items.
                if (result.isReturnListEmpty()){
                    onFailCode("00009999")
                    return
                }
                onLoadSuccess(page)
                // Code 3 appends and the other codes replace: 20 shown plus a load-more page of 20
                // gives 40, while a refresh returning 15 leaves 15.
                if (page == 3) adapter.addItems(result?.list) else adapter.setItems(result?.list)
            }
        })
    }

    private fun getPlatformTagImage() {
        // Fetched by a fixed dictionary key. On error the label image is hidden.
        DictApi.instance.getImage("decorate_platform_label_configuration",object : ResultCallback<FileBean>() {
            override fun onError(code: String?, msg: String?, rawData: Any?) {
                viewBind.platformLabelImg.setGone()
            }

            override fun onSuccess(data: ResultBean<FileBean>?) {
                val result = data?.data
                // A null body goes to `onFailCode` and leaves the image's visibility as it was.
                if (result == null) {
                    onFailCode("00009999")
                    return
                }
                viewBind.platformLabelImg.setVisible()
                ImageLoadUtil.loadFileImage(viewBind.platformLabelImg, result)
            }
        })
    }

    private fun refreshListener(){
        // The header GIF swaps between two frames: `loading` while the header animates and
        // `loading1` when it is idle or finished.
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Stores the layout in the inherited `refreshLayout` field before the listener is
        // registered on it.
        refreshLayout = viewBind.refreshLayout
        // Load-more starts disabled. `onLoadMore` passes code 3 only once it is enabled.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }
            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getChangeGoodsList(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getChangeGoodsList(3)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setBaseUI(){
        setTitle("更换商品")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Assigning `flags` replaces every existing paint flag with exactly underline plus
        // anti-alias.
        viewBind.changeBrandTv.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        ImageLoadUtil.loadFileImage(viewBind.vGoodsImage,data?.vgInfo?.virtualGoodsImage)
        viewBind.vGoodsName.text = data?.vgInfo?.virtualGoodsName
        viewBind.vGoodsSpec.setTextOrGone(data?.vgInfo?.specsStr)
        // Joins the two quantities with "x". For example, `packQuantityStr` "2kg" and
        // `needQuantity` 3 give the label followed by "2kgx3".
        viewBind.vBuyCount.text = "所需用量：" + data?.vgInfo?.packQuantityStr+"x"+data?.vgInfo?.needQuantity
    }

    override fun initView() {
        val json = intent.getStringExtra("data")
        // Must run before `setBaseUI`, because the header fields read `data`.
        data = JsonUtils.fromJson<Goods>(json)

        setBaseUI()
        setClickListeners(
            this,
            titleBind.back,
            viewBind.changeBrandLayout,
            viewBind.vGoodsLayout
        )

        refreshListener()
        adapter = ChangeGoodsAdapter(activity)
        viewBind.dataList.initList(adapter)
        // The first load uses code 1, which resets paging and also fetches the label image.
        getChangeGoodsList(1)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.changeBrandLayout ->{
                // Posts null on the "bm_update_brand" bus within this activity's `lifecycleScope`,
                // then closes the screen.
                FlowBus.getOrCreateEventBus("bm_update_brand").post(lifecycleScope,null)
                finish()
            }
            // 虚增品跳转虚增品界面
            viewBind.vGoodsLayout ->{
                // The virtual goods id is held as a string and converted with `parseLongSafe`
                // before it is passed on.
                VirtualGoodsActivity.start(activity, LongUtils.parseLongSafe(data?.vgInfo?.virtualGoodsId))
            }
        }
    }

    /**
     * Returning true lets the base class register this activity with EventBus. `onMessage`
     * receives nothing without it.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message){
        when(message.what){
            // Only `what` 1066 is acted on. It closes the screen, and every other message is
            // ignored.
            1066 -> finish()
        }
    }

    override fun reloadData() {
        // Reloading uses code 1, so the page index is reset and the label image is fetched again.
        getChangeGoodsList(1)
    }

}
