/*
 * Binds case records to list rows with a title prefixed by highlighted tags, an image list with a
 * count badge, an audit or shelf status banner, and taps that open a case detail screen. caseType,
 * set by the caller, picks the detail screen opened by openCaseDetail. It also decides whether the
 * status banner can appear at all: only the value 1 enables the banner and the older detail
 * screen. Each bind builds its own WrapImgAdapter for the row's image list.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWhHisCaseBinding
import com.app.djartisan.ui.my.activity.CaseDetailActivity
import com.app.djartisan.ui.otherartisan.activity.CaseDetailAppActivity
import com.soltatro.framework.network.bean.user.WorkerCaseBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkerCaseAdapter2(context: Context?) :
    InflatingListAdapter<WorkerCaseBean, ItemWhHisCaseBinding>(context) {

    /**
     * caseType: 1旧的案例详情，其他为新的案例详情
     */
    var caseType: Int? = 1

    /**
     * 打开案例详情
     */
    private fun openCaseDetail(caseId: String?) {
        // A null caseType is not equal to 1, so it selects CaseDetailAppActivity just as any other
        // value would.
        if (caseType == 1) {
            CaseDetailActivity.start(
                context as Activity,
                SafeUnbox.nullToEmpty(caseId)
            )
        } else {
            CaseDetailAppActivity.start(
                context as Activity,
                SafeUnbox.nullToEmpty(caseId)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWhHisCaseBinding, item: WorkerCaseBean, position: Int) {
        // Every row except the last shows the bottom divider.
        bind.bottomLine.setVisibleIf(position != items.size - 1)

        // Tags come from a non-empty spt name and from styleList; either source alone is enough to
        // build the prefix.
        val hasSptNode =
            item.spt != null && !TextUtils.isEmpty(item.spt!!.name) ||
                    !CollectionUtils.isEmpty(item.styleList)
        if (hasSptNode) {
            val builder = StringBuilder()
            if (item.spt != null && !TextUtils.isEmpty(item.spt!!.name)) {
                builder
                    .append("#").append(item.spt!!.name).append("# ")
            }
            if (!CollectionUtils.isEmpty(item.styleList)) {
                // Destructuring takes the third component of each style entry as its display name.
                item.styleList!!.forEach { (_, _, styleName) ->
                    builder.append("#").append(styleName).append("# ")
                }
            }
            val str = "$builder${item.title}"
            // Only the tag prefix is colored, over the range 0 to builder.length. For example, spt
            // name "A", one style "B" and title "T" give "#A# #B# T" with the first 8 characters
            // colored.
            bind.caseTitle.text = TextSpanUtils.colorText(
                str,
                Color.parseColor("#ff7031"), 0, builder.length
            )
        } else {
            bind.caseTitle.text = item.title
        }

        if (CollectionUtils.isNotEmpty(item.images)) {
            bind.imgLayout.setVisible()
            // A new child adapter is made on every bind, so a rebound row's list shows only this
            // item's images.
            val imgAdapter = WrapImgAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.imgList, imgAdapter, false)
            imgAdapter.setItems(item.images)

            // The badge appears only when there are more than three images and shows the total
            // count; for example, 5 images gives "5".
            if (item.images!!.size > 3) {
                bind.imgNumLayout.setVisible()
                bind.imgNum.text = "${item.images!!.size}"
            } else {
                bind.imgNumLayout.setGone()
            }
        } else {
            bind.imgLayout.setGone()
        }

        // 展示不同的审核状态
        bind.verifyStateLayout.setGone()

        // The banner was hidden just before this check, so a rebound row drops the previous item's
        // state. It becomes visible only in one of the three branches below, and it stays hidden
        // on every row when caseType is not 1.
        if (caseType == 1) {
            if (item.auditStatus == 0) {
                // 审核中（代审核）
                bind.verifyStateLayout.setVisible()
                bind.verifyState.text = "正在审核中，请耐心等待平台人员审核"
                bind.verifyStateLayout.setBackgroundColorRes(R.color.c_fffaf3)
                bind.verifyState.setTextColorRes(R.color.c_ffa526)
                // Each state restyles four things (background, text color, stroke color and icon),
                // so no styling from another state carries over.
                bind.verifyStateLayout.getRKViewAnimationBase()
                    .setStrokeColor(Color.parseColor("#fef3e2"))
                bind.verifyIcon.setImageResource(R.mipmap.icon_case_auditing)
            } else if (item.auditStatus == 2) {
                // 审核不通过 （优先判断审核再判断上下架状态）
                bind.verifyStateLayout.setVisible()

                // An empty reason falls back to the bare rejection text; otherwise the reason is
                // appended after a comma.
                if (TextUtils.isEmpty(item.reason)) {
                    bind.verifyState.text = "审核不通过"
                } else {
                    bind.verifyState.text = "审核不通过，${item.reason}"
                }

                bind.verifyStateLayout.setBackgroundColorRes(R.color.c_fff5f6)
                bind.verifyState.setTextColorRes(R.color.c_ff344e)
                bind.verifyStateLayout.getRKViewAnimationBase()
                    .setStrokeColor(Color.parseColor("#fed0d6"))
                bind.verifyIcon.setImageResource(R.mipmap.icon_case_auditing_fail)
            } else if (item.shelfState == 0) {
                // 已下架
                bind.verifyStateLayout.setVisible()
                // This is reached only when auditStatus is neither 0 nor 2. For example,
                // auditStatus 1 with shelfState 0 shows this state, and any other combination
                // leaves the banner hidden.
                bind.verifyState.text = "已被平台下架"
                bind.verifyStateLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                bind.verifyState.setTextColorRes(R.color.c_black_767676)
                bind.verifyStateLayout.getRKViewAnimationBase()
                    .setStrokeColor(Color.parseColor("#ebebeb"))
                bind.verifyIcon.setImageResource(R.mipmap.icon_case_down)
            }
        }

        // The cover image and the whole row open the same detail screen, and each tap is gated by
        // Throttle.
        bind.coverImg.setOnClickListener {
            if (Throttle.tryAcquire()) {
                openCaseDetail(item.id)
            }
        }

        bind.itemLayout.setOnClickListener {
            if (Throttle.tryAcquire()) {
                openCaseDetail(item.id)
            }
        }
    }
}
