/*
 * Robolectric tests of the grab-order detail page. setUp logs in and then stores a fixed location
 * in LocationCache. The grab test checks that this location's address and latitude go into the
 * grabOrder request with the order id. It then checks that the page finishes and starts the work
 * order detail with a work order id the test never sent. The second test feeds MyScrollView's
 * interceptor a raw down and move pair, and checks that a drag leaning sideways is not taken as a
 * vertical scroll.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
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

/** A03 order hall: grab a work bill from its detail page, confirming in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderTest {
  @Before public void setUp() throws Exception {
    login();
    MapLocationBean here = new MapLocationBean();
    here.setLatitude(28.2001);
    here.setLongitude(112.9702);
    here.setAddress("岳麓区麓谷大道658号");
    // The grab test expects this address and latitude in its request body, so the cache is filled
    // before any screen opens.
    LocationCache.getInstance().setLocation(here);
  }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void grabbingSendsTheOrderAndWhereIAmThenOpensTheWorkOrder() throws Exception {
    GrabDetailsActivity screen = open(GrabDetailsActivity.class, a -> GrabDetailsActivity.start(a, "do3001"));
    waitForText(screen, "翠湖苑5栋803");
    tap(viewWithText(screen, "立即抢单"));
    Dialog confirm = ShadowDialog.getLatestDialog();
    // Tapping right_but in the confirm dialog is the step the test expects to send the grab
    // request.
    tap(confirm.findViewById(R.id.right_but));
    JsonObject biz = waitForCall("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/grabOrder");
    assertEquals("do3001", biz.get("dispatchOrderId").getAsString());
    assertEquals("岳麓区麓谷大道658号", biz.get("receivingAddress").getAsString());
    // The latitude is compared with a 1e-9 tolerance because it travels as a JSON number and is
    // read back as a double.
    assertEquals(28.2001, biz.getAsJsonObject("receivingLocation").get("lat").getAsDouble(), 1e-9);
    waitUntil(screen::isFinishing);
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(WorkOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("gv3001", next.getStringExtra("garreVioId"));
  }

  @Test public void aMostlySidewaysDragOnTheDetailPageIsLeftToTheTabsPager() throws Exception {
    GrabDetailsActivity screen = open(GrabDetailsActivity.class, a -> GrabDetailsActivity.start(a, "do3001"));
    waitForText(screen, "翠湖苑5栋803");
    MyScrollView page = screen.findViewById(R.id.scrollView);
    int slop = ViewConfiguration.get(screen).getScaledTouchSlop();
    long down = SystemClock.uptimeMillis();
    page.onInterceptTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
    // 4 slops sideways, 2 down: the vertical part is past the slop, but the drag is mostly horizontal.
    MotionEvent move = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 100 + 4 * slop, 300 + 2 * slop, 0);
    // With slop s, dx is 4s and dy is 2s; for s = 8 that is 32 and 16 px. dy alone passes the
    // slop, but dx is larger, so the scroll view must not take the move from the pager.
    assertFalse(page.onInterceptTouchEvent(move));
  }
}
