package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.app.djartisan.ui.my.activity.CallCheckBySelfActivity;
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity;
import android.content.Intent;
import java.util.List;
import static org.robolectric.Shadows.shadowOf;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A03 order hall: self-check whether call orders can be received, and the remedy of a failed check. */
@RunWith(RobolectricTestRunner.class)
public class OrderHallTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void selfCheckShowsEachCheckWithItsResultAndTheRemedyOfAFailedOne() throws Exception {
    CallCheckBySelfActivity screen = open(CallCheckBySelfActivity.class, CallCheckBySelfActivity.Companion::start);
    waitForText(screen, "已设置接单位置");
    List<String> shown = shown(screen);
    assertTrue(shown.contains("已开启呼叫接单开关"));
    assertTrue(shown.contains("未被拉入呼叫黑名单"));
    assertTrue(shown.contains("未通过"));
    assertTrue(shown.contains("去设置接单位置"));
    assertTrue(shown.contains("等待平台通知培训, 详询客服 400-000-0000"));
    // A passed check shows no remedy, so the switch's remedy text must be absent while the
    // location's remedy is present.
    assertFalse(shown.contains("去开启呼叫接单开关"));
  }

  @Test public void theRemedyOfAFailedLocationCheckOpensTheTakeOrderSettings() throws Exception {
    CallCheckBySelfActivity screen = open(CallCheckBySelfActivity.class, CallCheckBySelfActivity.Companion::start);
    waitForText(screen, "去设置接单位置");
    // tap first lets the throttle interval pass, so this click is not dropped as too close to an
    // earlier one.
    tap(viewWithText(screen, "去设置接单位置"));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(TakeOrderConfigActivity.class.getName(), next.getComponent().getClassName());
  }
}
