/*
 * Draws rows from a WheelAdapter into a LinearLayout that is rebuilt on every onDraw, and shifts
 * it by scrollingOffset so the current item sits between the two lines. Drags call doScroll
 * directly. Flings and animated moves drive a Scroller that the scrollStep runnable steps through,
 * and scrollStep also feeds pixel deltas into doScroll. doScroll turns each whole item height of
 * offset into a change of item. When the finger lifts or the Scroller stops, settle animates the
 * leftover offset to the nearest row and then reports the end of the scroll.
 */
package com.soltatro.library.widget.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.soltatro.library.widget.wheelview.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: shows five rows of its adapter with the current item in the middle
 * between two lines. Dragging or flinging turns the wheel; when it comes to rest it settles on the
 * nearest item. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 300;

    private WheelAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    /**
     * Pixel shift of the rows from rest; a positive value moves them down, towards earlier items.
     */
    private int scrollingOffset;
    /**
     * Measured height of item 0, cached; it is 0 until measured and is reset when the adapter
     * changes.
     */
    private int itemHeight;
    /**
     * True from startScrolling until settle reports the end, so each scroll starts and finishes
     * the listeners exactly once.
     */
    private boolean scrolling;
    /**
     * The Scroller's previous y; every new Scroller run starts at 0, so this is reset to 0 each
     * time.
     */
    private int lastScrollY;
    /**
     * Not a child of this view; onDraw measures, lays out and draws it by hand.
     */
    private final LinearLayout itemsLayout;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint();
    private final List<WheelScrollListener> changingListeners = new ArrayList<>();
    private final List<WheelChangeListener> scrollingListeners = new ArrayList<>();
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Pulls currentItem back inside a list that has shrunk; for example, item 7 with 5
            // items left becomes 4, and with no items it becomes 0. The changing listeners are not
            // told.
            if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
                currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
            }
            invalidate();
        }
    };
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                // Delta is the last y minus the current y, so positive Scroller travel moves the
                // rows up, towards later items.
                int delta = lastScrollY - y;
                lastScrollY = y;
                if (delta != 0) {
                    doScroll(delta);
                }
                // settle may start another Scroller run, which posts this runnable again.
                if (scroller.isFinished()) {
                    settle();
                } else {
                    post(this);
                }
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#e5e5e5"));
        linePaint.setStrokeWidth(dp(1));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or settle in progress and leaves the rows where they
                // are.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous position minus the current one, so its negation is the
                // finger's downward movement in pixels.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // The fling starts at 0 with almost unbounded limits, so stopping on an item is
                // left to settle; the negated velocity keeps the rows moving with the finger.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                post(scrollStep);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Forces the next getItemHeight call to measure item 0 of the new adapter.
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes index the current item (wrapped into range on a cyclic wheel, ignored out of range on
     * another) and tells the changing listeners. With animated the wheel turns to it.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // For example, on a cyclic wheel with 5 items, index -1 becomes 4 and index 7 becomes
            // 2.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated && itemHeight > 0) {
            // The distance is counted in rows; for example, going from 2 to 5 scrolls 3 item
            // heights. The listeners hear each item as doScroll passes it.
            int distance = index - currentItem;
            startScrolling();
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, distance * itemHeight, SETTLE_DURATION);
            post(scrollStep);
            return;
        }
        scrollingOffset = 0;
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy, so a listener may add listeners while it is being called.
        for (WheelScrollListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(WheelScrollListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelChangeListener listener) {
        scrollingListeners.add(listener);
    }

    private void startScrolling() {
        // Reports the start only on the first call of a scroll; later drags and flings in the same
        // scroll stay silent.
        if (!scrolling) {
            scrolling = true;
            for (WheelChangeListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void doScroll(int delta) {
        // Before the first measure itemHeight is 0 and no step can be worked out, so the delta is
        // dropped.
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero. With itemHeight 40, offset 95 gives 2 steps back
        // and leaves 15; offset -50 gives -1, one item forward, and leaves -10.
        int steps = scrollingOffset / itemHeight;
        int target = currentItem - steps;
        if (cyclic && count > 0) {
            target = ((target % count) + count) % count;
        } else if (target < 0) {
            steps = currentItem;
            target = 0;
        } else if (target >= count) {
            steps = currentItem - count + 1;
            target = count - 1;
        }
        // setCurrentItem sets scrollingOffset to 0, so the value is saved first and the
        // stepped-over item heights are subtracted afterwards.
        int offset = scrollingOffset;
        if (target != currentItem) {
            setCurrentItem(target, false);
        }
        scrollingOffset = offset - steps * itemHeight;
        // Past either end the rows may overshoot by at most half an item height, which settle
        // later pulls back.
        if (!cyclic && scrollingOffset != 0 && (currentItem == 0 && scrollingOffset > 0
                || currentItem == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollingOffset));
        }
        invalidate();
    }

    /**
     * Turns the wheel to the nearest item and, once there, tells the scrolling listeners.
     */
    private void settle() {
        if (Math.abs(scrollingOffset) > 0 && itemHeight > 0) {
            int distance = scrollingOffset;
            // Rounds to the nearest row. With itemHeight 40, offset 15 scrolls 15 back to the same
            // item. Offset 25 scrolls -15 and reaches 40, which doScroll turns into one item back.
            if (Math.abs(distance) > itemHeight / 2) {
                distance += distance > 0 ? -itemHeight : itemHeight;
            }
            if (distance != 0) {
                lastScrollY = 0;
                // Half the normal duration; scrollStep calls settle again at the end, which then
                // finds no offset and reports the finish.
                scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION / 2);
                post(scrollStep);
                return;
            }
        }
        scrollingOffset = 0;
        invalidate();
        // The flag stops a second finish report, for example when settle runs after a tap that
        // never started a scroll.
        if (scrolling) {
            scrolling = false;
            for (WheelChangeListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Consumes the touch even when the wheel cannot turn.
            return true;
        }
        if (getParent() != null) {
            // Keeps a scrolling parent from taking the vertical drag away from the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // After a plain drag the settle happens here; after a fling the Scroller is still running
        // and scrollStep settles when it stops.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    private int getItemHeight() {
        if (itemHeight == 0 && viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // Item 0, built with no view to reuse, sets the height for every row; the value is
            // cached until the adapter changes.
            View first = viewAdapter.getItem(0, null, itemsLayout);
            if (first != null) {
                first.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = first.getMeasuredHeight();
            }
        }
        // Falls back to 40 dp without caching it, so a later call measures again.
        return itemHeight > 0 ? itemHeight : dp(40);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding; for example, 40-pixel items give 200 pixels, which resolveSize
        // fits to the parent's limits.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unconstrained width falls back to 80 dp.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = dp(80);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getItemHeight();
        int centre = getHeight() / 2;
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // The rows are re-created from the adapter on every draw.
            buildItems();
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
            // half is 3: buildItems makes 7 rows, one spare row above and one below the five
            // visible, so a partial scroll shows no gap.
            int half = VISIBLE_ITEMS / 2 + 1;
            canvas.save();
            // Centres row half, the current item. For example, a view 200 high with 40-pixel items
            // gives 100 - 20 - 120 = -40, putting row 3 at y 80 to 120, between the lines.
            canvas.translate(0, centre - height / 2f - half * height + scrollingOffset);
            itemsLayout.draw(canvas);
            canvas.restore();
        }
        // The two lines mark the selected band, one item height tall and centred in the view.
        canvas.drawLine(0, centre - height / 2f, getWidth(), centre - height / 2f, linePaint);
        canvas.drawLine(0, centre + height / 2f, getWidth(), centre + height / 2f, linePaint);
    }

    /**
     * Fills the row strip with the items around the current one; rows past either end of a
     * non-cyclic wheel stay empty.
     */
    private void buildItems() {
        itemsLayout.removeAllViews();
        int count = viewAdapter.getItemsCount();
        int half = VISIBLE_ITEMS / 2 + 1;
        int height = getItemHeight();
        // Rows run from currentItem - 3 to currentItem + 3.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            }
            // Out-of-range indices and null views from the adapter become empty Views, so the row
            // positions stay fixed.
            View item = index >= 0 && index < count ? viewAdapter.getItem(index, null, itemsLayout) : null;
            if (item == null) {
                item = new View(getContext());
            }
            // Every row gets the measured item height, whatever the item's own size.
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
