/*
 * Shows an artisan's reviews as a paged list that can switch between work reviews and call
 * reviews, and between hot and new ordering. initView reads the artisan id and viewer flag from
 * the launch intent, styles both toggle groups, sets up the list binding and then wires the
 * listeners. The last of those steps starts the first load. Each toggle tap updates evaluateType
 * or newHot, restyles its buttons and calls showLoading on the page, which reloads through the
 * onRefresh handler that runs initData. initData picks one of four EvaluateApi queries from
 * evaluateType and isOther, passes newHot and the page index, and feeds the result or error back
 * into the page layout.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.adapter.RestrictImageAdapter
import com.app.djartisan.databinding.ActivityWorkEvaluateBinding
import com.app.djartisan.databinding.ItemWorkerEvaluateBinding
import app.image.adapter.setOnIntervalClickListener as performIntervalClick
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.image.adapter.setFailEmptyState as showEmptyState
import com.soltatro.framework.mvvi.activity.BasePageTitleActivity
import app.api.misc.EvaluateApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.evaluate.CallEvaluateQuery
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 *  工匠评价列表
 */
class WorkEvaluateActivity : BasePageTitleActivity<ActivityWorkEvaluateBinding>() {

    companion object {
        /**
         * Launches the screen; artisanId and isOther travel as intent extras that initView reads
         * back.
         */
        fun start(activity: Activity, artisanId: String?, isOther: Boolean?) {
            activity.startActivity(Intent(activity, WorkEvaluateActivity::class.java).apply {
                putExtra("artisanId", artisanId)
                putExtra("isOther", isOther)
            });
        }
    }

    /**
     * Null when the launching intent carried no artisanId extra; it is passed as is to every
     * query.
     */
    private var artisanId: String? = null

    /** 是否他人查看
     */
    private var isOther = false

    /** 1: 工作评价 ; 2：呼叫评价 ;
     */
    private var evaluateType = 1

    /** 1: 最热 ; 2: 最新 ;
     */
    private var newHot = 1


    /**
     * Each toggle only changes state and restyles its buttons; the fetch happens because
     * showLoading drives the onRefresh handler, so initData always reads the values set just
     * before it.
     */
    private fun bindListener() {
        viewBind.btnNew.performIntervalClick {
            newHot = 2
            setNewHotTypeUI()
            viewBind.page.showLoading()
        }
        viewBind.btnHot.performIntervalClick {
            newHot = 1
            setNewHotTypeUI()
            viewBind.page.showLoading()
        }
        viewBind.fromCallLayout.performIntervalClick {
            evaluateType = 2
            setEvaluateTypeUI()
            viewBind.page.showLoading()
        }
        viewBind.fromWorkLayout.performIntervalClick {
            evaluateType = 1
            setEvaluateTypeUI()
            viewBind.page.showLoading()
        }

        // Registers initData as the refresh handler and triggers the first load, so this must run
        // after initAdapter has set up the list.
        viewBind.page.onRefresh { initData() }.showLoading()
        viewBind.page.showEmptyState("暂无服务评价")
    }

    private fun initAdapter() {
        viewBind.dataList.linear().setup {
            addType<CallEvaluateQuery>(R.layout.item_worker_evaluate)

            // Runs for each row as it is bound; anonymous rows (isAnonymity == 1) show a fixed
            // label instead of the nickname, and missing user data leaves the avatar url and
            // nickname null.
            onBind {
                val item = getModel<CallEvaluateQuery>()
                val itemBinding = getBinding<ItemWorkerEvaluateBinding>()
                ImageLoadUtil.loadAnimatedImage(itemBinding.itemImg, item.userDto?.avatarUrl, R.mipmap.icon_dj_logo)
                itemBinding.ownerName.text = if (item.isAnonymity == 1) "匿名业主"
                else item.userDto?.nickname
                itemBinding.starLevel.setMark(SafeUnbox.unboxInt(item.starLevel).toFloat())
                itemBinding.itemEvaluateTime.text = item.showDateStr
                // Tags are shown only together with comment text; a row that has tags but an empty
                // comment hides the whole content view.
                if (!TextUtils.isEmpty(item.evaluateComment)) {
                    itemBinding.itemEvaluateContent.setVisible()
                    itemBinding.itemEvaluateContent.setLabelList(item.evaluateTagList)
                    itemBinding.itemEvaluateContent.setContent(item.evaluateComment)
                } else {
                    itemBinding.itemEvaluateContent.setGone()
                }

                if (CollectionUtils.isNotEmpty(item.evaluateImageDtos)) {
                    itemBinding.evaluateImgLayout.setVisible()
                    // A fresh image adapter is created on every bind and laid out as a 4-column
                    // grid, so a recycled row never keeps another review's images.
                    val adapter = RestrictImageAdapter(context)
                    RecyclerViewUtils.setGridLayout(itemBinding.evaluateImgList, adapter, 4, false)
                    itemBinding.evaluateImgList.adapter = adapter
                    adapter.setItems(item.evaluateImageDtos)
                } else {
                    itemBinding.evaluateImgLayout.setGone()
                }
            }
        }
    }

