/*
 * Robolectric test of request lifetime. A check-result request made while a
 * CallCheckBySelfActivity is alive must get exactly one callback. A request started just before
 * that activity is destroyed must never call back. Each callback counts into its own slot of a
 * shared int array, and success and error both count, so any reply at all is seen.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import com.app.djartisan.ui.my.activity.CallCheckBySelfActivity;
import com.soltatro.framework.network.bean.call.CallCheckResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rule every screen's request rests on: its reply reaches the screen while it lives, and none after it closed. */
@RunWith(RobolectricTestRunner.class)
public class RequestScopeTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void aReplyReachesTheOpenScreenAndNotOneThatClosed() throws Exception {
    ActivityController<CallCheckBySelfActivity> screen =
        Robolectric.buildActivity(CallCheckBySelfActivity.class).setup();
    int[] replies = new int[2];
    CallApi2.queryCheckResult(counting(replies, 0));
    waitUntil(() -> replies[0] == 1);

    CallApi2.queryCheckResult(counting(replies, 1));
    // The screen is torn down right after the second request starts, before the main looper is
    // idled to deliver its reply.
    screen.pause().stop().destroy();
    Thread.sleep(300); // time for the local stand-in's reply, had the request lived on
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    // A count of 1 here would mean the callback ran after destroy.
    assertEquals(0, replies[1]);
  }

  private static ResultCallback<ReturnList<CallCheckResultBean>> counting(int[] replies, int index) {
    return new ResultCallback<ReturnList<CallCheckResultBean>>() {
      @Override public void onError(String code, String msg, Object data) { replies[index]++; }
      @Override public void onSuccess(ResultBean<ReturnList<CallCheckResultBean>> result) { replies[index]++; }
    };
  }
}
