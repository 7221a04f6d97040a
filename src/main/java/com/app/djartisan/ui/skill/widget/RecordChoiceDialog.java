/*
 * A subclass supplies the two callbacks, and constructing it shows the menu at once, so callers
 * make no separate show call. The tapped position, 0 or not, picks the callback, so the two
 * entries must stay in this order.
 */
package com.app.djartisan.ui.skill.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.soltatro.library.widget.BottomMenuDialog;

import java.util.Arrays;

/**
 * Where a piece of evidence comes from, asked from the bottom of the screen as soon as the
 * dialog is built: the album (onPictureChosen) or a recording on site (onVideoChosen). The title
 * and its note head the menu; cancel only closes it.
 */
public abstract class RecordChoiceDialog {

    public RecordChoiceDialog(Activity activity, String title, String message) {
        // A null or empty message leaves just the title. Otherwise the note goes on a second line.
        String heading = TextUtils.isEmpty(message) ? title : title + "\n" + message;
        new BottomMenuDialog<String>(activity, heading, Arrays.asList("从相册选择", "现场录制"),
                Color.parseColor("#007AFF"), Color.parseColor("#007AFF")) {
            @Override
            protected String getItemText(String item) {
                return item;
            }

            @Override
            protected void onItemClick(String item, int position) {
                // Any position other than 0 counts as the second entry, since the list has only
                // two.
                if (position == 0) {
                    onPictureChosen();
                } else {
                    onVideoChosen();
                }
            }
        }.show();
    }

    /**
     * Taps reach these only after construction has returned, so a subclass's own fields are
     * already set when they run.
     */
    protected abstract void onPictureChosen();

    protected abstract void onVideoChosen();
}
