/*
 * Shows a dialog with a title and a list of standards, plus a close button. The title and the list
 * come straight from the constructor. initView gives the list to an AcceptedStandardAdapter in a
 * vertical RecyclerView with nested scrolling turned off, and the list may be null.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogAcceptedStandardBinding
import com.app.djartisan.ui.work.adapter.AcceptedStandardAdapter
import com.soltatro.framework.network.bean.garrevio.Standard
import com.soltatro.library.widget.BaseBindingDialog

class AcceptedStandardDialog(activity: Activity, val title: String?,val standards: List<Standard>?) : BaseBindingDialog<DialogAcceptedStandardBinding>(activity) {

    override fun createBinding(): DialogAcceptedStandardBinding {
        return DialogAcceptedStandardBinding.inflate(activity.layoutInflater)
    }

    override fun initView() {
        val acceptedStandardAdapter = AcceptedStandardAdapter(activity)
        binding.rvStandard.layoutManager = LinearLayoutManager(activity)
        binding.rvStandard.adapter = acceptedStandardAdapter
        binding.rvStandard.isNestedScrollingEnabled = false
        acceptedStandardAdapter.setItems(standards)
        binding.tvTitle.text = title
        binding.imgClose.setOnClickListener {
            this.dismiss()
        }
    }
}
