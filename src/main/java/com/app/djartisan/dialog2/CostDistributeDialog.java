/*
 * Builds a bottom dialog with rounded top corners that lists cost split rows, followed by a
 * subtotal row computed from them. A null or empty list leaves the dialog unbuilt, so show does
 * nothing. Any dismissal records a tracking event.
 */
package com.app.djartisan.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.djartisan.R;
import com.app.djartisan.adapter3.CostDistributeAdapter;
import com.app.djartisan.databinding.DialogCostDistributeBetaBinding;
import com.app.djartisan.databinding.ItemCostDistributeBetaBinding;
import com.soltatro.framework.network.bean.cost.SptPrice;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.CollectionUtils;
import app.util2.EventTracker;
import app.util2.IntegerUtils;
import app.util2.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用分配对话框
 */
public class CostDistributeDialog {

    /**
     * Stays null when the constructor gets no prices; show checks for this.
     */
    private RKDialog dialog;

    public CostDistributeDialog(Activity activity, List<SptPrice> priceLit) {
        if (CollectionUtils.isEmpty(priceLit)) {
            return;
        }

        DialogCostDistributeBetaBinding binding = DialogCostDistributeBetaBinding.inflate(LayoutInflater.from(activity));
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(0xADA677)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.white)
                        .setRoundCornerTopRight(30)
                        .setRoundCornerTopLeft(30))
                .setBottomDisplay(true)
                .setCustomView(binding.getRoot())
                .build();

        // The subtotal is added to a copy, so the caller's list does not gain the extra row.
        List<SptPrice> datalist = new ArrayList<>(priceLit);
        datalist.add(sumTotals(priceLit));
        InflatingListAdapter<SptPrice, ItemCostDistributeBetaBinding> adapter
                = new CostDistributeAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true);
        adapter.setItems(datalist);

        binding.close.setOnClickListener(e -> dialog.dismiss());
        binding.cancel.setOnClickListener(e -> dialog.dismiss());

        // Runs on every dismissal, whether from the close icon, the cancel button or any other way
        // the dialog is closed.
        dialog.setOnDismissListener(dialog -> EventTracker.onEvent(activity, "fees_distribution_popup_click", "关闭弹窗"));

        // The window background is set to white after the dialog is built, so the area behind the
        // custom view matches its white profile.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }
    }

    /**
     * Adds up manual, auxiliary and main material prices over all rows as longs, each value going
     * through IntegerUtils.toInt. For example, manual 100 and 200 with auxiliary 50 gives manual
     * 300, auxiliary 50, material 0 and total 350, in a row labelled "小计（元）".
     */
    private SptPrice sumTotals(List<SptPrice> priceLit) {
        long manualPrice = 0, auxiliaryMaterialPrice = 0, mainMaterialPrice = 0;
        for (SptPrice sptPrice : priceLit) {
            manualPrice += IntegerUtils.toInt(sptPrice.getManualPrice());
            auxiliaryMaterialPrice += IntegerUtils.toInt(sptPrice.getAuxiliaryMaterialPrice());
            mainMaterialPrice += IntegerUtils.toInt(sptPrice.getMainMaterialPrice());
        }

        Long manual = (manualPrice);
        Long auxiliary = (auxiliaryMaterialPrice);
        Long material = (mainMaterialPrice);
        Long total = (manualPrice + auxiliaryMaterialPrice + mainMaterialPrice);
        return new SptPrice(auxiliary, null, null, null,
                null, material, null, manual, null,
                null, "小计（元）", total);
    }

    /**
     * Does nothing when no prices were given.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
