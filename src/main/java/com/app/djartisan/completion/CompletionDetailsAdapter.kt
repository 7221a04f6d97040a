/*
 * Shows one completion record as a mixed list: an audit-status banner, an address-and-cover row,
 * and one row per space with a four-column photo grid. Each CompletionDetailsViewBean carries a
 * viewType. getItemViewType returns it, createBinding maps it to a binding class, and bindItem
 * then checks the binding's class to decide which fields to fill, so a bean's viewType and the
 * data it carries must match. One spacing decoration instance is shared by every space row's grid.
 */
package com.app.djartisan.completion

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setTextColorRes
import app.util2.ImageLoadUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDetailsCompletionAddressAndCoverBinding
import com.app.djartisan.databinding.ItemDetailsCompletionAduitBinding
import com.app.djartisan.databinding.ItemDetailsCompletionSpaceBinding
import com.app.djartisan.ui.work.adapter.SimpleImageAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.app.djartisan.ui.finishphoto.bean.CompletionDetailsViewBean
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import com.zhy.autolayout.utils.AutoUtils

class CompletionDetailsAdapter(context: Context?) :
    BindingListAdapter<CompletionDetailsViewBean>(context) {

    /**
     * A single spacing decoration, built once in init and reused by every photo grid instead of
     * creating one per bind.
     */
    private var itemDecoration: GridSpaceItemDecoration? = null

    init {
        // The span count of 4 matches the GridLayoutManager set in bindItem. Both spacing
        // arguments are 24 design units scaled through AutoUtils.getPercentHeightSize.
        itemDecoration = GridSpaceItemDecoration(
            4,
            AutoUtils.getPercentHeightSize(24),
            AutoUtils.getPercentHeightSize(24)
        )
    }

    /**
     * Maps view types to layouts: 0 is the audit banner, 1 is address and cover, 2 is a space
     * group. Any other value falls back to the audit banner layout, so an unexpected viewType
     * still inflates a row instead of failing.
     */
    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewBinding {
        return when (viewType) {
            0 -> ItemDetailsCompletionAduitBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            1 -> ItemDetailsCompletionAddressAndCoverBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            2 -> ItemDetailsCompletionSpaceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            else -> ItemDetailsCompletionAduitBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }
    }

    /**
     * The type comes straight from the bean. A bean with viewType 5, for example, is inflated and
     * bound as an audit banner row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    @SuppressLint("")
    override fun bindItem(
        bind: ViewBinding,
        item: CompletionDetailsViewBean,
        position: Int
    ) {
        //审核状态
        if (bind is ItemDetailsCompletionAduitBinding) {
            // Visibility is reset to VISIBLE first because a recycled row may have been hidden by
            // state 2. An auditState outside 1 to 4 leaves the banner visible with whatever
            // colours, icon and text the recycled view last held.
            bind.rootLayout.visibility = View.VISIBLE
            when (item.auditState) {
                1 -> { //待审核 黄色背景
                    bind.rootRkLayout.setBackgroundColorRes(R.color.c_fff8f5)
                    // The pending, rejected and removed states all use the same two-unit stroke
                    // width and differ only in stroke colour, icon and text colour.
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeWidth(
                        AutoUtils.getPercentWidthSize(2)
                    )
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_ffddce
                        )
                    )
                    bind.imgAudit.setImageResource(R.mipmap.icon_wait_aduit)
                    bind.tvAuditDesc.text = "正在审核中, 请耐心等待平台人员审核, 若审核不通过, 可重新编辑后再提交"
                    bind.tvAuditDesc.setTextColorRes(R.color.c_yellow_ff7031)
                }
                2 -> { //不显示
                    bind.rootLayout.visibility = View.GONE
                }
                3 -> { //审核未通过
                    bind.rootRkLayout.setBackgroundColorHex("")
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeWidth(
                        AutoUtils.getPercentWidthSize(2)
                    )
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_fed0d6
                        )
                    )
                    bind.imgAudit.setImageResource(R.mipmap.icon_no_pass_red)
                    // TextUtils.isEmpty treats null and "" alike, so a missing description shows
                    // blank text rather than the string "null".
                    if (TextUtils.isEmpty(item.auditDescription)) {
                        bind.tvAuditDesc.text = ""
                    } else {
                        bind.tvAuditDesc.text = ("" + item.auditDescription)
                    }
                    bind.tvAuditDesc.setTextColorRes(R.color.c_red_num)
                }
                4 -> { //已下架 灰色背景
                    bind.rootRkLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeWidth(
                        AutoUtils.getPercentWidthSize(2)
                    )
                    bind.rootRkLayout.rkViewAnimationBase.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_gray_ebebeb
                        )
                    )
                    bind.imgAudit.setImageResource(R.mipmap.icon_un_shelves)
                    bind.tvAuditDesc.text = "已被平台下架，可重新编辑后再提交"
                    bind.tvAuditDesc.setTextColorRes(R.color.c_black_767676)
                }
            }
        }

        //楼盘地址 和 封面
        if (bind is ItemDetailsCompletionAddressAndCoverBinding) {
            //楼盘封面
            ImageLoadUtil.loadImageDefault(
                bind.imgCover,
                item.coverImg?.objectUrl
            )
            bind.address.text = item.address
        }

        //空间分组
        if (bind is ItemDetailsCompletionSpaceBinding) {
            bind.spaceName.text = item.spaceName

            // A fresh GridLayoutManager and SimpleImageAdapter are created on every bind, so a
            // recycled row never shows a previous space's photos.
            bind.rvPhotos.layoutManager = GridLayoutManager(context, 4)
            // The shared decoration is removed before it is added because a recycled RecyclerView
            // would otherwise hold the same decoration twice and apply its spacing twice.
            itemDecoration?.let {
                bind.rvPhotos.removeItemDecoration(itemDecoration!!)
                bind.rvPhotos.addItemDecoration(itemDecoration!!)
            }
            val imageAdapter = SimpleImageAdapter(context)
            bind.rvPhotos.adapter = imageAdapter
            imageAdapter.setItems(item.images)

        }
    }

}
