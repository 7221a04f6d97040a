/*
 * Shows the account-flow records related to one id passed in the launching intent. `start` puts
 * the id into the intent, and `initView` reads it back. `initView` then styles the title, loading
 * and failure views, binds an `AccountFlowChildAdapter` to the list, and requests the records
 * through `PayApi`. `reloadData` repeats that request.
 */
package com.app.djartisan.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRelatedFlowBinding
import com.app.djartisan.income.adapter.AccountFlowChildAdapter
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.pay2.PayApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.AccountDetailBean
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter

class RelatedFlowActivity : BaseViewBindTitleActivity<ActivityRelatedFlowBinding>() {
    
    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun setStateBarColor(): Int = Color.parseColor("#f2f2f2")

    override fun isNeedStatus(): Boolean {
        return true
    }

    companion object {
        fun start(activity: Activity, id:Long?) {
            val intent = Intent(activity, RelatedFlowActivity::class.java)
            intent.putExtra("id",id)
            activity.startActivity(intent)
        }
    }


    /**
     * Filled in `initView` before any request. A missing extra reads as 0L, so the value is
     * non-null once `initView` has run.
     */
    private var id :Long? = null


    /**
     * Must be assigned before `getRelatedFlowInfo` first runs, because the success callback writes
     * into it.
     */
    private lateinit var adapter: AccountFlowChildAdapter

    private fun getRelatedFlowInfo() {
        loadingHelper.showLoading()
        PayApi.queryAdvancePaymentRecord(id,object :ResultCallback<PageResultBean<AccountDetailBean>?>(){

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code,msg)
            }


            override fun onSuccess(data: ResultBean<PageResultBean<AccountDetailBean>?>?) {
                val bean = data?.data
                // A missing page and an empty list are handled alike. Both hand a fixed code to
                // `onFailCode`, so the failure state shows instead of an empty list.
                // `hideLoadingState` runs only when there are items.
                if(bean == null || CollectionUtils.isEmpty(bean.list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(bean.list)
            }
        })
    }

    private fun initBaseUI() {
        setTitle("相关账单")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun initView() {
        id = intent.getLongExtra("id",0L)
        initBaseUI()
        adapter = AccountFlowChildAdapter(activity)
        viewBind.dataList.bindAdapter(adapter, true)
        getRelatedFlowInfo()
    }

    override fun reloadData() {
        getRelatedFlowInfo()
    }
}
