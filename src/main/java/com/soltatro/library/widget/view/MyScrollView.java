/*
 * Scroll view that leaves mostly horizontal drags to its children and reports when scrolling down
 * nears the end of its content. onInterceptTouchEvent compares each move with the down position,
 * and onScrollChanged calls the load-more listener and then the plain scroll listener. The
 * loadingMore flag is set only through startLoadMore and cleared only through setEnableLoadMore.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import com.zhy.autolayout.utils.AutoUtils;

public class MyScrollView extends NestedScrollView {


    private int touchSlop;
    private int lastTouchY;

    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Smallest movement in pixels that counts as a drag on this device.
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSlop(context);
    }

    protected boolean loadMoreEnabled = false;
    protected boolean loadingMore = false;
    public LoadMoreListener loadMoreListener;

    /**
     * @return true if load more is enabled
     */
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * start load more data
     *
     * @return if already loading more data, return true
     */
    public boolean startLoadMore() {
        // Test-and-set: returns the previous flag and marks loading as started, so a caller that
        // receives false is the first to start a load.
        final boolean loadingMore = this.loadingMore;
        this.loadingMore = true;
        return loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y, while downX and downY below are in view coordinates.
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int curY = (int) ev.getRawY();
                int dis = Math.abs(curY - lastTouchY);
                // intercept once the vertical drag exceeds the touch slop and the move is not mostly horizontal
                if (dis > touchSlop && Math.abs(ev.getX() - downX) <= Math.abs(ev.getY() - downY)) {
                    return true;
                }
                break;

        }

        final float rawx = ev.getX();
        final float rawy = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = rawx;
                downY = rawy;
                break;

            case MotionEvent.ACTION_MOVE:
                // A positive offset means the move is more horizontal than vertical, so returning
                // false leaves the event to the child.
                float offest = Math.abs(rawx - downX) - Math.abs(rawy - downY);
                if (offest > 0) {
                    return false;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }

    private float downX = 0;
    private float downY = 0;


    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        if (null != loadMoreListener) {
            // Requires a child at index 0 whenever a load-more listener is set.
            final int childHeight = getChildAt(0).getHeight();

            // true when scrolling down
            final boolean scrollDown = y > oldy;

            // trigger the loadMore action
            if (scrollDown &&
                    loadMoreEnabled &&
                    getScrollY() > (childHeight - AutoUtils.getPercentHeightSize(3000))) {
                // Runs on every downward scroll change inside the threshold, not just once, and
                // loadingMore is not checked here; a listener can call startLoadMore to tell
                // whether a load is already running. Example: with a 10000 px child and a scaled
                // threshold of 3000, it fires once getScrollY passes 7000.
                loadMoreListener.onLoadMore();
            }
        }

        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged2(x, y, oldx, oldy);
        }

    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnabled = enable;
        // Enabling or disabling also clears loadingMore, so the next startLoadMore returns false.
        this.loadingMore = false;
    }

    public ScrollChangeListener scrollChangeListener;

    public void setOnCustomScrollChangeListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface ScrollChangeListener {
        void onScrollChanged2(int x, int y, int oldx, int oldy);
    }
}
