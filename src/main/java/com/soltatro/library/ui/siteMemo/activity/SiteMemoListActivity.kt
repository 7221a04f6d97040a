/*
 * Lists the memos of the house given by the "houseId" extra and opens the detail page for a tapped
 * memo. loadMemos asks HouseMemoApi for the first page, then replaces the memos list that the
 * adapter reads by index. Rows use the platform two-line layout, with the content on the first
 * line and author plus date on the second. An empty first page is handled as a failure, so the
 * page shows its error state instead of an empty list.
 */
package com.soltatro.library.ui.siteMemo.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.MemoBean
import com.soltatro.library.databinding.ActivitySiteMemoListBinding
import app.network.callback.ResultCallback
import app.network.house.memo.HouseMemoApi
import app.util2.CollectionUtils
import app.util2.Throttle

/**
 * 工地备忘 of a house (command B8021): its memos, newest first; each opens its detail.
 */
class SiteMemoListActivity : BaseViewBindTitleActivity<ActivitySiteMemoListBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, houseId: String?) {
            activity.startActivity(Intent(activity, SiteMemoListActivity::class.java).apply {
                putExtra("houseId", houseId)
            })
        }
    }

    private val memos = mutableListOf<MemoBean>()

    override fun initView() {
        setupTitleBar("工地备忘")
        viewBind.memoList.layoutManager = LinearLayoutManager(activity)
        viewBind.memoList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val memo = memos[position]
                // Rows are recycled, so both texts and the click listener are set again on every
                // bind for the memo at this position.
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = memo.content
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = "${memo.realName ?: ""} ${memo.createDate ?: ""}"
                holder.itemView.setOnClickListener {
                    // Throttle.tryAcquire drops taps that come too close together, so a quick
                    // double tap opens one detail page; the detail gets only the memo id and type
                    // 0.
                    if (Throttle.tryAcquire()) SiteMemoActivity.start(activity, memo.id, 0)
                }
            }

            override fun getItemCount(): Int = memos.size
        }
        loadMemos()
    }

    override fun reloadData() {
        loadMemos()
    }

    private fun loadMemos() {
        loadingHelper.showLoading()
        // The page number is fixed at 1: every load, including a retry through reloadData, fetches
        // the same first page and replaces what is shown.
        HouseMemoApi.queryMemoPage(intent.getStringExtra("houseId"), 1, object : ResultCallback<PageResultBean<MemoBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<MemoBean>>) {
                val list = resultBean.data?.list
                // A null data object, a null list and an empty list all take this branch, which is
                // why list!! below cannot meet null.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                memos.clear()
                memos.addAll(list!!)
                viewBind.memoList.adapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
