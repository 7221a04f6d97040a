/*
 * Binds each service-case row, showing a title, a help link, the message text, an optional nested
 * list chosen by the row's show type, a quality card, an image grid, dashed separators and a
 * detail button that dispatches a command. bindItem reads dynamicContentShowType to choose which
 * nested adapter fills subjectList. It reuses the adapter already attached when it is of the right
 * kind and only swaps its items. Visibility is set on every bind because a recycled row still
 * holds the state of the item it showed last. The blank-text check at the end runs after the
 * show-type branch, so it overrides that branch's message visibility.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone
import app.image.adapter.setVisibleOrInvisible
import app.util2.RecyclerViewUtils
import app.web.link.OpenLinkHelper
import com.app.djartisan.adapter.WrapRestrictImageAdapter
import com.app.djartisan.databinding.ItemServiceCaseBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.service.DynamicImage
import com.soltatro.framework.network.bean.service.HouseDynamicContentDetails
import com.soltatro.library.router.CommandRouter
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

class ServiceCaseAdapter(
    context: Context,
) : InflatingListAdapter<HouseDynamicContentDetails, ItemServiceCaseBinding>(context) {

    /**
     * Keeps the image of each DynamicImage and skips entries whose image is null. For example,
     * three entries where the second has no image give a two-element list. Null or empty input
     * gives an empty list.
     */
    fun extractImageFiles(images: List<DynamicImage>?): List<FileBean> {
        if (images == null || images.isEmpty()) return ArrayList()
        val files = mutableListOf<FileBean>()
        for (image in images) {
            image.image?.let { files.add(it) }
        }
        return files
    }

    override fun bindItem(
        binding: ItemServiceCaseBinding,
        item: HouseDynamicContentDetails,
        position: Int
    ) {
        binding.tvTitle.text = item.dynamicTypeName
        binding.tvHelp.text = item.helpDesc

        val llHelp = binding.llHelp
        llHelp.setOnIntervalClickListener {
            OpenLinkHelper.open(
                llHelp.context, item.helpUrl
            )
        }
        // The help row is hidden when helpUrl is null or empty. The click listener is still
        // attached to it.
        llHelp.setVisibleOrGone(!item.helpUrl.isNullOrEmpty())

        // Both message views get the same text, so the show-type branch below only has to choose
        // which one is visible.
        binding.tvMessage1.setContent(item.text)
        binding.tvMessage2.setContent(item.text)
        // Types 10 and 20 show the text alone, with no nested list. Any value not listed here
        // leaves rlSubject and both message views as they were.
        when (item.dynamicContentShowType) {
            10, 20 -> {
                binding.rlSubject.setGone()
                binding.tvMessage1.setVisible()
                binding.tvMessage2.setGone()
            }

            30 -> {
                // The sub-adapter is created when the row does not already hold one of this kind.
                // Later binds reuse it and only replace its items.
                if (binding.subjectList.adapter !is SubjectMaterialsAdapter) {
                    RecyclerViewUtils.setLinearLayout(
                        binding.subjectList,
                        SubjectMaterialsAdapter(
                            context
                        ),
                        true
                    )
                }
                (binding.subjectList.adapter as SubjectMaterialsAdapter).setItems(item.subjectList)
                // Type 30 shows the text in tvMessage2 instead of tvMessage1, unlike types 40 and
                // 50.
                binding.rlSubject.setVisible()
                binding.tvMessage1.setGone()
                binding.tvMessage2.setVisible()
            }

            40 -> {
                // This follows the same reuse rule as type 30. A row that last held a different
                // nested adapter gets a new ServiceDynamicsBuildAdapter.
                if (binding.subjectList.adapter !is ServiceDynamicsBuildAdapter) {
                    RecyclerViewUtils.setLinearLayout(
                        binding.subjectList,
                        ServiceDynamicsBuildAdapter(
                            context
                        ),
                        true
                    )
                }
                (binding.subjectList.adapter as ServiceDynamicsBuildAdapter).setItems(item.dynamicMultiTexts)
                binding.rlSubject.setVisible()
                binding.tvMessage1.setVisible()
                binding.tvMessage2.setGone()
            }

            50 -> {
                if (binding.subjectList.adapter !is ServiceDynamicNodesAdapter) {
                    RecyclerViewUtils.setLinearLayout(
                        binding.subjectList,
                        ServiceDynamicNodesAdapter(context),
                        true
                    )
                }
                (binding.subjectList.adapter as ServiceDynamicNodesAdapter).setItems(item.dynamicNodes)
                binding.rlSubject.setVisible()
                binding.tvMessage1.setVisible()
                binding.tvMessage2.setGone()
            }
        }

        // The quality card appears only when cardContent has non-whitespace text.
        val quailty = item.dynamicCard?.cardContent
        if (quailty.isNullOrBlank()) {
            binding.llQuality.setGone()
        } else {
            binding.tvQuality.text = quailty
            binding.llQuality.setVisible()
        }
        val list = item.dynamicImages
        if (list.isNullOrEmpty()) {
            binding.rlList.setGone()
        } else {
            binding.rlList.setVisible()
            val files = mutableListOf<FileBean>()
            for (dynamicImage in list) {
                dynamicImage.image?.let { files.add(it) }
            }
            // A null adapter marks the first bind of this row's grid. The spacing decoration is
            // added only then, because addItemDecoration appends another decoration on each call
            // and would stack spacing on recycled rows.
            if (binding.imageList.adapter == null) {
                binding.imageList.addItemDecoration(GridSpacingItemDecoration(spacing = 24))
                RecyclerViewUtils.setGridLayout(
                    binding.imageList,
                    WrapRestrictImageAdapter(
                        context
                    ),
                    4,
                    true
                )
            }
            (binding.imageList.adapter as WrapRestrictImageAdapter).setItems(files)
        }

        // The top dashed line keeps its space but is hidden on the first row.
        binding.itemDashLine3.setVisibleOrInvisible(position != 0)
        val cmd = item.cmd
        if (cmd.isNullOrEmpty()) {
            binding.itemDashLine4.setGone()
        } else {
            // When a command exists, the last row hides the bottom dashed line but keeps its
            // space. Other rows show it. Without a command, the line takes no space at all.
            if (position == items.size - 1) {
                binding.itemDashLine4.setInvisible()
            } else {
                binding.itemDashLine4.setVisible()
            }
        }
        // The detail button stays in the layout but is hidden when there is no command. Its click
        // casts the view's context to Activity, so the row must be inflated with an Activity
        // context.
        binding.llDetail.setVisibleOrInvisible(!cmd.isNullOrEmpty())
        binding.llDetail.setOnIntervalClickListener {
            CommandRouter.dispatch(
                binding.llDetail.context as Activity,
                item.cmd,
                item.cmdParam
            )
        }
        // Only type 40 gets a top padding of 16 scaled by AutoUtils. Every other type resets the
        // padding to 0, which clears it on recycled rows.
        binding.rlSubject.setPadding(
            0,
            if (item.dynamicContentShowType == 40) AutoUtils.getPercentHeightSize(16).toInt() else 0,
            0,
            0
        )
        // Blank text hides both message views whatever the show type chose.
        if (item.text.isNullOrBlank()) {
            binding.tvMessage1.setGone()
            binding.tvMessage2.setGone()
        }
    }
}
