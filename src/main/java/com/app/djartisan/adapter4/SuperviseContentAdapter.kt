/*
 * Renders supervision content entries, each with a title, a nested detail list, an image grid and
 * a remark. showType picks which DTO supplies each part: 20 is auxiliary materials, 30 main
 * materials, 40 check items and 50 patrol images. Any other type shows images and a remark with no
 * nested list. Because rows are recycled, each bind sets visibility and padding again from
 * scratch. Title and remark padding also depend on showType.
 */
package com.app.djartisan.adapter4

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import com.soltatro.framework.utils.bindAdapter
import com.soltatro.framework.utils.setupGrid as bindGridAdapter
import com.soltatro.framework.utils.bindAdapter as bindListAdapter
import com.app.djartisan.adapter.WrapImgRestrict138Adapter as CommonWrapImgRestrict138Adapter
import com.app.djartisan.databinding.ItemArtisanClockinPatrolDetailBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.framework.network.bean.service.SuperviseContentApp
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

class SuperviseContentAdapter(context: Context) : InflatingListAdapter<SuperviseContentApp, ItemArtisanClockinPatrolDetailBinding>(context) {
    override fun bindItem(bind: ItemArtisanClockinPatrolDetailBinding, item: SuperviseContentApp, position: Int) {
        bind.tvTitle.text = item.contentName
        // Both start as null, so a branch that does not assign them leaves the image grid hidden
        // and the remark gone. Type 50, for example, never sets urls.
        var urls: List<FileBean>? = null
        var remark: String? = null
        // This is reset to visible on every bind because type 50 can hide it, and the view may be
        // reused for another type.
        bind.llMessage.setVisible()
        when (item.showType) {
            20 -> {
                bind.messageList.setVisible()
                bind.tvRemark.setVisible()
                // 辅材申报
                val wrapListAdapter = SuperviseMaterialReceivedAdapter(context)
                bind.messageList.bindListAdapter(wrapListAdapter, true)
                wrapListAdapter.setItems(item.auxiliaryMaterialDto?.auxiliaryMaterialList)
                urls = item.auxiliaryMaterialDto?.images
                remark = item.auxiliaryMaterialDto?.text
            }
            30 -> {
                bind.messageList.setVisible()
                bind.tvRemark.setVisible()
                // 主材申报
                val list=item.mainMaterialDto?.mainMaterialList?.map {
                    MainMaterial(it.mainMaterialName, it.mainMaterialId)
                }
                val wrapListAdapter = MainMaterialAdapter(context)
                bind.messageList.bindAdapter(wrapListAdapter)
                wrapListAdapter.setItems(list)

                urls=item.mainMaterialDto?.images
                remark=item.mainMaterialDto?.text
            }
            40 -> {
                bind.messageList.setVisible()
                bind.tvRemark.setVisible()
                // 检查项
                val wrapListAdapter = VisitCheckItemAdapter(context,true)
                bind.messageList.bindAdapter(wrapListAdapter)
                wrapListAdapter.setItems(item.superviseContentCheckDto?.workCheckList)
                urls = item.superviseContentCheckDto?.workCheckRecordDto?.otherImages
                remark = item.superviseContentCheckDto?.workCheckRecordDto?.otherRemark
            }
            50 -> {
                // 巡查
                bind.messageList.setVisible()
                bind.tvRemark.setVisible()
                val wrapListAdapter = PatrolImageAdapter(context)
                bind.messageList.bindListAdapter(wrapListAdapter, true)
                wrapListAdapter.setItems(item.patrolImagesDto?.patrolImages)
                remark = item.patrolImagesDto?.remark
                // A patrol with no images hides the whole message block, remark included.
                if(item.patrolImagesDto?.patrolImages.isNullOrEmpty()){
                    bind.llMessage.setGone()
                }
            }
            else -> {
                // Other types have no nested list; only images and the remark come from
                // imageRemarkDto.
                bind.messageList.setGone()
                bind.tvRemark.setVisible()
                urls = item.imageRemarkDto?.images
                remark = item.imageRemarkDto?.remark
            }
        }


        // 图片
        bind.imageList.setVisibleIf(!urls.isNullOrEmpty())
        // The grid adapter and spacing decoration are created only the first time a view is bound.
        // Adding the decoration on every bind would stack the spacing on recycled views.
        if (bind.imageList.adapter == null) {
            val wrapListAdapter = CommonWrapImgRestrict138Adapter(context, 99)
            bind.imageList.addItemDecoration(GridSpacingItemDecoration(22))
            bind.imageList.bindGridAdapter(wrapListAdapter, 4)
        }
        (bind.imageList.adapter as CommonWrapImgRestrict138Adapter).setItems(urls)


        // 文字
        bind.llMessage.setPadding(0, 0, 0, if (item.showType != 20) 0 else AutoUtils.getPercentHeightSize(24))
        if (item.showType != 50) {
            // The remark gets top spacing except for patrols, where it sits directly under the
            // images.
            bind.tvRemark.setPadding(0, AutoUtils.getPercentHeightSize(24), 0, 0)
        } else {
            bind.tvRemark.setPadding(0, 0, 0, 0)
        }
        // Sets the title's bottom gap by type: 28 for main materials, 0 for check items, 32 for
        // patrols and 16 otherwise, including type 20.
        val padding = when (item.showType) {
            30 -> {
                AutoUtils.getPercentHeightSize(28)
            }
            40 -> {
                0
            }
            50 -> {
                AutoUtils.getPercentHeightSize(32)
            }
            else -> {
                AutoUtils.getPercentHeightSize(16)
            }
        }
        bind.tvTitle.setPadding(0, 0, 0, padding)
        bind.tvTitle.setVisibleIf(!bind.tvTitle.text.isNullOrEmpty())
        bind.tvRemark.text = remark

        // An empty or null remark hides the text view even though the branches above made it
        // visible.
        if (remark.isNullOrEmpty()) {
            bind.tvRemark.setGone()
        }
    }

}
