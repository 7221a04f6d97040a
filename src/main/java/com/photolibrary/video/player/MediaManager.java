/*
 * Keeps one shared MediaManager whose mediaPlayer field is rewritten from Jzvd.CURRENT_JZVD on
 * every getInstance call. Callers should read mediaPlayer right after getInstance, because a kept
 * reference shows the player of its last call.
 */
package com.photolibrary.video.player;

import android.media.MediaPlayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Access to the media player behind the video that is playing now. getInstance fills mediaPlayer
 * with that player, or null when no video is set up or its engine is not MediaPlayer based.
 */
public class MediaManager {

    private static final MediaManager INSTANCE = new MediaManager();

    public MediaPlayer mediaPlayer;

    private MediaManager() {
    }

    public static MediaManager getInstance() {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current != null && current.mediaInterface instanceof JZMediaSystem) {
            INSTANCE.mediaPlayer = ((JZMediaSystem) current.mediaInterface).mediaPlayer;
        } else {
            INSTANCE.mediaPlayer = null;
        }
        return INSTANCE;
    }
}