    /**
     * Serves both the first load and later pages, because viewBind.page.index is passed through to
     * whichever query runs.
     */
    private fun initData() {
        val okCallback = object : ResultCallback<PageResultBean<CallEvaluateQuery>>() {
            override fun onError(title: String?, message: String?, obj: Any?) {
                viewBind.page.showError(EmptyStateInfo(title, message))
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<CallEvaluateQuery>>?) {
                viewBind.page.showContent()
                // hasMore is true only for a full page: 10 or more items keep paging, while 7
                // items, an empty list or a null list end it.
                viewBind.page.addData(bean?.data?.list,
                        hasMore = {
                            // 不足一页 (10 条) 时没有更多
                            if (bean?.data?.list?.isNotEmpty() == true) {
                                val size = bean?.data?.list?.size ?: 0
                                size >= 10
                            } else {
                                false
                            }
                        })
            }
        }
        // evaluateType 1 picks the work-review queries and any other value picks the call-review
        // ones; isOther then chooses the variant for a viewer other than the artisan.
        if (evaluateType == 1) {
            if (isOther) {
                EvaluateApi.queryEvaluateForOthers(artisanId, newHot, viewBind.page.index, okCallback)
            } else {
                EvaluateApi.queryEvaluate(artisanId, newHot, viewBind.page.index, okCallback)
            }
        } else {
            if (isOther) {
                EvaluateApi.queryCallEvaluateForOthers(artisanId, newHot, viewBind.page.index, okCallback)
            } else {
                EvaluateApi.queryCallEvaluate(artisanId, newHot, viewBind.page.index, okCallback)
            }
        }
    }

    /**
     * Both tabs are restyled on every call, so exactly one gets the bold style with the first
     * colour of each pair and the other gets the normal style with the second colour.
     */
    private fun setEvaluateTypeUI() {
        viewBind.fromWorkLayout.typeface = if (evaluateType == 1) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        viewBind.fromWorkLayout.setTextColor(Color.parseColor(if (evaluateType == 1) "#ffffff" else "#484848"))
        viewBind.fromWorkLayout.setBackgroundColor(Color.parseColor(if (evaluateType == 1) "#ff7031" else "#f2f2f2"))
        viewBind.fromCallLayout.typeface = if (evaluateType == 2) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        viewBind.fromCallLayout.setTextColor(Color.parseColor(if (evaluateType == 2) "#ffffff" else "#484848"))
        viewBind.fromCallLayout.setBackgroundColor(Color.parseColor(if (evaluateType == 2) "#ff7031" else "#f2f2f2"))
    }

    /**
     * Both buttons are reset to normal first and then one is highlighted: newHot 2 highlights
     * btnNew, and any other value highlights btnHot.
     */
    private fun setNewHotTypeUI() {
        viewBind.btnNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBind.btnNew.setTextColorRes(R.color.c_black_333333)
        viewBind.btnHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBind.btnHot.setTextColorRes(R.color.c_black_333333)
        if (newHot == 2) {
            viewBind.btnNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.btnNew.setTextColorRes(R.color.c_f57341)
        } else {
            viewBind.btnHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.btnHot.setTextColorRes(R.color.c_f57341)
        }
    }

    /**
     * A missing isOther extra defaults to false; styles are applied before bindListener, so the
     * first load starts with the UI already matching the default state of work reviews, hottest
     * first.
     */
    override fun initView() {
        artisanId = intent.getStringExtra("artisanId")
        isOther = intent.getBooleanExtra("isOther", false)
        setTitle("服务评价")
        setEvaluateTypeUI()
        setNewHotTypeUI()
        initAdapter()
        bindListener()
    }
}
