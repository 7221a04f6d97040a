/*
 * Robolectric tests of the insurance screens. The gate screen's buy button starts the renewal
 * screen and closes the gate. The buy screen shows the user's identity and cover, places an order
 * on click, and passes the returned pay order number to PayDialogActivity before it finishes.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.app.djartisan.ui.work.activity.NeedBuyInsureActivity;
import org.junit.Test;

/** A19: the insurance gate of a work order leads to buying the insurance. */
public class InsuranceJobsTest extends LoggedIn {

  @Test
  public void insuranceGateLeadsToTheRenewalScreen() {
    NeedBuyInsureActivity screen = open(NeedBuyInsureActivity.class, NeedBuyInsureActivity.Companion::start);
    click(screen.findViewById(R.id.to_buy_insure));
    // The click starts the next screen at once, so its intent is read without polling.
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(RenewalInsuranceActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void buyingInsurancePlacesTheOrderAndOpensItsPayment() {
    BuyInsuranceActivity screen = open(BuyInsuranceActivity.class, BuyInsuranceActivity::launch);
    // The per-year price suffix appears only once the product has loaded, so the name and id
    // checks below see loaded data.
    waitForText(screen, "元/年");
    assertEquals("张三", text(screen.findViewById(R.id.user_name)));
    assertEquals("110101199001011234", text(screen.findViewById(R.id.id_num)));
    assertTrue(shows(screen, "意外身故伤残保额50万元"));
    int before = callCount("/v1/artisan/worker/insurance/order/placeOrderInsurance");
    click(screen.findViewById(R.id.but));
    waitForCall("/v1/artisan/worker/insurance/order/placeOrderInsurance", before);
    Intent[] next = new Intent[1];
    // The pay dialog starts only after the order response, so its intent is polled, and the buy
    // screen must be finishing by then.
    waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
    assertEquals(PayDialogActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("PO202611090007", next[0].getStringExtra("payOrderNo"));
    assertTrue(screen.isFinishing());
  }
}
