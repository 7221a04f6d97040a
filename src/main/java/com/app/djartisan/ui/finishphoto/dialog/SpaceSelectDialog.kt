/*
 * Shows a bottom sheet listing the given spaces in a three-column grid, lets the user mark one,
 * and on confirm passes the marked bean to doAction and closes. The mark is stored in each bean's
 * selection flag, so the caller's list objects are changed in place and stay marked after the
 * dialog closes. Call show() after construction; the init block has already built the grid and the
 * click handlers.
 */
package com.app.djartisan.ui.finishphoto.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.databinding.DialogComAddSpaceBinding
import com.app.djartisan.completion.AddSpaceAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.soltatro.framework.network.bean.completionphotos.AddSpaceBean
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.utils.AutoUtils

/**
 * 空间选择弹窗
 *
 */
class SpaceSelectDialog(
    val activity: Activity,
    val dataList: List<AddSpaceBean>,
    val doAction: (spaceBean: AddSpaceBean) -> Unit,
) {


    /**
     * Inflated before the dialog because the builder below uses binding.root as its custom view.
     */
    private var binding = DialogComAddSpaceBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = RKDialog.Builder(
        BaseApplication.getInstance().getAppCompatDelegate()
    )
        .addProfile(
            RKDialogProfile(0xADA677)
                .setStrokeWidth(0).setRoundCornerTopLeft(36)
                .setRoundCornerTopRight(36)
        )
        .setCustomView(binding.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    private var adapter: AddSpaceAdapter? = null

    /**
     * 初始化弹窗控件
     * */
    init {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        initRecycler()
        bindListeners()
    }

    /**
     * 绑定弹窗逻辑
     * */
    private fun bindListeners() {
        binding.vCancle.setOnClickListener { onCancelClick() }
        binding.tvSure.setOnClickListener { onSureClick() }
    }


    /**
     * 取消空间选择
     */
    private fun onCancelClick() {
        dialog?.dismiss()
    }

    private fun onSureClick() {
        // Taps that Throttle rejects return at once, so quick repeat taps on the confirm button
        // are ignored.
        if (!Throttle.tryAcquire()) {
            return
        }
        // Takes the first flagged bean; the click handler in initRecycler keeps at most one flag
        // true, so this is the last tapped space.
        val selectedList = dataList.filter { it.selection == true }
        if (selectedList.isNotEmpty()) {
            // 选择了空间
            doAction.invoke(selectedList[0])
            dialog?.dismiss()
        } else {
            ToastUtil.show(activity, "")
        }
    }

    private fun initRecycler() {
        // Single-choice handler that gets the tapped position, clears every flag, then sets that
        // one; for items A, B, C and a tap on position 1, only B ends true, and the full refresh
        // redraws every cell with its new state.
        adapter = AddSpaceAdapter(activity) {
            dataList.forEach {
                it.selection = false
            }
            dataList[it].selection = true
            adapter?.notifyDataSetChanged()
        }
        adapter?.setItems(dataList)
        binding.rvSpaceAll.addItemDecoration(
            GridSpaceItemDecoration(
                3, AutoUtils.getPercentWidthSize(24), AutoUtils.getPercentWidthSize(24)
            )
        )
        RecyclerViewUtils.setGridLayout(binding.rvSpaceAll, adapter!!, 3, false)
        binding.rvSpaceAll.adapter
    }

    /**
     * 展示弹窗
     */
    fun show() {
        dialog?.show()
    }

}
