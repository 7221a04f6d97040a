package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.aftersales.activity.AfterSalesOrderActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A12 after-sales: the list of after-sales bills. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void afterSalesListAsksTheFirstPage() throws Exception {
    open(AfterSalesOrderActivity.class, AfterSalesOrderActivity.Companion::start);
    JsonObject biz = waitForCall("/v1/artisan/decorate/qa/ftDecQaBillArtisan/queryByPaging");
    assertEquals(1, biz.get("pageNum").getAsInt());
  }
}
