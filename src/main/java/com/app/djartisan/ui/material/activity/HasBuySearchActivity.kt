/*
 * Lets the user search one house's purchased orders that have not been returned by the text typed
 * into the search box, and list the matches. launch passes the house id as the "houseId" extra,
 * and initView reads it back, wires the back and search buttons and builds the adapter. A search
 * click with non-empty text sends houseId and the typed text to RefundApi. When results come back,
 * the list view shows them. An error hides the list and shows the no-data layout. houseId and
 * adapter are set in initView and read later by the request callback, so a search only works after
 * initView has run.
 */
package com.app.djartisan.ui.material.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.databinding.ActivityHasBuySearchBinding
import com.app.djartisan.material.adapter.HasBuyMaterialAdapter
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.api.refund.RefundApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class HasBuySearchActivity : BaseViewBindActivity<ActivityHasBuySearchBinding>(), View.OnClickListener {

    private var houseId: String? = null
    private lateinit var adapter: HasBuyMaterialAdapter

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initBaseUI()
        setClickListeners(this, viewBind.back, viewBind.btnSearch)
        // The adapter is created before RecyclerViewUtils attaches it, so dataList has an adapter
        // before any search result arrives.
        adapter = HasBuyMaterialAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList,adapter,true)
    }

    override fun providerViewBinding(): ActivityHasBuySearchBinding {
        return ActivityHasBuySearchBinding.inflate(layoutInflater)
    }

    private fun initBaseUI() {
        // The stateBar view gets the real status bar height, because this screen turns off the
        // base class's status bar placeholder below.
        val params = AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
        viewBind.stateBar.layoutParams = params
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // Clicks are dropped while the throttle refuses, so a fast double tap sends only one
        // search.
        if (!Throttle.tryAcquire()) { return }
        when (v) {
            viewBind.back -> {
                onBackPressed()
            }
            viewBind.btnSearch -> {
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces
                // still starts a search.
                if (TextUtils.isEmpty(viewBind.searchEt.text.toString())) {
                    showActivityToast(this, "请先输入店铺名称")
                } else {
                    getHasBuyMaterialList()
                }
            }
        }
    }

    private fun getHasBuyMaterialList() {
        RefreshDialog.show(activity)
        // The query text is read from the box again here, so it matches what the user sees when
        // the request starts.
        RefundApi.queryAllHouseUnreturnedOrder(houseId, viewBind.searchEt.text.toString(), object : ResultCallback<ReturnList<HasBuyMaterial>?>() {
            override fun onSuccess(bean: ResultBean<ReturnList<HasBuyMaterial>?>?) {
                val list = bean?.data
                // An absent or empty list goes to onFailCode with a fixed code. The adapter keeps
                // its previous items on this path.
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("00009999")
                    return
                }
                RefreshDialog.dismiss()
                viewBind.noDataLayout.setGone()
                viewBind.dataList.setVisible()
                adapter.setItems(list.list)
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                RefreshDialog.dismiss()
                viewBind.noDataLayout.setVisible()
                viewBind.dataList.setGone()
            }
        })
    }

    companion object {
        fun launch(activity: Activity, houseId: String?) {
            val intent = Intent(activity, HasBuySearchActivity::class.java)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }
}
