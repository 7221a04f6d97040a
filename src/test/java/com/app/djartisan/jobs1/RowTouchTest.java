package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.app.djartisan.ui.endwork.activity.EndWorkActivity;
import com.app.djartisan.ui.endwork.activity.EndWorkDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 25: a finger on a row's text reaches the row's tap (the termination list to its detail). */
@RunWith(RobolectricTestRunner.class)
public class RowTouchTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void touchingATerminationRowsTextOpensItsDetail() throws Exception {
    EndWorkActivity screen = open(EndWorkActivity.class, a -> EndWorkActivity.Companion.start(a, "gv8001"));
    waitForText(screen, "终止服务单号: ZZ202603020001");
    View text = viewWithText(screen, "终止服务单号: ZZ202603020001");
    waitUntil(() -> text.getWidth() > 0 && text.getHeight() > 0);
    int[] at = new int[2];
    text.getLocationInWindow(at);
    float x = at[0] + text.getWidth() / 2f;
    float y = at[1] + text.getHeight() / 2f;

    java.lang.reflect.Field last = app.util2.Throttle.class.getDeclaredField("lastTriggerTime");
    last.setAccessible(true);
    last.set(null, 0L);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.util2.Throttle.DEFAULT_INTERVAL_MS));
    long down = SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();

    Intent next = shadowOf(screen).getNextStartedActivity();
    assertNotNull("the touch started no screen", next);
    assertEquals(EndWorkDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("tm8001", next.getStringExtra("terminationId"));
  }
}
