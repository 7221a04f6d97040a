/*
 * Shows the details of one acceptance item: its name, its purpose, a list of standards and its
 * attention notes joined into one line. initView reads acceptItemInfo with !!, so it needs the
 * two-argument constructor, which is the only one that sets it.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogAcceptedSpecificationBinding
import com.app.djartisan.ui.work.adapter.AcceptedStandardAdapter
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.library.widget.BaseBindingDialog

class AcceptedSpecificationDialog : BaseBindingDialog<DialogAcceptedSpecificationBinding> {

    private var acceptItemInfo: WorkAcceptItemInfoBean? = null

    constructor(activity: Activity) : super(activity)

    constructor(activity: Activity, data: WorkAcceptItemInfoBean) : this(activity) {
        this.activity = activity
        this.acceptItemInfo = data
    }

    override fun createBinding(): DialogAcceptedSpecificationBinding {
        return DialogAcceptedSpecificationBinding.inflate(activity.layoutInflater)
    }

    override fun initView() {

        val acceptedStandardAdapter = AcceptedStandardAdapter(activity)
        binding.rvStandard.layoutManager = LinearLayoutManager(activity)
        binding.rvStandard.adapter = acceptedStandardAdapter
        binding.rvStandard.isNestedScrollingEnabled = false
        acceptedStandardAdapter.setItems(acceptItemInfo!!.standardList)

        binding.tvTitle.text = acceptItemInfo!!.acceptItemName
        binding.tvAcceptanceDesc.text = acceptItemInfo!!.acceptPurpose

        // Joins the entries with ';' and adds none after the last one; for example ["A","B","C"]
        // gives "A;B;C".
        val builder = StringBuilder("")
        val attentions = acceptItemInfo!!.attentionList

        if(attentions != null) {
            for (index in 0 until attentions.size) {
                builder.append(attentions[index])
                if (index < attentions.size - 1) {
                    builder.append(";")
                }
            }
        }

        // A null list, an empty list or only empty entries leave the builder empty, and then both
        // the notes and their label are hidden; otherwise both are shown.
        if(TextUtils.isEmpty(builder)) {
            binding.tvAttentionDesc.visibility = View.GONE
            binding.tvAttentionDescTips.visibility = View.GONE
        } else {
            binding.tvAttentionDesc.visibility = View.VISIBLE
            binding.tvAttentionDescTips.visibility = View.VISIBLE
            binding.tvAttentionDesc.text = builder
        }

        binding.imgClose.setOnClickListener {
            this.dismiss()
        }

    }
}
