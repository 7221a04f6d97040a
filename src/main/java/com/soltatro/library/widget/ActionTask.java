/*
 * Subclasses fill the four empty hooks, and constructing an instance is all it takes to show the
 * sheet. Position 0 of the two-item list goes to onSelectCamera and any other position to
 * onSelectAlbum. The sheet dismisses after reporting a tap, so the chosen hook always runs before
 * onFinished.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;

import java.util.Arrays;

/**
 * Asks at once, in a bottom action sheet, whether to take a photo or pick from the album, and
 * reports the choice to onSelectCamera or onSelectAlbum. onStart runs before the sheet shows and
 * onFinished after it closes, whether a choice was made or not.
 */
public class ActionTask {
    protected final Activity activity;

    public ActionTask(Activity activity) {
        this.activity = activity;
        // onStart runs inside this constructor, so in a subclass it comes before that subclass's
        // own field initialisers and constructor body.
        onStart();
        BottomMenuDialog<String> sheet = new BottomMenuDialog<String>(activity, "",
                Arrays.asList("拍照", "从相册选择"), Color.parseColor("#232323"), Color.parseColor("#232323")) {
            @Override
            protected String getItemText(String item) {
                return item;
            }

            @Override
            protected void onItemClick(String item, int position) {
                if (position == 0) {
                    onSelectCamera();
                } else {
                    onSelectAlbum();
                }
            }
        };
        sheet.setOnDismissListener(dialog -> onFinished());
        sheet.show();
    }

    protected void onStart() {
    }

    protected void onSelectAlbum() {
    }

    protected void onSelectCamera() {
    }

    protected void onFinished() {
    }
}
