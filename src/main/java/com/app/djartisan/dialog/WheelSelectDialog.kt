/*
 * Presents models as a single-column wheel inside a bottom dialog, showing each pair's string, and
 * passes the chosen pair to confirmCallback on confirm. Init wires the buttons and builds the
 * wheel. A changing listener keeps selectedItem and the adapter's highlighted index in step with
 * the wheel position, and confirm reads selectedItem. showWithSelection can move the wheel to a
 * matching pair before showing the dialog. The nested adapter draws the highlighted row bold and
 * dark and every other row plain and grey.
 */
package com.app.djartisan.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.image.adapter.orDefault as orZero
import app.image.adapter.showActivityToast
import app.image.adapter.setOnIntervalClickListener
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogBaseSingleSelectBinding
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.soltatro.library.widget.wheelview.WheelView
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 滚轮内容：
 *  - showWithSelection 可显示当前选中项
 *  - 支持循环模式
 */
class WheelSelectDialog<T> (
    private val activity: BaseAnalyticsActivity,
    private val models: List<Pair<T, String>>,
    private val cyclic: Boolean = false,
    private val confirmCallback: (Pair<T, String>) -> Unit
) {
    private val binding = DialogBaseSingleSelectBinding.inflate(LayoutInflater.from(activity))
    private val dialog =
        RKDialog.Builder(activity).addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setBackgroundColorRes(R.color.transparent)
        )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()                    // 初始化dialog
    /**
     * Set to the first model during init, so confirming without scrolling returns the first pair.
     * It stays null only when models is empty, which makes confirm show the toast instead.
     */
    private var selectedItem:Pair<T, String>? = null
    private var adapter: WheelTextAdapter? = null

    init {
        binding.run {
            cancel.setOnClickListener { dialog.dismiss() }
            confirm.setOnIntervalClickListener {
                // Copied to a local so the null check smart-casts, since selectedItem is a mutable
                // property.
                val selected = selectedItem
                if (selected == null) {
                    activity.showActivityToast("请选择选项")
                    return@setOnIntervalClickListener
                }
                confirmCallback(selected)
                dialog.dismiss()
            }
            initWheel()
        }
    }

    /**
     * 初始化滚轮
     */
    private fun initWheel() {
        // Clears the box so it holds only the wheel built below.
        binding.wheelBox.removeAllViews()
        val wheel = WheelView(activity).apply {
            layoutParams = AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Weight 1 with WRAP_CONTENT width lets the wheel take the box's free width.
                weight = 1f
            }
            setCyclic(cyclic)
        }
        adapter = WheelTextAdapter(activity, wheel)
        // The items setter also calls setViewAdapter, so this line binds the adapter to the wheel.
        // The list keeps the order of models, so wheel indices map directly onto models.
        adapter?.items = models.map { it.second }
        selectedItem = models.firstOrNull()

        // 监听切换
        wheel.addChangingListener { view, _, _ ->
            adapter?.setCurrentIndex(view.currentItem)
            adapter?.refreshItems()
            // Indexes models by the wheel position; this relies on items and models sharing order
            // and size.
            selectedItem = models[view.currentItem]
        }
        binding.wheelBox.addView(wheel)
    }

    /**
     * 未选中时：普通字体 + 灰色文本
     * 选中时：加粗 + 黑色文本
     */
    private class WheelTextAdapter(
        context: Context,
        val wheel: WheelView
    ) : WheelAdapter(context) {

        /**
         * Starts at 0 to match the initial selectedItem, the first model.
         */
        private var currentIndex = 0
        private var itemList: List<String>? = null

        // 赋值后重新绑定到滚轮
        var items: List<String>
            get() = itemList ?: emptyList()
            set(value) {
                itemList = value
                wheel.setViewAdapter(this)
            }

        fun setCurrentIndex(value: Int) {
            currentIndex = value
        }

        fun refreshItems() {
            notifyDataChanged()
        }

        override fun getItem(
            index: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            // Rejects positions outside the list, for example -1 or an index equal to the count,
            // by returning null.
            if (index !in 0 until getItemsCount()) return null

            // Reuses a recycled view when given one; a new TextView gets 24 units of top and
            // bottom padding, scaled by AutoUtils.
            val view = convertView ?: TextView(context).apply {
                setPadding(
                    0,
                    AutoUtils.getPercentHeightSize(24),
                    0,
                    AutoUtils.getPercentHeightSize(24),
                )
            }

            getTextView(view, itemTextResourceId)?.apply {
                text = getItemText(index)

                // Styling is applied only when itemResourceId is -1; otherwise the text is set and
                // left unstyled.
                if (itemResourceId == -1) {
                    if (index == currentIndex) {
                        configureSelectedTextView(this)
                    } else {
                        configureTextView(this)
                    }
                }
            }

            return view
        }

        override fun getItemsCount(): Int = items.size.orZero()

        override fun getItemText(index: Int): String = items[index]
        override fun configureSelectedTextView(textView: TextView?) {
            textView?.apply {
                // The highlighted row is 18 dark bold text, single line, centred and cut with an
                // ellipsis at the end.
                setTextColor(Color.parseColor("#232323"))
                gravity = Gravity.CENTER
                textSize = 18f
                ellipsize = TextUtils.TruncateAt.END
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setLines(1)
            }
        }

        override fun configureTextView(textView: TextView?) {
            textView?.apply {
                // Same layout as the selected style, but grey and in normal weight.
                setTextColor(Color.parseColor("#b0b0b0"))
                gravity = Gravity.CENTER
                textSize = 18f
                ellipsize = TextUtils.TruncateAt.END
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setLines(1)
            }
        }
    }

    /**
     * 弹出弹窗
     */
    fun showWithSelection(current: Pair<T, String>? = null) {
        // A match needs both first and second to be equal. When several models match, each is
        // applied in turn and the last one wins. selectedItem is not assigned here; it changes
        // only if the wheel's changing listener fires. With a null current the wheel keeps its
        // present position.
        current?.also { (id, name) ->
            // 找到该对象在 models 里的下标
            models.forEachIndexed { index, item ->
                if (item.first == id && item.second == name) {
                    // Exceptions from the wheel are printed and swallowed, so the dialog is still
                    // shown.
                    try {
                        adapter?.wheel?.setCurrentItem(index)
                        adapter?.setCurrentIndex(index)
                        adapter?.refreshItems()
                    } catch (e:Exception){ e.printStackTrace() }
                }
            }
        }
        dialog.show()
    }
}
