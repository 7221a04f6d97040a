/*
 * Extends the JzvdStd player in two ways: a flag filters touches on the picture area, and reaching
 * the end of playback is passed on to a listener.
 */
package com.soltatro.library.widget.videoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Video player for watching a clip through: it reports the end of playback, and its seek bar and
 * the drag-to-seek gestures on the picture can be turned off so the clip cannot be skipped.
 */
public class JzLook extends JzvdStd {

    public interface OnCompletionListener {
        void onCompletion();
    }

    private OnCompletionListener listener;
    /**
     * Starts true, so the player acts like the base player until setTouchEnabled(false).
     */
    private boolean touchEnabled = true;

    public JzLook(Context context) {
        super(context);
    }

    public JzLook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * false: drags on the picture no longer seek, change volume or brightness; a tap still shows
     * or hides the controls.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setSeekBarEnabled(boolean enabled) {
        // progressBar is the base player's seek bar; a disabled SeekBar ignores drags.
        progressBar.setEnabled(enabled);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the surface container are filtered; touches on other views go to the
        // base handler.
        if (!touchEnabled && v.getId() == cn.jzvd.R.id.surface_container) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With the base handler bypassed no tap is detected, so the controls are toggled
                // here on finger up; returning true consumes the drag that would otherwise seek.
                onClickUiToggle();
            }
            return true;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (listener != null) {
            listener.onCompletion();
        }
    }
}
