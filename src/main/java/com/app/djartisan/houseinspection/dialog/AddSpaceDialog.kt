/*
 * Builds and immediately shows a dialog listing addable modules in a three-column grid, and hands
 * the grid's adapter the house id, house name and ispId. Constructing the class is enough to
 * display it. The dialog closes from its close icon or when the adapter reports a save through its
 * listener.
 */
package com.app.djartisan.houseinspection.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogAddSpaceBinding
import com.app.djartisan.dialog5.GridSpaceItemDecoration
import com.app.djartisan.houseinspection.adapter.HouseInspectionAddSpaceAdapter as AddSpaceAdapter
import com.soltatro.framework.network.bean.houseinspection.DecInspectionAddableModule
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.utils.AutoUtils

class AddSpaceDialog(
    activity: Activity,
    data: List<DecInspectionAddableModule>,
    ispId: String?,
    houseId: String = "",
    houseName: String = ""
) {
    /**
     * Assigned in init before any listener is attached, so the non-null assertions later in init
     * and in onSaved find a built dialog.
     */
    var dialog: RKDialog? = null

    private lateinit var addSpaceAdapter: AddSpaceAdapter

    init {
        val binding = DialogAddSpaceBinding.inflate(activity.layoutInflater)
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(
                    11380343
                )
                    .setStrokeWidth(0)
                    .setRroundCorner(0)
                    .setRoundCornerTopRight(30)
                    .setRoundCornerTopLeft(30)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()


        binding.imgClose.setOnClickListener { view -> dismissDialog(view) }

        binding.reSpaceData.layoutManager = GridLayoutManager(activity, 3)
        binding.reSpaceData.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                AutoUtils.getPercentHeightSize(24),
                AutoUtils.getPercentWidthSize(24)
            )
        )

        // The context fields are set on the adapter before its items are assigned, and houseName
        // is passed in as ispType.
        addSpaceAdapter = AddSpaceAdapter(activity)
        addSpaceAdapter.houseId = houseId
        addSpaceAdapter.ispType = houseName
        addSpaceAdapter.ispId = ispId
        binding.reSpaceData.adapter = addSpaceAdapter
        addSpaceAdapter.items = data

        // A save reported by the adapter closes the whole dialog, and nothing else is notified
        // from here.
        addSpaceAdapter.listener = object : AddSpaceAdapter.OnSpaceSavedListener {
            override fun onSaved() {
                dialog!!.dismiss()
            }
        }

        dialog?.getWindow()?.setBackgroundDrawableResource(R.color.white)
        // Shown last, after the custom view, grid, adapter and window background are all in place.
        dialog!!.show()
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }
}
