/*
 * Robolectric test that opens the refuse screen for termination tm8001, types a reason and
 * submits. It then checks the body of the refuse request and that the screen finishes.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import com.app.djartisan.R;
import com.app.djartisan.ui.endwork.activity.ArtisanRefuseActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A11 termination: refuse an owner's termination with a reason (no vouchers). */
@RunWith(RobolectricTestRunner.class)
public class TerminationRefuseTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void refusingSendsTheReasonForTheTerminationAndClosesTheScreen() throws Exception {
    ArtisanRefuseActivity screen = open(ArtisanRefuseActivity.class, a -> ArtisanRefuseActivity.Companion.start(a, "tm8001"));
    ((EditText) screen.findViewById(R.id.et_remark)).setText("已按合同完成水电施工");
    tap(screen.findViewById(R.id.btn_submit));
    // waitForCall returns the body sent to the refuse path; id and refuseReason must echo the
    // screen's argument and the typed reason.
    JsonObject biz = waitForCall("/v1/artisan/decorate/termination/ftWorkTerminationArt/refuse");
    assertEquals("tm8001", biz.get("id").getAsString());
    assertEquals("已按合同完成水电施工", biz.get("refuseReason").getAsString());
    // With no pictures picked, the body leaves out the images key entirely rather than sending it
    // empty.
    assertFalse(biz.has("images"));
    // The screen closes after the request completes off the main thread, so finishing is polled
    // rather than read once.
    waitUntil(screen::isFinishing);
  }
}
