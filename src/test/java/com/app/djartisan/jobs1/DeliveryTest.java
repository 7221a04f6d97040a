package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.work.activity.MaterialSignActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A08 acceptance and delivery: signing for delivered materials. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void materialSignAsksTheHousesDeliveryOrders() throws Exception {
    open(MaterialSignActivity.class, a -> MaterialSignActivity.Companion.start(a, "house6001"));
    JsonObject biz = waitForCall("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList");
    assertEquals("house6001", biz.get("houseId").getAsString());
    assertEquals(1, biz.get("pageNum").getAsInt());
  }
}
