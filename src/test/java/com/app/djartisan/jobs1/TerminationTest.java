/*
 * Checks the termination screens with Robolectric, logging in before each test and clearing the
 * EventBus after it. For work order gv8001 the list must show one termination number with two
 * state labels and must not show a second number. For tm8001 the handling screen must open a price
 * dialog from a goods row's more-prices button, and that dialog must hold an "x8" text view.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import com.google.gson.JsonObject;
import com.app.djartisan.R;
import com.app.djartisan.ui.endwork.activity.ArtisanHandleActivity;
import com.app.djartisan.ui.endwork.activity.EndWorkActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A11 termination: the owner's termination requests of a work order. */
@RunWith(RobolectricTestRunner.class)
public class TerminationTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theWorkOrdersTerminationsAreListedWithTheirStates() throws Exception {
    EndWorkActivity screen = open(EndWorkActivity.class, a -> EndWorkActivity.Companion.start(a, "gv8001"));
    waitForText(screen, "终止服务单号: ZZ202603020001");
    assertTrue(shown(screen).contains("待工匠处理"));
    assertTrue(shown(screen).contains("业主已取消"));
    // The list must not include this termination number, so an extra row makes the test fail.
    assertFalse(shown(screen).contains("终止服务单号: ZZ202601200007"));
  }

  @Test public void aGoodsRowWithSeveralPricesOpensThemFromItsMorePricesButton() throws Exception {
    ArtisanHandleActivity screen = open(ArtisanHandleActivity.class, a -> ArtisanHandleActivity.Companion.start(a, "tm8001"));
    waitForText(screen, "水电开槽");
    tap(screen.findViewById(R.id.more_price_btn));
    Dialog prices = ShadowDialog.getLatestDialog();
    assertNotNull(prices);
    // The latest dialog is awaited until it shows, since its views are searched only while
    // visible.
    waitUntil(prices::isShowing);
    viewWithText(prices, "x8");
  }
}
