/*
 * Exercises the call-order screens under Robolectric, with login before each test and
 * forgetEventBus after it. Most tests open a screen, act through Screens helpers such as tap,
 * touch and waitForText, and read the request body for an endpoint through waitForCall or
 * StandInServer.calls. The video and countdown tests build the screen with an ActivityController
 * so they can drive it through pause, stop, restart and resume. The last two tests do not send
 * requests: one replaces a CallListAdapter's items directly, and the other round-trips a
 * CallServiceDetailBean through a Parcel.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.RefreshDialog;
import app.standin.server.StandInServer;
import cn.jzvd.Jzvd;
import com.google.gson.JsonObject;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.CallServiceListBean;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;
import com.soltatro.framework.network.bean.call.CountDownBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.call2.CallServiceProcessBean;
import com.soltatro.framework.network.bean.call2.DemandFeeBillBean;
import com.app.djartisan.R;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryListActivity;
import com.app.djartisan.ui.call2.activity.CallPreDetailsActivity;
import com.app.djartisan.ui.call2.activity.ConfirmNeedActivity;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.app.djartisan.ui.call2.activity.RefuseOrderActivity;
import com.app.djartisan.ui.call2.activity.VerifyCallActivity;
import com.app.djartisan.ui.call2.adapter.CallListAdapter;
import com.app.djartisan.ui.thread.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A04 call orders: a steward's list of calls that workers sent for approval; refusing a dispatched order with a reason;
 * confirming needs; auxiliary materials; my call orders page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class CallOrderTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void verifyCallsAsksTheFirstPageOfTheWorkOrdersCalls() throws Exception {
    open(VerifyCallActivity.class, a -> VerifyCallActivity.Companion.start(a, "gv2001"));
    JsonObject biz = waitForCall("/v1/artisan/decorate/call/ftCallOrderSendArt/queryCallSendApproveList");
    // The work order id given to start travels inside queryParam as garreVioId.
    assertEquals("gv2001", biz.getAsJsonObject("queryParam").get("garreVioId").getAsString());
    assertEquals(1, biz.get("pageNum").getAsInt());
  }

  @Test public void aReasonTappedAfterScrollingTheReasonsIsSentWithTheRefusal() throws Exception {
    RefuseOrderActivity screen = open(RefuseOrderActivity.class, a -> RefuseOrderActivity.start(a, "dor3001"));
    waitForText(screen, "开工时间太急");
    // the reasons run past the screen: a person drags them to the end and back
    RecyclerView groups = screen.findViewById(R.id.reason_list);
    // Each scroll is followed by an idle of the main looper, so layout and row recycling happen
    // between the two moves.
    groups.scrollBy(0, 10000);
    shadowOf(Looper.getMainLooper()).idle();
    groups.scrollBy(0, -10000);
    shadowOf(Looper.getMainLooper()).idle();
    // The reason is touched instead of tapped, after the rows have been recycled by the scrolling.
    touch(screen, viewWithText(screen, "开工时间太急"));
    tap(screen.findViewById(R.id.btn_submit));
    JsonObject biz = waitForCall("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/refuseCallDispatch");
    // The id sent is the one that goes with the touched reason, so a recycled row must not keep a
    // stale id.
    assertEquals("rr102", biz.get("refuseReasonId").getAsString());
  }

  @Test public void aLearningVideoGoesOnWhenTheUserComesBack() throws Exception {
    ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance( // on Wi-Fi: the video starts without the data prompt
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    LearnVideoNewActivity.start(host, 7001L, "https://video.example/learn7001.mp4", "开关插座安装", "");
    ActivityController<LearnVideoNewActivity> screen =
        Robolectric.buildActivity(LearnVideoNewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    Jzvd video = screen.get().findViewById(R.id.video);
    // On Wi-Fi the player starts preparing as soon as the screen is set up.
    assertEquals(Jzvd.STATE_PREPARING, video.state);
    screen.pause().stop().restart().resume(); // away to the home screen and back
    // The screen's player must still be the current Jzvd and still be preparing after coming back.
    assertSame(video, Jzvd.CURRENT_JZVD);
    assertEquals(Jzvd.STATE_PREPARING, video.state);
  }

  @Test public void theAutoRefuseCountdownRunsOnWhenTheUserComesBack() throws Exception {
    MapLocationBean here = new MapLocationBean();
    here.setLatitude(28.2001);
    here.setLongitude(112.9702);
    // The detail screen opens with a known location in LocationCache.
    LocationCache.getInstance().setLocation(here);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CallPreDetailsActivity.start(host, "dr3101");
    ActivityController<CallPreDetailsActivity> screen =
        Robolectric.buildActivity(CallPreDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    waitForText(screen.get(), "后自动拒接该呼叫单");
    // The fifth child of refuse_timer is the one whose text is read as the ticking seconds.
    TextView seconds = (TextView) ((ViewGroup) screen.get().findViewById(R.id.refuse_timer)).getChildAt(4);
    screen.pause().stop().restart().resume(); // back from a call to the owner
    String left = seconds.getText().toString();
    waitUntil(() -> {
      // Each round moves the main looper one second ahead, until the seconds text differs from
      // what it showed right after coming back.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      return !left.equals(seconds.getText().toString());
    });
  }

  @Test public void aDayChangedAloneIsSentWithTheVisitTimeGiven() throws Exception {
    ConfirmNeedActivity screen = open(ConfirmNeedActivity.class, a -> ConfirmNeedActivity.Companion.start(a, "dr7001", "7001"));
    waitForText(screen, "09:05"); // the stand-in's record dr7001 has the visit booked for 2099-06-15 09:05
    tap(screen.findViewById(R.id.set_day));
    tap(viewWithText(ShadowDialog.getLatestDialog(), "确认")); // the day as the wheels stand (the time picker's wheels cannot turn here)
    String shownDay = ((TextView) screen.findViewById(R.id.set_day_tv)).getText().toString();
    String path = "/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch";
    int before = StandInServer.calls(path).size();
    tap(screen.findViewById(R.id.btn_confirm));
    // read without running the reply (its success plays a sound whose key this build leaves empty), so the
    // sending dialog it would close is closed here
    for (long end = System.currentTimeMillis() + 5000; StandInServer.calls(path).size() == before && System.currentTimeMillis() < end; ) Thread.sleep(10);
    RefreshDialog.dismiss();
    String sent = StandInServer.calls(path).get(before).get("artisanVisitDate").getAsString();
    // For a value shaped YYYY-MM-DD hh:mm:ss, the pieces are the month, the day and " hh:mm:ss".
    // So the chosen day must match what is shown, and the time must stay 09:05:00.
    assertEquals(shownDay + " 09:05:00", sent.substring(5, 7) + sent.substring(8, 10) + sent.substring(10));
  }

  @Test public void anEmptyBillClosesTheLoadingDialog() throws Exception {
    CallAuxiliaryListActivity screen = open(CallAuxiliaryListActivity.class, a -> CallAuxiliaryListActivity.start(a, "水电阶段", "bo7101"));
    // Tapping the preferences entry shows a loading dialog while the goods bill request is made.
    tap(viewWithText(screen, "偏好设置"));
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading.isShowing());
    waitForCall("/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill"); // the stand-in has no bill
    // The dialog must close even though the reply holds no bill.
    waitUntil(() -> !loading.isShowing());
  }

  @Test public void theNextPageOfMyCallOrdersIsAnnouncedAsRowsInsertedAfterTheShownOnes() throws Exception {
    MainActivity main = mainScreen();
    // The call_list tab may not exist or be shown at first, so the wait checks both.
    waitUntil(() -> main.findViewById(R.id.call_list) != null && main.findViewById(R.id.call_list).isShown());
    tap(main.findViewById(R.id.call_list));
    waitForText(main, "雨花区劳动东路139号1栋602");
    // listOf finds the RecyclerView that holds the row with this address.
    RecyclerView list = listOf(viewWithText(main, "雨花区劳动东路139号1栋602"));
    RecyclerView.Adapter<?> rows = list.getAdapter();
    int[] inserted = insertsOf(list);
    loadMore(list);
    waitUntil(() -> rows.getItemCount() == 12);
    assertEquals(2, waitForCall("/v1/artisan/decorate/call/ftCallOrderArtisan/queryCallServiceList").get("pageNum").getAsInt());
    // insertsOf must have seen this insertion, which proves page 2 was announced as inserted rows.
    assertArrayEquals(new int[] {10, 1}, inserted);
  }

  @Test public void aRecycledCallOrderRowWithNoStatusShowsNoEarlierOrdersStatus() throws Exception {
    MainActivity main = mainScreen();
    waitUntil(() -> main.findViewById(R.id.call_list) != null && main.findViewById(R.id.call_list).isShown());
    tap(main.findViewById(R.id.call_list));
    waitForText(main, "雨花区劳动东路139号1栋602"); // every order of the first page is shown as 服务中
    RecyclerView list = listOf(viewWithText(main, "雨花区劳动东路139号1栋602"));
    CallServiceListBean noStatus = new CallServiceListBean();
    noStatus.setCallAddress("岳麓区麓山南路8号3栋201");
    ((CallListAdapter) list.getAdapter()).setItems(new ArrayList<>(Collections.singletonList(noStatus))); // a reload's list
    waitForText(main, "岳麓区麓山南路8号3栋201");
    // No text left on screen may still read 服务中 from a row that earlier showed an order in
    // service.
    assertFalse(shown(main).contains("服务中"));
  }

  @Test public void aCallDetailWithItsServiceStepsTravelsAsASerializableExtra() throws Exception {
    CallServiceDetailBean detail = new CallServiceDetailBean();
    CallServiceProcessBean step = new CallServiceProcessBean();
    step.setDemandFeeBillList(Collections.singletonList(new DemandFeeBillBean()));
    detail.setServiceProcessList(Collections.singletonList(step));
    detail.setTimeCountdown(new CountDownBean());
    SelectServiceBean scene = new SelectServiceBean();
    scene.setSelectServiceDataList(Collections.singletonList(new CallServiceSceneModelItemBean()));
    detail.setServiceScene(scene);
    Parcel parcel = Parcel.obtain();
    // Writing the Intent to a Parcel serializes the whole bean graph, including the service steps,
    // their bills, the countdown and the scene list.
    new Intent().putExtra("detail", detail).writeToParcel(parcel, 0); // threw: a step, its bill, the countdown or a scene was not serializable
    // The read has to start from the beginning of what was written.
    parcel.setDataPosition(0);
    CallServiceDetailBean read = (CallServiceDetailBean) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("detail");
    // The service step must survive the round trip.
    assertEquals(1, read.getServiceProcessList().size());
  }
}
