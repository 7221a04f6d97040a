/*
 * Binds each acceptance node for non-platform goods: its name, a list of owner standard images, a
 * process timeline and a link to rework records. fillProcessList builds the timeline as
 * PlatformAcceptDetailBean entries and hands them to an OrderDeliverProcessAdapter. fillImgList
 * feeds ownerStandardList to a StandardImageAdapter. Both nested adapters are recreated on every
 * bind. The last row swaps bottomLine for endLine, and the rework link shows only when
 * hasRectifyRecord is 1.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemUnPlatformDeliverAcceptBinding
import com.app.djartisan.ui.otherartisan2.activity.UnPlatformReworkRecordActivity
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class UnPlatformAcceptAdapter(context: Context?) :
    InflatingListAdapter<UnPlatformGoodAccept, ItemUnPlatformDeliverAcceptBinding>(context) {


    /**
     * The timeline order is fixed: first the constant craftsman-submission entry, then one entry
     * per approve in list order, then a pending entry if approveState is 0. Two approves with a
     * pending state therefore give four entries.
     */
    @SuppressLint("SetTextI18n")
    private fun fillProcessList(
        binding: ItemUnPlatformDeliverAcceptBinding,
        accept: UnPlatformGoodAccept,
    ) {
        val list = ArrayList<PlatformAcceptDetailBean>()
        list.add(
            PlatformAcceptDetailBean(
                title = SpannableString("工匠提交"),
                desc = "非平台工匠施工，无法提交图片",
            )
        )
        if (!CollectionUtils.isEmpty(accept.approves)) {
            accept.approves!!.forEach {
                list.add(
                    PlatformAcceptDetailBean(
                        title = when (it.approveType) {
                            1 -> {
                                TextSpanUtils.colorText(
                                    "工长（未通过）",
                                    Color.parseColor("#999999"),
                                    2,
                                    7
                                )
                            }
                            else -> {
                                TextSpanUtils.colorText(
                                    "工长（已通过）",
                                    Color.parseColor("#00b42a"),
                                    2,
                                    7
                                )
                            }
                        },
                        createDate = it.createDate,
                        images = it.images,
                        desc = it.content
                    )
                )
            }
        }
        // The pending entry carries only a title, colored orange over bounds 4 to 9, with no date,
        // images or description.
        if (accept.approveState == 0) {
            list.add(
                PlatformAcceptDetailBean(
                    title = TextSpanUtils.colorText(
                        "工长验收（待验收）",
                        Color.parseColor("#f57341"),
                        4,
                        9
                    )
                )
            )
        }
        // The adapter is attached to processList before the empty check, so the RecyclerView is
        // always wired even when it is hidden.
        val adapter = OrderDeliverProcessAdapter(context)
        RecyclerViewUtils.setLinearLayout(binding.processList, adapter)
        if (!CollectionUtils.isEmpty(list)) {
            binding.processList.visible()
            adapter.setData(list)
        } else {
            binding.processList.gone()
        }
    }

    /**
     * Shows the owner standard images as a linear list and hides the list when ownerStandardList
     * is empty.
     */
    private fun fillImgList(
        binding: ItemUnPlatformDeliverAcceptBinding,
        accept: UnPlatformGoodAccept,
    ) {
        val innerAdapter = StandardImageAdapter(context)
        RecyclerViewUtils.setLinearLayout(binding.imgList, innerAdapter)
        if (!CollectionUtils.isEmpty(accept.ownerStandardList)) {
            binding.imgList.visible()
            innerAdapter.setData(accept.ownerStandardList)
        } else {
            binding.imgList.gone()
        }
    }

    /**
     * Throttle drops repeated taps. Opening the record screen needs an Activity context and this
     * node's activeAcceptItemId.
     */
    private fun onReworkClick(accept: UnPlatformGoodAccept, view: View) {
        if (!Throttle.canClick()) {
            return
        }
        UnPlatformReworkRecordActivity.start(
            context as Activity,
            accept.activeAcceptItemId
        )
    }


    override fun bindItem(
        bind: ItemUnPlatformDeliverAcceptBinding,
        item: UnPlatformGoodAccept,
        position: Int
    ) {
        // items.size is taken from this adapter's own list, which UnPlatformDeliverAdapter fills
        // with a single delivery's acceptApproves. The end line therefore marks the end of that
        // delivery's nodes.
        if (position == items.size - 1) {
            bind.bottomLine.gone()
            bind.endLine.visible()
        } else {
            bind.bottomLine.visible()
            bind.endLine.gone()
        }
        bind.acceptName.text = item.nodeName
        // Any value other than 1, including null, hides the rework link.
        if (item.hasRectifyRecord != 1) {
            bind.seeReworkRecordLayout.gone()
        } else {
            bind.seeReworkRecordLayout.visible()
        }
        fillImgList(bind, item)
        fillProcessList(bind, item)
        bind.seeReworkRecordLayout.setOnClickListener {
            onReworkClick(item, it)
        }

    }

}
