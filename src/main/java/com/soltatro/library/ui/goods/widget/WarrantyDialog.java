/*
 * A bottom RKDialog built from the inflated DialogWarrantyExplainBinding layout. The constructor
 * fills in the title and content and sets up the close button, and show displays it.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.library.databinding.DialogWarrantyExplainBinding;

/**
 * A title and an explanation text from the bottom of the screen, closed by its button; used for
 * the warranty note and the other goods notes.
 */
public class WarrantyDialog {
    private final RKDialog dialog;

    public WarrantyDialog(Activity activity, String title, CharSequence content) {
        DialogWarrantyExplainBinding binding = DialogWarrantyExplainBinding.inflate(activity.getLayoutInflater());
        binding.title.setText(title);
        binding.content.setText(content);
        // Without this movement method, the content TextView would not scroll text that is taller
        // than its height.
        binding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.white))
                .setBottomDisplay(true)
                .setCustomView(binding.getRoot())
                .build();
        // The listener is attached after dialog is assigned, because the lambda uses the final
        // field, which only has a value once the build has finished.
        binding.close.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
