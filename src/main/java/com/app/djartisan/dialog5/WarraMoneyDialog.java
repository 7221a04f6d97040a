/*
 * Creates a bottom-anchored dialog from an inflated view binding, with rounded top corners and a
 * white window background, ready to be displayed through show. The constructor builds and wires
 * everything, and the close and done views both only dismiss the dialog.
 */
package com.app.djartisan.dialog5;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.app.djartisan.databinding.DialogWarraMoneyBinding;
import com.soltatro.library.base.BaseApplication;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class WarraMoneyDialog {
    private final Dialog dialog;

    public WarraMoneyDialog(Activity activity) {
        DialogWarraMoneyBinding inflate = DialogWarraMoneyBinding.inflate(LayoutInflater.from(activity));

        // Built against the application's AppCompatDelegate, so the activity passed in only
        // supplies the layout inflater.
        dialog = new RKDialog.Builder(BaseApplication.getInstance().getAppCompatDelegate())
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(36)
                        .setRoundCornerTopRight(36))
                .setCustomView(inflate.getRoot())
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .build();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);


        inflate.close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        inflate.done.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void show(){
        if(dialog!=null){
            dialog.show();
        }
    }
}
