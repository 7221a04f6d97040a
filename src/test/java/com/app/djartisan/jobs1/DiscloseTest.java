package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.disclose.activity.DiscloseItemActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A09 disclosure: the briefing list of a work order. */
@RunWith(RobolectricTestRunner.class)
public class DiscloseTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void discloseListIsAskedForTheWorkOrder() throws Exception {
    open(DiscloseItemActivity.class, a -> DiscloseItemActivity.Companion.start(a, "gv7001", 0));
    // This yields the biz of the last call on this path.
    JsonObject biz = waitForCall("/v1/artisan/decorate/disclose/ftDiscloseReportSteward/getWorkDiscloseList");
    assertEquals("gv7001", biz.get("garreVioId").getAsString());
  }
}
