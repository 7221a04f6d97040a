/*
 * Adds only the multi-argument setUp overload. It forwards url and the first extra argument, as
 * title, to JzLook's two-argument setUp, and drops screen and every later argument.
 */
package com.app.djartisan.ui.skill.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.soltatro.library.widget.videoplayer.JzLook;

/**
 * Video player of the learning pages: a JzLook set up with the older player's arguments, a layout
 * number and then the title (and a description). The view always plays in place, so the layout
 * number selects nothing; the title shows in the player's title bar.
 */
public class VideoPlayer extends JzLook {

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, int screen, Object... objects) {
        // No extra arguments, or a null first one, gives an empty title. Any other object shows
        // through toString.
        setUp(url, objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
    }
}
