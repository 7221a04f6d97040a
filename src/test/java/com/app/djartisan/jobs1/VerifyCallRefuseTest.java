/*
 * Robolectric test of a steward refusing a call for cs2101. Submitting with an empty remark must
 * send nothing and keep the screen open. Submitting with a remark must send the no-pass request
 * with the call id and the reason, then close the screen.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.call2.activity.VerifyCallRefuseActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A04 call orders: as steward, refuse a call a worker sent; the reason is required. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCallRefuseTest {
  /**
   * Path of the refusal request; it is used both to check that no call went out and to wait for
   * the call that does.
   */
  private static final String NO_PASS = "/v1/artisan/decorate/call/ftCallOrderSendArt/stewardApproveNoPass";

  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void withoutAReasonNothingIsSentWithOneTheRefusalGoesOut() throws Exception {
    VerifyCallRefuseActivity screen = open(VerifyCallRefuseActivity.class, a -> VerifyCallRefuseActivity.Companion.start(a, "cs2101"));
    tap(screen.findViewById(R.id.btn_submit));
    // No call is expected, so there is nothing to wait for; shadowIdle gives a wrongly started
    // request time to be recorded before the empty check.
    shadowIdle();
    assertTrue(StandInServer.calls(NO_PASS).isEmpty());
    assertFalse(screen.isFinishing());

    ((EditText) screen.findViewById(R.id.et_remark)).setText("报价超出同类施工标准, 请重新核算");
    tap(screen.findViewById(R.id.btn_submit));
    JsonObject biz = waitForCall(NO_PASS);
    // The call id travels as callSendId and the reason as approveRemark.
    assertEquals("cs2101", biz.get("callSendId").getAsString());
    assertEquals("报价超出同类施工标准, 请重新核算", biz.get("approveRemark").getAsString());
    waitUntil(screen::isFinishing);
  }

  /**
   * Idles the main looper 25 times with 20 ms sleeps between rounds, about half a second, so work
   * posted from background threads gets a chance to run on the main thread.
   */
  private static void shadowIdle() throws InterruptedException {
    for (int i = 0; i < 25; i++) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
