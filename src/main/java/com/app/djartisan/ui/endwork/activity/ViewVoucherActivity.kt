/*
 * Shows the reason text and images attached to one ended-work goods entry. The companion start
 * turns the goods object into JSON in the intent, and initView parses it back with Gson before
 * building the image adapter and calling setData. setData shows each section only when it has
 * content, or the failure view when there is no data.
 */
package com.app.djartisan.ui.endwork.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.adapter.LoadImageAdapter as CommonLoadImgAdapter
import com.app.djartisan.databinding.ActivityViewVoucherBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.endwork.EndWorkGoods
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils

/**
 * ---------------------------------------------------------------------------------
 * 查看我的凭证
 * ---------------------------------------------------------------------------------
 */
class ViewVoucherActivity : BaseViewBindTitleActivity<ActivityViewVoucherBinding>() {

    companion object {
        /**
         * The object travels as a JSON string under "data", the key initView reads; a null goods
         * still goes through toJson2.
         */
        fun start(activity: Activity, goods: EndWorkGoods?) {
            val intent = Intent(activity, ViewVoucherActivity::class.java)
            intent.putExtra("data", JsonUtils.toJson2(goods))
            activity.startActivity(intent)
        }
    }

    private var data: EndWorkGoods? = null

    private lateinit var imgAdapter: CommonLoadImgAdapter

    override fun initView() {
        val json = intent.getStringExtra("data")
        // With no extra, data stays null and setData shows the failure view.
        data = if (json == null) null else GsonProvider.getGson().fromJson(json, EndWorkGoods::class.java)
        initTitleBar()
        // Built before setData, which hands it the images.
        imgAdapter = CommonLoadImgAdapter(activity, 12, 128)
        RecyclerViewUtils.setLinearLayout(viewBind.voucherImgList, imgAdapter)
        setData()
    }

    private fun initTitleBar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("查看凭证")
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    private fun setData() {
        if (data != null) {
            loadingHelper.showContent()
            // The reason title and its text are shown or hidden together, and null or "" counts as
            // empty.
            if (!TextUtils.isEmpty(data!!.reason)) {
                setVisible(viewBind.reasonTitle)
                setVisible(viewBind.voucherReason)
                viewBind.voucherReason.text = data!!.reason
            } else {
                setGone(viewBind.reasonTitle)
                setGone(viewBind.voucherReason)
            }
            // The image title and the list follow the same rule, based on whether images is empty.
            if (!CollectionUtils.isEmpty(data!!.images)) {
                setVisible(viewBind.imgTitle)
                setVisible(viewBind.voucherImgList)
                imgAdapter.setItems(data!!.images)
            } else {
                setGone(viewBind.imgTitle)
                setGone(viewBind.voucherImgList)
            }
            // The split line shows only when both sections are visible. A reason "x" with no
            // images leaves it hidden.
            setVisibleIf(
                viewBind.splitLine,
                !TextUtils.isEmpty(data!!.reason) && !CollectionUtils.isEmpty(data!!.images)
            )
        } else {
            // Null data gets the failure view with a fixed code and message instead of content.
            loadingHelper.showFailedWithMessage("00009999", "暂无数据")
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
