/*
 * Robolectric test that opens the weekly plan list of work order gv5001. It checks that two weeks'
 * plans and a week label are shown, and that the list request named that work order.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.task.activity.WeeklyPlanActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A07 work orders: the weekly plans of a work order. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theWorkOrdersWeeklyPlansAreListed() throws Exception {
    WeeklyPlanActivity screen = open(WeeklyPlanActivity.class, a -> WeeklyPlanActivity.Companion.start(a, "gv5001"));
    waitForText(screen, "2026年03月02日至2026年03月08日");
    assertTrue(shown(screen).contains("2026年03月09日至2026年03月15日"));
    assertTrue(shown(screen).contains("第2周"));
    // The request is read after the rows are already showing, so waitForCall finds a call that is
    // already recorded; its id must be the order passed to start.
    JsonObject biz = waitForCall("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/queryArtisanWeekPlanList");
    assertEquals("gv5001", biz.get("id").getAsString());
  }
}
