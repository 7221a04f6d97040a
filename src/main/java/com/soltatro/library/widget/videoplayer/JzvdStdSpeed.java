/*
 * Extends the JzvdStd player and reuses its clarity button as a speed switch. The chosen speed and
 * the mute flag are kept in fields. They are pushed to the media interface when playback starts,
 * or at once if the player is already playing.
 */
package com.soltatro.library.widget.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Video player with a playback-speed switch (the clarity button cycles 1.0x, 1.25x, 1.5x, 2.0x),
 * sound that can start muted, and a poster that falls back to the clip's first frame.
 */
public class JzvdStdSpeed extends JzvdStd {

    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    /**
     * Index into SPEEDS; it is 0 (1.0x) at first and is kept between plays.
     */
    private int speedIndex;
    private boolean volumeOpen = true;
    private String coverImgUrl;
    private Bitmap firstFrame;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoverImgURl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * true: plays with sound; false: muted.
     */
    public void setSetVolumeOpen(boolean volumeOpen) {
        this.volumeOpen = volumeOpen;
        applyVolume();
    }

    /**
     * The clip's first frame, shown as the poster when no cover image was given.
     */
    public void setFirstFrame(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
        // Applied only when there is no cover URL and the player has not started, so a started
        // clip's picture is left alone; otherwise the frame is only stored.
        if ((coverImgUrl == null || coverImgUrl.isEmpty()) && posterImageView != null && state == STATE_NORMAL) {
            posterImageView.setImageBitmap(firstFrame);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Re-applied on each start, so a mute or speed chosen while not playing takes effect.
        applyVolume();
        if (mediaInterface != null) {
            mediaInterface.setSpeed(SPEEDS[speedIndex]);
        }
        showSpeed();
    }

    @Override
    public void onClick(View v) {
        if (v == clarity) {
            // Cycles 0, 1, 2, 3, 0: from 2.0x the next tap returns to 1.0x.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            if (mediaInterface != null && state == STATE_PLAYING) {
                mediaInterface.setSpeed(SPEEDS[speedIndex]);
            }
            showSpeed();
            return;
        }
        super.onClick(v);
    }

    private void showSpeed() {
        if (clarity != null) {
            clarity.setVisibility(View.VISIBLE);
            // Shows the float followed by X, e.g. 1.25X or 1.0X.
            clarity.setText(SPEEDS[speedIndex] + "X");
        }
    }

    private void applyVolume() {
        // Only a playing or paused player gets the volume; otherwise the flag waits for
        // onStatePlaying.
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            float volume = volumeOpen ? 1f : 0f;
            mediaInterface.setVolume(volume, volume);
        }
    }
}
