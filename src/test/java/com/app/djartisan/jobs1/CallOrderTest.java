package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.call2.activity.VerifyCallActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A04 call orders: a steward's list of calls that workers sent for approval. */
@RunWith(RobolectricTestRunner.class)
public class CallOrderTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void verifyCallsAsksTheFirstPageOfTheWorkOrdersCalls() throws Exception {
    open(VerifyCallActivity.class, a -> VerifyCallActivity.Companion.start(a, "gv2001"));
    JsonObject biz = waitForCall("/v1/artisan/decorate/call/ftCallOrderSendArt/queryCallSendApproveList");
    // The work order id sits inside the nested queryParam object, while pageNum is at the top
    // level of the body.
    assertEquals("gv2001", biz.getAsJsonObject("queryParam").get("garreVioId").getAsString());
    assertEquals(1, biz.get("pageNum").getAsInt());
  }
}
