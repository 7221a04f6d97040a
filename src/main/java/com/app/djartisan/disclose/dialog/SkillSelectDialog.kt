/*
 * Shows a bottom sheet with a three-column grid of skill package types plus cancel and confirm
 * buttons. On confirm, it reads the adapter's selectedSkill. With nothing selected, a toast asks
 * the user to pick a skill and the dialog stays open. Otherwise it starts SelectWorkItemActivity
 * with the skill id and businessOrderId, then dismisses. The binding is declared first because the
 * dialog and grid initializers both read it.
 */
package com.app.djartisan.disclose.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.soltatro.framework.utils.setupGrid as bindGridAdapter
import app.util2.toNumber
import com.app.djartisan.databinding.DailogUnplatformSelectSkillBinding
import com.app.djartisan.disclose.adapter.SkillTypeAdapter2
import com.app.djartisan.ui.disclose.activity.SelectWorkItemActivity
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class SkillSelectDialog(activity: Activity,businessOrderId:String?, skillList: List<SkillPackageTypeBean>?) {

    private var binding = DailogUnplatformSelectSkillBinding.inflate(LayoutInflater.from(activity))

    private val dialog: RKDialog? = RKDialog.Builder(activity)
        .addProfile(
            RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0)
                .setRoundCornerTopRight(32).setRoundCornerTopLeft(32)
        )
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.root)
        .build()
        .apply {
            window?.setBackgroundDrawableResource(android.R.color.white)
        }

    /**
     * 类目适配器
     */
    private var adapter = SkillTypeAdapter2(activity).apply {
        // The second argument sets the grid to 3 columns.
        binding.dataList.bindGridAdapter(this, 3)
        this.items = skillList
    }
    
    init {
        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        
        binding.btnConfirm.setOnClickListener {
            val skillTypeBean=adapter.selectedSkill
            if(skillTypeBean==null){
                ToastUtil.show(activity,"请选择一个技能")
                // Returning here keeps the dialog open so the user can still choose.
                return@setOnClickListener
            }
            // skillPackageTypeId goes through toNumber before it is passed on, while
            // businessOrderId may be null and is passed as it is.
            SelectWorkItemActivity.start(activity,skillTypeBean.skillPackageTypeId.toNumber(),businessOrderId)
            // Dismissal happens only on this path, after the activity has been started.
            dialog?.dismiss()
        }
    }
    
    fun show(){
        dialog?.show()
    }

}
