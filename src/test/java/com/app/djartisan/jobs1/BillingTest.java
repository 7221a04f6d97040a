package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import com.app.djartisan.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.app.djartisan.ui.billing.activity.SearchBillAddressActivity;
import com.app.djartisan.ui.billing431.activity.BuySituationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A06 billing: the purchase situation of a bill. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void buySituationAsksTheBillsOrdersOfTheHouse() throws Exception {
    open(BuySituationActivity.class, a -> BuySituationActivity.Companion.start(a, 1, "bill4001", "house4001"));
    JsonObject biz = waitForCall("/v1/artisan/bill/workHouse/queryOrderDetailByIds");
    assertEquals("bill4001", biz.get("billingId").getAsString());
    assertEquals("house4001", biz.get("houseId").getAsString());
  }

  @Test public void theSearchButtonSearchesTheTypedWords() throws Exception {
    SearchBillAddressActivity screen =
        open(SearchBillAddressActivity.class, a -> SearchBillAddressActivity.start(a, "bill4001", 1, 1));
    ((EditText) screen.findViewById(R.id.search)).setText(" 芙蓉南路 ");
    // The text was set with a space on each side, and the assertion below compares against the
    // trimmed words, so the search has to strip them before sending.
    tap(screen.findViewById(R.id.to_search));
    JsonObject biz = waitForCall("/v1/artisan/bill/431/queryHouseList");
    // Comparing JsonPrimitive values also fails when keyWord is missing or is not a string, not
    // only when its text differs.
    assertEquals(new JsonPrimitive("芙蓉南路"), biz.get("keyWord"));
  }
}
