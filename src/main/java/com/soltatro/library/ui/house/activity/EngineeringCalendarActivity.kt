/*
 * Shows one day of a house's news at a time, with previous-day and next-day buttons. The Calendar
 * field holds the selected day and starts at the current day. Each button moves the day by one and
 * calls loadDay, which formats the date, writes it to the header, and asks one of two NewsApi
 * classes for page 1 of that day's news. The result replaces the shared news list, which the
 * inline adapter reads directly. A tap on a news row opens DynamicDetailActivity.
 */
package com.soltatro.library.ui.house.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.news.DynamicListBean
import com.soltatro.library.databinding.ActivityEngineeringCalendarBinding
import com.soltatro.library.ui.message.activity.DynamicDetailActivity
import app.network.callback.ResultCallback
import app.startup.AppFlavor
import app.util2.Throttle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 工程日历: a house's site news day by day (today first); each item opens its detail.
 */
class EngineeringCalendarActivity : BaseViewBindTitleActivity<ActivityEngineeringCalendarBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, houseId: String?) {
            activity.startActivity(Intent(activity, EngineeringCalendarActivity::class.java).apply {
                putExtra("houseId", houseId)
            })
        }
    }

    /**
     * The date is formatted as yyyy-MM-dd with the CHINA locale, and that same string is both
     * displayed and sent as the query date.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Only the date part matters here, because dayFormat ignores the time of day.
     */
    private val day: Calendar = Calendar.getInstance()
    /**
     * The adapter reads this list directly, so it must be changed only together with a notify
     * call.
     */
    private val news = mutableListOf<DynamicListBean>()

    override fun initView() {
        setupTitleBar("工程日历")
        setClickListeners(this, viewBind.prevDay, viewBind.nextDay)
        viewBind.newsList.layoutManager = LinearLayoutManager(activity)
        viewBind.newsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = news[position]
                // A null name or time becomes an empty string, so the title always keeps the
                // single space between the two parts.
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${item.realName ?: ""} ${item.timeStr ?: ""}"
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.content
                holder.itemView.setOnClickListener {
                    if (Throttle.tryAcquire()) DynamicDetailActivity.start(activity, item.id)
                }
            }

            override fun getItemCount(): Int = news.size
        }
        loadDay()
    }

    override fun reloadData() {
        loadDay()
    }

    private fun loadDay() {
        val date = dayFormat.format(day.time)
        // The header updates before the request is sent, so it shows the new day even while
        // loading or after an error.
        viewBind.day.text = date
        loadingHelper.showLoading()
        val houseId = intent.getStringExtra("houseId")
        val callback = object : ResultCallback<PageResultBean<DynamicListBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<DynamicListBean>>) {
                hideLoadingState()
                // The list is cleared before the new items are added, so an empty or null result
                // shows an empty list rather than the previous day's news.
                news.clear()
                resultBean.data?.list?.let { news.addAll(it) }
                viewBind.newsList.adapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        }
        // The flavour value 2 selects the app.news NewsApi, and every other flavour uses the
        // app.api.news one. Both receive the same date, house id, page 1 and callback.
        if (AppFlavor.getFlavor() == 2) {
            app.news.NewsApi.queryDecNews(date, houseId, 1, callback)
        } else {
            app.api.news.NewsApi.queryDecNews(date, houseId, 1, callback)
        }
    }

    override fun onClick(v: View?) {
        // A throttled tap neither changes the day nor reloads.
        if (!Throttle.tryAcquire()) return
        when (v) {
            // Calendar.add carries over month and year boundaries, so stepping back from the first
            // of a month lands on the last day of the previous month.
            viewBind.prevDay -> day.add(Calendar.DAY_OF_MONTH, -1)
            viewBind.nextDay -> day.add(Calendar.DAY_OF_MONTH, 1)
        }
        loadDay()
    }
}
