/*
 * Checks work-order screens and adapters with Robolectric, logging in before each test and
 * clearing the EventBus after it. Screen tests open a screen through its start method and wait for
 * bound text. Many then inspect the request bodies the test server recorded for a path, through
 * waitForCall. Paging tests register an observer before loading, so only the next page's insert
 * announcement is kept. Adapter tests build a RecyclerView in a bare host activity and drive binds
 * or scrolls directly to check what recycled rows show.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.standin.server.StandInServer;
import com.google.gson.JsonObject;
import com.app.djartisan.R;
import com.app.djartisan.adapter4.CheckExampleAdapter;
import com.app.djartisan.adapter4.GarreVioAdapter;
import com.app.djartisan.adapter4.PatrolSubmitAdapter;
import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;
import com.app.djartisan.ui.task.activity.WeeklyPlanActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.network.bean.address.HomePageGarreVioBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.craftsman.SuperviseContentImageRemarkSubmit;
import com.soltatro.framework.network.bean.house.HouseDynamicConfigFull;
import com.soltatro.framework.network.bean.house.HouseDynamicConfigWordExample;
import com.soltatro.library.album.ImageGridAdapter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A07 work orders: the weekly plans of a work order; the patrol's example picker; my work orders and completion records page by page. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theWorkOrdersWeeklyPlansAreListed() throws Exception {
    WeeklyPlanActivity screen = open(WeeklyPlanActivity.class, a -> WeeklyPlanActivity.Companion.start(a, "gv5001"));
    waitForText(screen, "2026年03月02日至2026年03月08日");
    assertTrue(shown(screen).contains("2026年03月09日至2026年03月15日"));
    assertTrue(shown(screen).contains("第2周"));
    JsonObject biz = waitForCall("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/queryArtisanWeekPlanList");
    // waitForCall gives the body of the last request to the path, and its id must be the work
    // order passed to the start method.
    assertEquals("gv5001", biz.get("id").getAsString());
  }

  @Test public void checkingAnotherExampleUnchecksTheOneCheckedBefore() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(host);
    list.setLayoutManager(new LinearLayoutManager(host));
    CheckExampleAdapter adapter = new CheckExampleAdapter(host, () -> kotlin.Unit.INSTANCE);
    list.setAdapter(adapter);
    // Setting the list as content lets the looper lay it out, so the holders read below exist.
    host.setContentView(list);
    HouseDynamicConfigWordExample first = new HouseDynamicConfigWordExample();
    first.setExample("墙面平整");
    HouseDynamicConfigWordExample second = new HouseDynamicConfigWordExample();
    second.setExample("阴阳角方正");
    adapter.setItems(Arrays.asList(first, second));
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
    // The first example is checked, then the second.
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ImageView check = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check);
    // Drawables are compared through their constant states, since each getDrawable call returns a
    // new instance. The first row must show the default checkbox icon again.
    assertSame(host.getDrawable(R.mipmap.icon_checkbox_default).getConstantState(), check.getDrawable().getConstantState());
  }

  @Test public void theNextPageOfMyWorkOrdersIsAnnouncedAsRowsInsertedAfterTheShownOnes() throws Exception {
    MainActivity main = mainScreen();
    waitForText(main, "雨花区劳动东路139号1栋602");
    RecyclerView list = listOf(viewWithText(main, "雨花区劳动东路139号1栋602"));
    // The observer is registered before the load, so it keeps only the second page's announcement.
    int[] inserted = insertsOf(list);
    loadMore(list);
    waitUntil(() -> list.getAdapter().getItemCount() == 12);
    // pageNum 2 proves the load asked for the second page.
    assertEquals(2, waitForCall("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage")
        .get("pageNum").getAsInt());
    // With 12 items after the load, the announcement must be start 10, count 1: a single row
    // inserted after the ten shown ones.
    assertArrayEquals(new int[] {10, 1}, inserted);
  }

  @Test public void clearingTheHomeSearchAndSearchingAgainListsMyWorkOrdersUnfiltered() throws Exception {
    MainActivity main = mainScreen();
    waitForText(main, "雨花区劳动东路139号1栋602");
    String path = "/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage";
    View searchTv = viewWithText(main, "搜索");
    tap(searchTv);
    // The search field is found under the same parent as the tapped label.
    TextView search = ((View) searchTv.getParent()).findViewById(R.id.search);
    // The empty keyword comes second: after a filtered search, clearing the field must send an
    // empty searchKey, not the old filter.
    for (String keyword : new String[] {"劳动东路", ""}) {
      // Counting calls first makes the wait require a new request, so the body checked belongs to
      // this search.
      int before = StandInServer.calls(path).size();
      search.setText(keyword);
      search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
      // Lets delayed work started by the editor action run before polling.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      waitUntil(() -> StandInServer.calls(path).size() > before);
      assertEquals(keyword, waitForCall(path).getAsJsonObject("queryParam").get("searchKey").getAsString());
    }
  }

  @Test public void scrolledToTheEndTheCompletionRecordsNextPageIsAnnouncedAsInsertedRows() throws Exception {
    HouseWorkerListActivity screen = open(HouseWorkerListActivity.class, HouseWorkerListActivity::start);
    waitForText(screen, "雨花区劳动东路139号1栋602");
    RecyclerView list = listOf(viewWithText(screen, "雨花区劳动东路139号1栋602"));
    int[] inserted = insertsOf(list);
    // Scrolling far beyond the end reaches the last row, which is what brings in the next page
    // here.
    list.scrollBy(0, 100000);
    // Eleven items after the second page; the insert is again start 10, count 1.
    waitUntil(() -> list.getAdapter().getItemCount() == 11);
    assertEquals(2, waitForCall("/v1/artisan/craftsman/getWorKerOrderTakingList").get("pageNum").getAsInt());
    assertArrayEquals(new int[] {10, 1}, inserted);
  }

  @Test public void aRecycledWorkOrderRowWithNoReceiveTimeShowsNoEarlierBillsDate() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // An anonymous subclass supplies onGarreVioClick, so the adapter can be created outside its
    // screen.
    GarreVioAdapter adapter = new GarreVioAdapter(host) {
      @Override protected void onGarreVioClick(HomePageGarreVioBean bean) {}
    };
    HomePageGarreVioBean dated = new HomePageGarreVioBean();
    dated.setReceiveTime("2026-10-01 14:00");
    adapter.setWorkBills(new ArrayList<>(Arrays.asList(dated, new HomePageGarreVioBean())));
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
    adapter.onBindViewHolder(row, 0);
    // The same holder is rebound from the dated bill to one with no receive time, as recycling
    // would do. The date from the first bind must be cleared.
    adapter.onBindViewHolder(row, 1);
    assertEquals("", ((TextView) row.itemView.findViewById(R.id.createDate)).getText().toString());
  }

  @Test public void scrollingALongPatrolListGivesEachRowItsOwnPhotoPicker() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(host);
    list.setLayoutManager(new LinearLayoutManager(host));
    PatrolSubmitAdapter adapter = new PatrolSubmitAdapter(host, "gv5001", () -> kotlin.Unit.INSTANCE);
    list.setAdapter(adapter);
    host.setContentView(list);
    List<HouseDynamicConfigFull> items = new ArrayList<>();
    // Thirty rows are more than one screen, so scrolling down and back recycles holders and
    // rebinds row 0.
    for (int i = 0; i < 30; i++) items.add(new HouseDynamicConfigFull());
    items.get(0).setImageRemark(new SuperviseContentImageRemarkSubmit());
    items.get(0).getImageRemark().setImages(Arrays.asList(new FileBean("k0", "http://img/k0")));
    adapter.setItems(items);
    shadowOf(Looper.getMainLooper()).idle();
    list.scrollBy(0, 100000);
    list.scrollBy(0, -100000);
    shadowOf(Looper.getMainLooper()).idle();
    // One uploader per item, thirty in all, whatever holders were reused.
    assertEquals(30, adapter.getImageUploaders().size());
    RecyclerView photos = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_list);
    // Row 0's photo grid must hold only its own single image after the rebind.
    assertEquals(1, ((ImageGridAdapter) photos.getAdapter()).getImages().size());
  }
}
