/*
 * Shows a bottom dialog with a three-column grid of spaces and hands the selected space to
 * onSpaceChosen when the user confirms. Selection lives in the isSelect flags of the
 * SpaceSimpleBean objects in the spaces list, which this class shares with the adapter. The
 * adapter's change callback restyles the confirm button from those flags. The constructor builds
 * and shows the dialog immediately, so a subclass only implements onSpaceChosen.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogAddHouseSapceBinding;
import com.app.djartisan.dialog5.GridSpaceItemDecoration;
import com.app.djartisan.ui.call2.adapter.SpaceAddDialogAdapter;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.Throttle;

import java.util.List;

/**
 * 选择空间
 */
public abstract class HouseSpaceDialog {

    private final RKDialog dialog;
    private Activity activity;

    private SpaceAddDialogAdapter adapter;

    public abstract void onSpaceChosen(SpaceSimpleBean space);

    public HouseSpaceDialog(Activity activity, List<SpaceSimpleBean> spaces) {
        this.activity = activity;
        DialogAddHouseSapceBinding binding = DialogAddHouseSapceBinding.inflate(activity.getLayoutInflater());
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRroundCorner(0)
                        .setRoundCornerTopRight(36)
                        .setRoundCornerTopLeft(36)
                )
                .setCancelable(true)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();

        adapter = new SpaceAddDialogAdapter(activity, spaces);
        // After each adapter change, the whole list is rescanned and the confirm button is styled
        // accordingly.
        adapter.setListener(() -> {
            boolean hasSelect = hasSelectedSpace(spaces);
            updateConfirmButton(binding, hasSelect);
        });
        binding.rvAddHouseSpace.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvAddHouseSpace.setAdapter(adapter);
        binding.rvAddHouseSpace.addItemDecoration(new GridSpaceItemDecoration(3, AutoUtils.getPercentWidthSize(24),
                AutoUtils.getPercentHeightSize(24)));
        binding.butChoiceOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within the throttle's 200 interval are dropped.
                if (!Throttle.tryAcquireWithInterval(200))
                    return;
                // With nothing selected, only a toast shows and the dialog stays open.
                if (!hasSelectedSpace(spaces)) {
                    ToastUtil.show(activity, "请选择空间");
                    return;
                }
                // pickSelectedSpace also clears that space's flag before the subclass receives it.
                SpaceSimpleBean space = pickSelectedSpace(spaces);
                HouseSpaceDialog.this.onSpaceChosen(space);
                HouseSpaceDialog.this.dialog.dismiss();
            }
        });
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        }
        dialog.show();

    }

    private boolean hasSelectedSpace(List<SpaceSimpleBean> spaces) {
        for (SpaceSimpleBean space : spaces) {
            if (space.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first selected space and clears its flag on the shared bean; if several are
     * selected, the later ones keep their flags. It returns null only when none is selected, which
     * the confirm path rules out beforehand.
     */
    private SpaceSimpleBean pickSelectedSpace(List<SpaceSimpleBean> spaces) {
        for (SpaceSimpleBean space : spaces) {
            if (space.isSelect()) {
                space.setSelect(false);
                return space;
            }
        }
        return null;
    }

    /**
     * The enabled look uses an orange-yellow fill with white text; the disabled look uses grey
     * fill and grey text. The button stays clickable in both states.
     */
    private void updateConfirmButton(DialogAddHouseSapceBinding binding, boolean enabled) {
        if (enabled) {
            binding.butChoiceOk.setBackgroundColor(activity.getResources().getColor(R.color.c_yellow_ff7031));
            binding.butChoiceOk.setTextColor(Color.WHITE);
        } else {
            binding.butChoiceOk.setBackgroundColor(activity.getResources().getColor(R.color.c_gray_ebebeb));
            binding.butChoiceOk.setTextColor(activity.getResources().getColor(R.color.c_gray_cfcfcf));
        }
    }

}
