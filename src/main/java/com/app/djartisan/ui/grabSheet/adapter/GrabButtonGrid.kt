/*
 * Configures a RecyclerView as a four-column, non-scrolling grid of tool buttons where ToolApp
 * items use one cell layout and String items use another. Both layouts get their text size scaled
 * from the textSize argument when a view is created. A ToolApp click sends that item's command
 * through CommandRouter, and a click on the String cell opens ButtonAllActivity with that string.
 */
package com.app.djartisan.ui.grabSheet.adapter

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util2.StringUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemButtonChildBinding
import com.app.djartisan.databinding.ItemButtonTotalChildBinding
import com.app.djartisan.ui.grabSheet.activity.ButtonAllActivity
import com.soltatro.framework.network.bean.garrevio.ToolApp
import com.soltatro.library.router.CommandRouter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zhy.autolayout.utils.AutoUtils

/**
 * 类描述：订单工具按钮适配器
 */
object GrabButtonGrid {
    fun setupGrid(
        recyclerView: RecyclerView, textSize: Int = 24
    ) {
        // The gap between cells and the default textSize of 24 are both scaled through AutoUtils
        // before use.
        recyclerView.dividerSpace(AutoUtils.getPercentHeightSize(32)).grid(4, scrollEnabled = false).setup {
            addType<ToolApp>(R.layout.item_button_child)
            addType<String>(R.layout.item_button_total_child)

            onCreate {
                when (itemViewType) {
                    R.layout.item_button_child -> {
                        val binding = getBinding<ItemButtonChildBinding>()
                        binding.tvName.textSize = AutoUtils.getPercentHeightSize(textSize).toFloat()
                        // Posted because view widths are still zero until layout runs; the right
                        // margin then becomes view2's width minus half of tvMark's width.
                        binding.tvMark.post {
                            val params = (binding.tvMark.layoutParams as ConstraintLayout.LayoutParams)
                            params.setMargins(0, 0, binding.view2.width - binding.tvMark.width / 2, 0)
                            binding.tvMark.layoutParams = params
                        }
                    }
                    R.layout.item_button_total_child -> {
                        val binding = getBinding<ItemButtonTotalChildBinding>()
                        binding.tvName.textSize = AutoUtils.getPercentHeightSize(textSize).toFloat()
                    }
                }
            }

            // The cast to ToolApp assumes item only exists in the ToolApp layout; c and arg may be
            // null when cmdParamDto is null.
            R.id.item.onClick {
                val model = getModel<ToolApp>()
                val activity = this.context as Activity
                CommandRouter.dispatch(activity, model.cmdParamDto?.c, model.cmdParamDto?.arg)
            }

            // A null String model is passed on through StringUtil.nullToEmpty.
            R.id.item_more.onClick {
                ButtonAllActivity.start(this.context as Activity, StringUtil.nullToEmpty(getModel<String>()))
            }

        }
    }


}
