/*
 * Shows a read-only list of crafts that the caller passes in as a JSON string, so the page makes
 * no network request of its own. start puts the JSON into the intent. initView parses it, shows
 * the failed state when the list is empty, and otherwise binds each craft to a two-line row. A tap
 * on a row opens that craft's image in ImagesActivity, but only when the image is present.
 */
package com.soltatro.library.ui.goods.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.eshop.TechnologyInfo
import com.soltatro.library.databinding.ActivitySeeWorkStandardBinding
import com.photolibrary.activity.ImagesActivity
import app.util2.GsonProvider
import app.util2.Throttle

/**
 * 施工标准 of a goods item: its crafts, each with what it achieves; a craft's picture opens large.
 * The crafts arrive as JSON (a list of TechnologyInfo) from the goods page.
 */
class SeeWorkStandardActivity : BaseViewBindTitleActivity<ActivitySeeWorkStandardBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, technologyJson: String?) {
            activity.startActivity(Intent(activity, SeeWorkStandardActivity::class.java).apply {
                // The key "technologyList" must match the one read in initView; a null JSON string
                // is stored as it is and ends up as an empty list.
                putExtra("technologyList", technologyJson)
            })
        }
    }

    override fun initView() {
        setupTitleBar("施工标准")
        // Gson returns null for a null input string, and the elvis operator turns that into an
        // empty list, so a missing extra reaches the empty-state branch instead of failing.
        val list: List<TechnologyInfo> = GsonProvider.getGson().fromJson<List<TechnologyInfo>>(
            intent.getStringExtra("technologyList"), object : TypeToken<List<TechnologyInfo>>() {}.type
        ) ?: emptyList()
        // An empty list shows the failed layout with the "暂无施工标准" text and returns before any
        // adapter is attached.
        if (list.isEmpty()) {
            loadingHelper.showFailedWithMessage("00009999", "暂无施工标准")
            return
        }
        // The loading state is hidden only on the non-empty path.
        hideLoadingState()
        viewBind.standardList.layoutManager = LinearLayoutManager(activity)
        // The adapter reads the local list captured here, so it never changes after it is set;
        // nothing calls notify methods on it.
        viewBind.standardList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The item is captured at bind time, so the click listener always refers to the
                // row's current craft, even when the view holder is reused.
                val item = list[position]
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.name
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.objective
                holder.itemView.setOnClickListener {
                    // A null or empty image makes the tap do nothing, and a tap is also dropped
                    // whenever Throttle.tryAcquire returns false.
                    if (!item.image.isNullOrEmpty() && Throttle.tryAcquire()) ImagesActivity.start(activity, item.image)
                }
            }

            override fun getItemCount(): Int = list.size
        }
    }
}
