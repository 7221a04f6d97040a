/*
 * A single shared instance holds the current MediaPlayer. play releases that player, creates a new
 * one and starts it once asynchronous preparation ends. Completion or an error releases it again.
 */
package com.soltatro.library.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one short sound (a voice prompt) at a time: a new play stops the one still sounding.
 */
public class SoundPlayer {

    private static final SoundPlayer INSTANCE = new SoundPlayer();
    private MediaPlayer mediaPlayer;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the sound at uri; a null uri or one that cannot be read plays nothing.
     */
    public void play(Context context, Uri uri) {
        stop();
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            // The application context keeps the player from holding the caller's context.
            player.setDataSource(context.getApplicationContext(), uri);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                // This check keeps a late callback from an already replaced player from releasing
                // the newer one.
                if (mediaPlayer == mp) {
                    stop();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mediaPlayer == mp) {
                    stop();
                }
                // Returning true marks the error as handled, so the completion listener is not
                // also called.
                return true;
            });
            // The player is stored before prepareAsync, so a play during preparation releases it.
            mediaPlayer = player;
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            mediaPlayer = null;
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
