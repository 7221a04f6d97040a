package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.work.activity.NeedBuyInsureActivity;
import org.junit.Test;

/** A19: the insurance gate of a work order leads to buying the insurance. */
public class InsuranceJobsTest extends LoggedIn {

  @Test
  public void insuranceGateLeadsToTheRenewalScreen() {
    NeedBuyInsureActivity screen = open(NeedBuyInsureActivity.class, NeedBuyInsureActivity.Companion::start);
    click(screen.findViewById(R.id.to_buy_insure));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(RenewalInsuranceActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }
}
