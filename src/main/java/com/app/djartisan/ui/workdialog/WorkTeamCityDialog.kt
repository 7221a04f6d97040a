/*
 * Shows a bottom sheet that lists the given cities in an ArtisanRankSkillAdapter and reports the
 * tapped city through onCitySelected. dialog is nullable and is assigned in init after the
 * adapter's click lambda is created. The lambda reads it only when an item is tapped, and by then
 * it has been set. The sheet is built from BaseApplication's app-compat delegate rather than from
 * the activity parameter.
 */
package com.app.djartisan.ui.workdialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.adapter5.ArtisanRankSkillAdapter
import com.app.djartisan.databinding.DialogWorkTeamCityBinding
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class WorkTeamCityDialog(
    val activity: Activity,
    cityList : List<CityBean>?,
    val onCitySelected: (CityBean) -> Unit
) {
    private var binding: DialogWorkTeamCityBinding = DialogWorkTeamCityBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = null

    init {
        // A tap dismisses the sheet first and calls onCitySelected only for a non-null city, so a
        // null item simply closes the sheet.
        val adapter = ArtisanRankSkillAdapter(activity) {
                cityBean ->
            dialog?.dismiss()
            if (null != cityBean) {
                onCitySelected.invoke(cityBean)
            }
        }

        dialog = RKDialog.Builder(BaseApplication.getInstance().getAppCompatDelegate())
            .addProfile(RKDialogProfile(0xADA677).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()

        binding.close.setOnClickListener {
            closeDialog(it)
        }

        binding.dataList.bindAdapter(
            adapter,
            true
        )
        adapter.items = cityList

        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    /**
     * 0：关闭弹窗
     */
    private fun closeDialog(v : View) {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}
