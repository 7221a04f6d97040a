/*
 * Shows a preview of a matter's reminders before sharing them. It loads the reminder details for
 * the house and matter passed in the intent, shows the remark block only when a remark exists, and
 * lists the reminder types in the adapter. While loading, it adds up the reminder items across all
 * types. The share button sends the house id, the matter id and that total to
 * ArtisanRequest.setReminder.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityShareMatterBinding
import com.app.djartisan.adapter5.MatterTypeAdapter as MatterOperateAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MatterRemindDetail
import app.network.callback.ResultCallback
import app.net.artisan.ArtisanRequest
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView

/**
 * 分享事项 - 工匠端
 * 预览提醒分享
 */
class ShareMatterActivity : BaseViewBindTitleActivity<ActivityShareMatterBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity, houseId: String?, matterName: String?, matterId: String?) {
            val intent = Intent(activity, ShareMatterActivity::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("matterName", matterName)
            intent.putExtra("matterId", matterId)
            activity.startActivity(intent)
        }
    }

    private var houseId: String? = null
    private var matterName: String? = null
    private var matterId: String? = null
    /**
     * Total count of reminder items across all loaded types, sent with the share request. For
     * example, types with 3 items, a null list and 2 items give 5.
     */
    private var reminderNum = 0
    /**
     * Created lazily when initView binds the list, with selectMode set to 2 once.
     */
    private val adapter by lazy { MatterOperateAdapter(activity).apply { selectMode = 2 } }

    override fun setStateBarColor(): Int = Color.parseColor("#f2f2f2")

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun isNeedStatus(): Boolean = true

    override fun initView() {
        // Read before loadRemindDetail, which sends houseId and matterId. matterName becomes the
        // title.
        houseId = intent.getStringExtra("houseId")
        matterName = intent.getStringExtra("matterName")
        matterId = intent.getStringExtra("matterId")
        initTitleBar()
        viewBind.dataList.setupRecyclerView(adapter)
        setClickListeners(this, titleBind.back, viewBind.btnShare)
        loadRemindDetail()
    }

    /**
     * 标题栏样式配置
     */
    private fun initTitleBar() {
        setTitle(matterName)
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * 加载提醒详情并填充分类列表
     */
    private fun loadRemindDetail() {
        // The request uses houseId and matterId exactly as read from the intent, so either may be
        // null.
        ArtisanTaskApi.queryMatterReminderDetails(houseId, matterId, 2, object : ResultCallback<MatterRemindDetail>() {
            override fun onSuccess(bean: ResultBean<MatterRemindDetail>?) {
                val data = bean?.data
                // A null payload or an empty typeItemAppDtoList takes the failure branch, and
                // nothing is listed or counted.
                if (data != null && !CollectionUtils.isEmpty(data.typeItemAppDtoList)) {
                    hideLoadingState()

                    // The remark block is hidden for both a null and an empty remark.
                    if (TextUtils.isEmpty(data.matterRemark)) {
                        viewBind.remarkLayout.setGone()
                    } else {
                        viewBind.remarkLayout.setVisible()
                        viewBind.remarkTv.text = data.matterRemark
                    }

                    // The list was checked as non-empty just above, so the assertion holds. Types
                    // whose reminder list is null or empty add nothing to the count.
                    data.typeItemAppDtoList!!.forEach { type ->
                        if (!CollectionUtils.isEmpty(type.reminderItemDtoList)) {
                            reminderNum += type.reminderItemDtoList!!.size
                        }
                    }

                    adapter.setItems(data.typeItemAppDtoList)
                } else {
                    onFailCode("00009999")
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        if (!Throttle.isValidClick()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            // Sends the count as it stands when the button is clicked, together with the ids from
            // the intent.
            viewBind.btnShare -> ArtisanRequest.setReminder(houseId, matterId, reminderNum)
        }
    }

    /**
     * The retry from the load-failure view runs the detail query again.
     */
    override fun reloadData() = loadRemindDetail()
}
