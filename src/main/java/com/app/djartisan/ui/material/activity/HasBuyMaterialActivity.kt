/*
 * Shows the purchased-materials list for one house, fetched page by page from
 * RefundApi.queryHouseUnreturnedOrder using the houseId passed in through start. initView reads
 * the extra and sets up the title, click handlers, adapter and refresh listener, then does a first
 * load. Pull-to-refresh and reloadData repeat the fetch with a different type code. The type code
 * (1 first load, 2 refresh, 3 load more) decides whether the loading view is shown and whether
 * results replace or are appended to the adapter's items.
 */
package com.app.djartisan.ui.material.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHasBuyMaterialBinding
import com.app.djartisan.material.adapter.HasBuyMaterialAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.refund.RefundApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

class HasBuyMaterialActivity : BaseViewBindTitleActivity<ActivityHasBuyMaterialBinding>(),View.OnClickListener{

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * Read from the launching intent in initView and may be null if the extra was absent. It is
     * passed as is to the API and to the return and search screens.
     */
    private var houseId: String? = null

    /**
     * Created in initView before the first fetch, so the fetch callbacks can use it.
     */
    private lateinit var adapter: HasBuyMaterialAdapter

    companion object {

        // houseId 房子Id
        fun start(activity: Activity,houseId: String?) {
            // The extra key must match the one read in initView.
            val intent = Intent(activity, HasBuyMaterialActivity::class.java)
            intent.putExtra("houseId",houseId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initBaseUI()
        // The activity itself handles all three views through onClick.
        setClickListeners(this,titleBind.back,titleBind.menuText,viewBind.searchLayout)
        adapter = HasBuyMaterialAdapter(activity)
        adapter.buyType = 1
        // Order matters: the adapter must exist and be bound before getHasBuyMaterialList(1)
        // delivers items to it.
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        refreshLayoutListener()
        getHasBuyMaterialList(1);
    }


    override fun onClick(view: View?) {
        // Taps are ignored whenever Throttle.tryAcquire returns false, so rapid repeated taps do
        // not open several screens.
        if (!Throttle.tryAcquire()) return
        when (view) {
            // 返回
            titleBind.back -> {
                onBackPressed()
            }
            // 退货材料
            titleBind.menuText -> {
                HasReturnMaterialActivity.launch(activity,houseId);
            }
            // 搜索
            viewBind.searchLayout -> {
                HasBuySearchActivity.launch(activity,houseId);
            }
        }
    }

    /**
     * The retry path from the base screen repeats a first load (type 1), so the loading view is
     * shown again.
     */
    override fun reloadData() {
        getHasBuyMaterialList(1);
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false;
    }

    // 已购材料列表，type: 1 首次加载，2 刷新，3 加载更多
    private fun getHasBuyMaterialList(type: Int){
        // Only the first load shows the loading view; refresh and load-more rely on the
        // pull-to-refresh indicator instead.
        if(type == 1){
            loadingHelper.showLoading()
        }
        // The page index comes from loadingHelper.updatePageIndex(type), and the second query
        // argument is left null.
        RefundApi.queryHouseUnreturnedOrder(
            houseId,
            null,
            loadingHelper.updatePageIndex(type),
            object : ResultCallback<ReturnList<HasBuyMaterial>>() {

                override fun onError(code: String?, msg: String?, bean: Any?) {
                    onLoadFailed(type, code, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<HasBuyMaterial>>?) {
                    val data = bean?.data
                    // A null body, null data and an empty list are all treated alike and routed to
                    // onFailCode, so the adapter keeps its previous items.
                    if(data != null && !CollectionUtils.isEmpty(data.list)){
                        onLoadSuccess(type)
                        // Type 3 appends the new page, while types 1 and 2 replace the whole list;
                        // for example, a refresh after two loaded pages leaves only the newly
                        // fetched page.
                        if(type == 3){
                            adapter.addItems(data.list)
                        }else{
                            adapter.setItems(data.list)
                        }
                    }else{
                        onFailCode("00009999");
                    }
                }
            })
    }

    private fun initBaseUI(){
        setTitle("已购材料")
        setMenuText("退货材料")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        setBackIcon(R.mipmap.icon_back_black)
    }

    // 刷新加载监听
    private fun refreshLayoutListener() {
        // Handed to the base class field before any listener is attached.
        refreshLayout = viewBind.refreshLayout
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Load-more is turned off at setup, while pull-to-refresh stays active.
        viewBind.refreshLayout.setEnableLoadMore(false);
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // The header image alternates: loading while the header animates, and back to loading1
            // once it finishes.
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // 加载更多
                getHasBuyMaterialList(3);
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // 下拉刷新
                getHasBuyMaterialList(2);
            }
        })
    }

}
