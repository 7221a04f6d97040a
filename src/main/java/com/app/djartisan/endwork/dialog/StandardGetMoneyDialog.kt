/*
 * Shows the refund-standard images it receives in a scrollable list, and closes from its close
 * button.
 */
package com.app.djartisan.endwork.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import com.app.djartisan.adapter.LoadImageAdapter
import com.app.djartisan.databinding.DialogStandardGetMoneyBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.BaseBindingDialog
import app.util2.RecyclerViewUtils

/**
 * @title： 查看可退钱标准
 */
class StandardGetMoneyDialog(activity: Activity?, private val files: List<FileBean>?) : BaseBindingDialog<DialogStandardGetMoneyBinding>(activity) {

    /**
     * Inflated from the activity held by the base dialog.
     */
    override fun createBinding(): DialogStandardGetMoneyBinding {
        return DialogStandardGetMoneyBinding.inflate(LayoutInflater.from(activity))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val adapter = LoadImageAdapter(activity, 0, 64)
        // The list is laid out linearly before the items are given to it.
        RecyclerViewUtils.setLinearLayout(binding.imgList, adapter, true)
        // files is passed to the adapter unchanged, including when it is null.
        adapter.setItems(files)
        binding.close.setOnClickListener {
            dismiss()
        }
    }

}
