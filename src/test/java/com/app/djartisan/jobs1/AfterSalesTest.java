/*
 * Checks the after-sales bill list under Robolectric, with login before each test and
 * forgetEventBus after it. One test checks that the first request asks for page 1. Another posts a
 * reload Message on EventBus and checks that page 1 is fetched again without growing the list. The
 * last loads more and checks, through insertsOf, that the new rows are announced as an insertion.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.google.gson.JsonObject;
import com.app.djartisan.ui.aftersales.activity.AfterSalesOrderActivity;
import org.greenrobot.eventbus.EventBus;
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

  @Test public void theReloadEventShowsTheFirstPageOnce() throws Exception {
    String path = "/v1/artisan/decorate/qa/ftDecQaBillArtisan/queryByPaging";
    AfterSalesOrderActivity screen = open(AfterSalesOrderActivity.class, AfterSalesOrderActivity.Companion::start);
    waitForText(screen, "岳麓区麓山南路932号5栋803");
    RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.data_list)).getAdapter();
    int shown = rows.getItemCount();
    // A one-element array, because the anonymous observer can only change state it reaches through
    // an effectively final reference.
    boolean[] changed = new boolean[1];
    rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      // A whole-list change and a range change both count as the list being redrawn.
      @Override public void onChanged() { changed[0] = true; }
      @Override public void onItemRangeChanged(int start, int count) { changed[0] = true; }
    });
    // Counting earlier calls first lets the wait below see a new request, not the first load's.
    int before = StandInServer.calls(path).size();
    Message reload = Message.obtain();
    reload.what = 8272;
    EventBus.getDefault().post(reload);
    waitUntil(() -> StandInServer.calls(path).size() > before);
    assertEquals(1, waitForCall(path).get("pageNum").getAsInt());
    waitUntil(() -> changed[0]);
    // Same count as before: the reload replaced page 1 instead of appending it to the rows already
    // shown.
    assertEquals(shown, rows.getItemCount());
  }

  @Test public void theNextPageIsAnnouncedAsRowsInsertedAfterTheShownOnes() throws Exception {
    AfterSalesOrderActivity screen = open(AfterSalesOrderActivity.class, AfterSalesOrderActivity.Companion::start);
    waitForText(screen, "岳麓区麓山南路932号5栋803");
    RecyclerView list = screen.findViewById(R.id.data_list);
    int[] inserted = insertsOf(list);
    loadMore(list);
    // The wait on the row count makes sure the second page has been applied before the checks.
    waitUntil(() -> list.getAdapter().getItemCount() == 12);
    assertEquals(2, waitForCall("/v1/artisan/decorate/qa/ftDecQaBillArtisan/queryByPaging").get("pageNum").getAsInt());
    // insertsOf must have seen this insertion, which proves the new rows were not announced as a
    // whole-list change.
    assertArrayEquals(new int[] {10, 1}, inserted);
  }
}
