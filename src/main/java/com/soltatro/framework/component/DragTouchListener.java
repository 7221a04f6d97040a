/*
 * Lets a view inside a RelativeLayout be dragged by changing its left and top margins, and
 * remembers the position per key in DragViewCache. The constructor restores the cached margins and
 * registers itself as the view's touch listener, so no separate setup call is needed. The fluent
 * setters then choose which axes move, the bounds, the delay and vibration. A press records the
 * finger and margin start points. Each later move, once the delay has passed, sets margin = start
 * + finger offset, clamped to [0, max], and writes it to the cache.
 */
package com.soltatro.framework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soltatro.framework.cache.DragViewCache;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 可拖动视图的触摸监听：按下超过延迟时间后开始拖动，边距按 key 写入缓存。
 */
public class DragTouchListener implements View.OnTouchListener {
    /**
     * Milliseconds a press must last before move events start dragging; moves that come earlier
     * are ignored.
     */
    private long dragDelay = 100;
    private long pressTime;
    private boolean moved;
    private boolean firstMove;
    private final String key;
    private final View view;
    private int startRawY, startRawX;
    private int startTopMargin, startLeftMargin;
    private int maxTop, maxLeft;
    private boolean horizontal, vertical, vibrate;
    /**
     * Default top margin used by restorePosition. -1 means no default. Positive values are scaled
     * by AutoUtils. Zero and other negatives are kept as given, so they are passed as the default
     * too.
     */
    private final int limit;

    public DragTouchListener(View view) {
        this(view, "");
    }

    public DragTouchListener(View view, String key) {
        this(view, key, -1);
    }

    public DragTouchListener(View view, String key, int limit) {
        if (limit <= 0) {
            this.limit = limit;
        } else {
            this.limit = AutoUtils.getPercentHeightSizeBigger(limit);
        }
        this.key = key;
        this.view = view;
        // Default bounds: the top margin may reach the screen height minus 300 scaled units, and
        // the left margin may reach 600 scaled width units. setMaxTop and setMaxLeft replace them.
        maxTop = RKWindowUtil.getScreenHeight(view.getContext()) - AutoUtils.getPercentHeightSize(300);
        maxLeft = AutoUtils.getPercentWidthSizeBigger(600);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN returns moved, which onPress has just made false, so the view still sees the press.
        // MOVE is always consumed. For UP, returning true after a drag keeps the view's own touch
        // handling from turning the gesture into a click.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onPress(v, event);
                break;
            case MotionEvent.ACTION_MOVE:
                onDrag(v, event);
                return true;
        }
        return moved;
    }

    private void onPress(View v, MotionEvent event) {
        pressTime = System.currentTimeMillis();
        firstMove = true;
        moved = false;
        startRawY = (int) event.getRawY();
        startRawX = (int) event.getRawX();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Start margins are read only from RelativeLayout params; with other params the values
        // from the previous press remain.
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = ((RelativeLayout.LayoutParams) lp);
            startTopMargin = relativeLayoutParams.topMargin;
            startLeftMargin = relativeLayoutParams.leftMargin;
        }
    }

    private void onDrag(View v, MotionEvent event) {
        if (System.currentTimeMillis() - pressTime < dragDelay) {
            return;
        }
        // Offsets are measured from the press point, not from the previous move, so after the
        // delay the view jumps to cover any motion made during it. E.g. start left 40 and the
        // finger 30 px to the right gives 70.
        int dy = (int) event.getRawY() - startRawY;
        int dx = (int) event.getRawX() - startRawX;
        moved = true;
        // Vibration happens only on the first accepted move of each press.
        if (firstMove) {
            vibrateIfEnabled(v);
            firstMove = false;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (horizontal) {
            applyLeftMargin(lp, (int) clampLeft(startLeftMargin + dx));
        }
        if (vertical) {
            applyTopMargin(lp, (int) clampTop(startTopMargin + dy));
        }
        v.setLayoutParams(lp);
    }

    /**
     * Clamps to [0, maxLeft]; e.g. -12 gives 0, and with maxLeft 600 a value of 650 gives 600.
     */
    private float clampLeft(int proposed) {
        if (proposed < 0) {
            return 0;
        }
        return Math.min(proposed, maxLeft);
    }

    private float clampTop(int proposed) {
        if (proposed < 0) {
            return 0;
        }
        return Math.min(proposed, maxTop);
    }

    /**
     * Restoring first means the cached position is applied before any touch can arrive.
     */
    private void init() {
        restorePosition();
        view.setOnTouchListener(this);
    }

    private void applyLeftMargin(ViewGroup.LayoutParams lp, int proposed) {
        // The cache is written even when the params are not RelativeLayout params and the view
        // therefore does not move.
        DragViewCache.getInstance().setLeftMargin(key, proposed);
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = ((RelativeLayout.LayoutParams) lp);
            relativeLayoutParams.leftMargin = proposed;
        }
    }

    private void applyTopMargin(ViewGroup.LayoutParams lp, int proposed) {
        DragViewCache.getInstance().setTopMargin(key, proposed);
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = ((RelativeLayout.LayoutParams) lp);
            relativeLayoutParams.topMargin = proposed;
        }
    }

    private void vibrateIfEnabled(View v) {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(150);
        }
    }

    public DragTouchListener setDragDelay(long dragDelay) {
        this.dragDelay = dragDelay;
        return this;
    }

    /**
     * 从缓存恢复边距；limit 为 -1 时不带默认上边距，否则以 limit 作为默认上边距。
     */
    public void restorePosition() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (limit == -1) {
            applyTopMargin(lp, DragViewCache.getInstance().getTopMargin(key));
        } else {
            applyTopMargin(lp, DragViewCache.getInstance().getTopMarginOrDefault(key, limit));
        }
        applyLeftMargin(lp, DragViewCache.getInstance().getLeftMargin(key));
        view.setLayoutParams(lp);
    }

    public DragTouchListener setMaxTop(int maxTop) {
        this.maxTop = maxTop;
        return this;
    }

    public DragTouchListener setMaxLeft(int maxLeft) {
        this.maxLeft = maxLeft;
        return this;
    }

    public DragTouchListener setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public DragTouchListener setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public DragTouchListener setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }
}
