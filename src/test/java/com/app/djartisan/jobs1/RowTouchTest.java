/*
 * Robolectric test that a real touch on a termination row's text reaches the row's click handler
 * and opens the detail for that row's termination id. The touch is dispatched through the activity
 * at the middle of the text on screen. The test waits until the text has a size, because touch
 * needs a laid-out view to find its middle.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.app.djartisan.ui.endwork.activity.EndWorkActivity;
import com.app.djartisan.ui.endwork.activity.EndWorkDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A finger on a row's text reaches the row's tap (the termination list to its detail). */
@RunWith(RobolectricTestRunner.class)
public class RowTouchTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void touchingATerminationRowsTextOpensItsDetail() throws Exception {
    EndWorkActivity screen = open(EndWorkActivity.class, a -> EndWorkActivity.Companion.start(a, "gv8001"));
    waitForText(screen, "终止服务单号: ZZ202603020001");
    View text = viewWithText(screen, "终止服务单号: ZZ202603020001");
    waitUntil(() -> text.getWidth() > 0 && text.getHeight() > 0);
    touch(screen, text);

    Intent next = shadowOf(screen).getNextStartedActivity();
    // A null intent means the touch never reached a handler that starts the detail.
    assertNotNull("the touch started no screen", next);
    assertEquals(EndWorkDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("tm8001", next.getStringExtra("terminationId"));
  }
}
