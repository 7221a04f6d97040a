/*
 * Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry here
 * serves. Written from this app's callers, not from the library's code. (The served 2.x kernel is built
 * against the old support library, which is not on this class path.)
 *
 * Children from the layout: one child is the content; with two or more, the first is the header that a
 * pull reveals above the content and the second is the content. Pulling the content down where it
 * cannot scroll up further than the trigger height starts a refresh; pulling it up where it cannot
 * scroll down, or scrolling the RecyclerView of the content to its end, starts a load-more while load-more is
 * enabled. The listener hears both, and the header's movement; finishRefresh/finishLoadMore end them.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int MIN_TRIGGER_DP = 60;
    private static final long ANIMATION_DURATION = 250;

    private enum State { NONE, REFRESHING, LOADING }

    private final int touchSlop;
    private final int minTrigger;
    private View headerView;
    private View contentView;
    private final RefreshHeader header = () -> headerView != null ? headerView : this;
    private OnMultiPurposeListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private State state = State.NONE;
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (MIN_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
        } else if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
        RecyclerView list = findRecyclerView(contentView);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** The content itself when it is a RecyclerView, else the first RecyclerView inside it. */
    protected static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view, or a shown view inside it, can scroll further (down for 1, up for -1). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
    }

    public void setOnMultiListener(OnMultiPurposeListener listener) {
        setOnMultiPurposeListener(listener);
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Starts a refresh as a pull would, and tells the listener. */
    public void autoRefresh() {
        if (state != State.NONE || !enableRefresh) {
            return;
        }
        state = State.REFRESHING;
        animateSpinner(triggerHeight());
        if (listener != null) {
            listener.onHeaderStartAnimator(header, headerHeight(), triggerHeight());
            listener.onRefresh(this);
        }
    }

    /** Ends the refresh in progress, or the load-more in progress, which the app also ends this way. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        // In this stub, finishRefresh also ends a load-more that is in progress, unlike
        // SmartRefreshLayout, whose finishRefresh ends only a refresh and leaves a load-more to
        // finishLoadMore.
        if (state == State.LOADING) {
            return finishLoadMore();
        }
        if (state == State.REFRESHING) {
            state = State.NONE;
            if (listener != null) {
                listener.onHeaderFinish(header, true);
            }
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == State.LOADING) {
            state = State.NONE;
            animateSpinner(0);
        }
        return this;
    }

    private void startLoadMore() {
        if (state != State.NONE || !enableLoadMore) {
            return;
        }
        state = State.LOADING;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private int headerHeight() {
        return headerView != null ? headerView.getMeasuredHeight() : 0;
    }

    private int triggerHeight() {
        return Math.max(headerHeight(), minTrigger);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == contentView) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && contentView != null) {
            height = resolveSize(contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (contentView != null) {
            contentView.layout(left, top + spinner, left + contentView.getMeasuredWidth(),
                    top + spinner + contentView.getMeasuredHeight());
        }
        if (headerView != null) {
            int headerBottom = top + Math.max(spinner, 0);
            headerView.layout(left, headerBottom - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), headerBottom);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // the pull is decided here from where the content can scroll, so a child cannot veto it
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null || state != State.NONE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    /** Starts the drag once the pointer moved past the touch slop where the content cannot scroll. */
    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !canScroll(contentView, -1)
                || dy < -touchSlop && enableLoadMore && !canScroll(contentView, 1)) {
            dragging = true;
            downY += dy > 0 ? touchSlop : -touchSlop;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null || state != State.NONE && !dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // no child took the gesture: follow it here
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev);
                    return true;
                }
                int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (!enableRefresh) {
                    offset = Math.min(offset, 0);
                }
                if (!enableLoadMore) {
                    offset = Math.max(offset, 0);
                }
                moveSpinner(offset, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                if (spinner >= triggerHeight()) {
                    autoRefresh();
                } else if (spinner <= -minTrigger) {
                    startLoadMore();
                    animateSpinner(0);
                } else {
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        requestLayout();
        if (value >= 0 && listener != null) {
            int height = headerHeight();
            listener.onHeaderMoving(header, isDragging, height > 0 ? value / (float) height : 0, value,
                    height, triggerHeight());
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.start();
    }
}
