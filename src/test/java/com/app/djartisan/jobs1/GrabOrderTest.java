/*
 * Checks the order hall under Robolectric, with login and a cached location with an address set
 * before each test. One test grabs an order from the detail page and checks that the request
 * carries the dispatch id and the cached address and latitude, and that the work order screen
 * opens. Another sends raw touch events to MyScrollView to check which drags it intercepts. The
 * last finds the page's MyScrollView, pulls up past its end with pullUp, and checks that page 2
 * arrives as inserted rows.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.google.gson.JsonObject;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.library.widget.view.MyScrollView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A03 order hall: the grab list page by page; grab a work bill from its detail page, confirming in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderTest {
  @Before public void setUp() throws Exception {
    login();
    MapLocationBean here = new MapLocationBean();
    here.setLatitude(28.2001);
    here.setLongitude(112.9702);
    here.setAddress("岳麓区麓谷大道658号");
    // The grab request reads the address and coordinates from this cache, as the checks on
    // receivingAddress and receivingLocation show.
    LocationCache.getInstance().setLocation(here);
  }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void grabbingSendsTheOrderAndWhereIAmThenOpensTheWorkOrder() throws Exception {
    GrabDetailsActivity screen = open(GrabDetailsActivity.class, a -> GrabDetailsActivity.start(a, "do3001"));
    waitForText(screen, "翠湖苑5栋803");
    tap(viewWithText(screen, "立即抢单"));
    Dialog confirm = ShadowDialog.getLatestDialog();
    // right_but is the dialog's confirming button.
    tap(confirm.findViewById(R.id.right_but));
    JsonObject biz = waitForCall("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/grabOrder");
    assertEquals("do3001", biz.get("dispatchOrderId").getAsString());
    assertEquals("岳麓区麓谷大道658号", biz.get("receivingAddress").getAsString());
    assertEquals(28.2001, biz.getAsJsonObject("receivingLocation").get("lat").getAsDouble(), 1e-9);
    waitUntil(screen::isFinishing);
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(WorkOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
    // The work order opens with gv3001, an id that differs from the dispatch order id the grab
    // request sent.
    assertEquals("gv3001", next.getStringExtra("garreVioId"));
  }

  @Test public void aMostlySidewaysDragOnTheDetailPageIsLeftToTheTabsPager() throws Exception {
    GrabDetailsActivity screen = open(GrabDetailsActivity.class, a -> GrabDetailsActivity.start(a, "do3001"));
    waitForText(screen, "翠湖苑5栋803");
    MyScrollView page = screen.findViewById(R.id.scrollView);
    // Distances are scaled by the device's touch slop so the test holds at any density.
    int slop = ViewConfiguration.get(screen).getScaledTouchSlop();
    long down = SystemClock.uptimeMillis();
    // The scroll view must first see the down event before it can judge the move that follows.
    page.onInterceptTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
    // 4 slops sideways, 2 down: the vertical part is past the slop, but the drag is mostly horizontal.
    MotionEvent move = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 100 + 4 * slop, 300 + 2 * slop, 0);
    // For example, with a slop of 8 px the move is 32 px across and 16 px down: vertical movement
    // past the slop, but mostly sideways, so the scroll view must not claim it.
    assertFalse(page.onInterceptTouchEvent(move));
  }

  @Test public void pulledUpAtItsEndTheGrabListsNextPageIsAnnouncedAsInsertedRows() throws Exception {
    MainActivity main = mainScreen();
    tap(main.findViewById(R.id.tab_grab));
    waitForText(main, "雨花区劳动东路139号1栋602");
    RecyclerView list = listOf(viewWithText(main, "雨花区劳动东路139号1栋602"));
    RecyclerView.Adapter<?> rows = list.getAdapter();
    int[] inserted = insertsOf(list);
    View page = list;
    while (!(page instanceof MyScrollView)) page = (View) page.getParent();
    pullUp(main, page);
    // 11 rows: the first page's 10 plus the 1 row page 2 adds.
    waitUntil(() -> rows.getItemCount() == 11);
    assertEquals(2, waitForCall("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/queryGrabOrderList").get("pageNum").getAsInt());
    assertArrayEquals(new int[] {10, 1}, inserted);
  }

  /** A finger's drag up the page once it is scrolled to its end: the pull that loads the next page. */
  private static void pullUp(Activity screen, View page) {
    // Scrolls far down so the page is already at its end when the drag starts.
    page.scrollBy(0, 100000);
    int[] at = new int[2];
    page.getLocationInWindow(at);
    // Events go through the activity's dispatch, so the start is the page's centre in window
    // coordinates.
    float x = at[0] + page.getWidth() / 2f;
    float y = at[1] + page.getHeight() / 2f;
    // 20 dp converted to pixels; at a density of 2 this is 40 px per move, and 400 px over the ten
    // moves.
    float step = 20 * screen.getResources().getDisplayMetrics().density;
    long down = SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      // Ten moves 10 ms apart, each a step higher, make a steady drag upward.
      screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
    }
    // The finger lifts where the last move ended, 120 ms after it went down.
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
  }
}
