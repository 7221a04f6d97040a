/*
 * Robolectric test that opens the weekly plans of work order gv5001, taps one plan's row and
 * checks that the detail screen loads that plan. Robolectric only records the started activity, so
 * the test takes the recorded intent and builds the detail screen from it itself.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.app.djartisan.R;
import com.app.djartisan.ui.task.activity.SendWeeklyPlanActivity;
import com.app.djartisan.ui.task.activity.WeeklyPlanActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A07 work orders: a weekly plan listed under its work order (the list call sends the order's id) opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyPlanDetailTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void aListedPlanOpensItsDetail() throws Exception {
    WeeklyPlanActivity plans = open(WeeklyPlanActivity.class, a -> WeeklyPlanActivity.Companion.start(a, "gv5001"));
    waitForText(plans, "2026年03月02日至2026年03月08日");
    // The parent of the text view that holds the date range is the row the tap is aimed at.
    View row = (View) viewWithText(plans, "2026年03月02日至2026年03月08日").getParent();
    // the row's click listener sits on its container R.id.item_layout
    tap(row.findViewById(R.id.item_layout));

    Intent intent = shadowOf(plans).getNextStartedActivity();
    assertEquals(SendWeeklyPlanActivity.class.getName(), intent.getComponent().getClassName());
    // setup drives the detail through create, start and resume, so its load runs as it would after
    // a real start.
    SendWeeklyPlanActivity plan = Robolectric.buildActivity(SendWeeklyPlanActivity.class, intent).setup().get();
    waitForText(plan, "03月02日至03月08日");
    // The detail's item query must carry plan id wp5001, which the new screen can only have
    // received through the tapped row's intent.
    assertEquals("wp5001",
        waitForCall("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/queryWeekPlanItem").get("id").getAsString());
  }
}
