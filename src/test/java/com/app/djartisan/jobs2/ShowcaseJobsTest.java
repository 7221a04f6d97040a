/*
 * Checks another worker's homepage and the read-only case screens, namely patrol records, service
 * cases and their dynamics, and also two list adapters whose reused rows are bound twice. Screen
 * tests open activities through their start methods and match the request bodies that
 * StandInServer recorded against call counts taken first. Adapter tests build a RecyclerView on a
 * host activity, create one view holder and bind it to item 0 and then item 1, so the assertion
 * sees only the state the second bind left behind.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.adapter2.ServiceCaseAdapter;
import com.app.djartisan.adapter2.ServiceDynamicsBuildAdapter;
import com.app.djartisan.completion.CompletionDetailsAdapter;
import com.app.djartisan.ui.finishphoto.bean.CompletionDetailsViewBean;
import com.app.djartisan.ui.otherartisan2.activity.WorkPatrolRecordActivity;
import com.google.gson.JsonArray;
import com.soltatro.framework.network.bean.service.HouseDynamicContentDetails;
import java.util.Arrays;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.app.djartisan.R;
import com.app.djartisan.ui.otherartisan.activity.ArtisanPrizeActivity;
import com.app.djartisan.ui.otherartisan.activity.ServiceCaseActivity;
import com.app.djartisan.ui.otherartisan2.activity.ArtisanServiceCaseActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A23: another worker's homepage; read-only views of a house's work. */
public class ShowcaseJobsTest extends LoggedIn {

  @Test
  public void patrolRecordsOfTheWorkOrdersAreListed() {
    int before = callCount("/v1/artisan/page/housework/ftHouseWorkArt/queryPatrolList");
    // The work order ids given to the start method must reach the request.
    WorkPatrolRecordActivity screen = open(WorkPatrolRecordActivity.class,
        host -> WorkPatrolRecordActivity.Companion.start(host, Arrays.asList("g1", "g2")));
    JsonArray ids = waitForCall("/v1/artisan/page/housework/ftHouseWorkArt/queryPatrolList", before)
        .getAsJsonObject("queryParam").getAsJsonArray("garreVioIds");
    // The ids come through in the order they were passed, as a JSON array.
    assertEquals("[\"g1\",\"g2\"]", ids.toString());
    waitForText(screen, "2026-11-06 巡查");
    waitForText(screen, "2026-11-02 巡查");
  }

  @Test
  public void anotherWorkersHomepageShowsHimAndLeadsToHisAwards() {
    int before = callCount("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getArtisanInformation");
    WorkerHomeActivity screen = open(WorkerHomeActivity.class, host -> WorkerHomeActivity.start(host, "900001"));
    // The artisanId in the request is the one passed to WorkerHomeActivity.start.
    assertEquals("900001", waitForCall("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getArtisanInformation",
        before).get("artisanId").getAsString());
    waitForText(screen, "李国强");
    assertTrue(shows(screen, "12年经验"));
    assertTrue(shows(screen, "45岁"));
    assertEquals(View.GONE, screen.findViewById(R.id.notice_layout).getVisibility());
    // click() waits out the app's tap throttle before it performs the click.
    click(screen.findViewById(R.id.award_title_layout));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ArtisanPrizeActivity.class.getName(), next.getComponent().getClassName());
    // The prize screen is told which artisan to show through the artisanId extra.
    assertEquals("900001", next.getStringExtra("artisanId"));
  }

  @Test
  public void aServiceCaseWhoseModulesNeedNoRequestHidesTheSectionsItTurnedOff() {
    // Case case7001's reply turns off the scene and dynamics sections, and both case screens have
    // to hide them.
    ServiceCaseActivity steward = open(ServiceCaseActivity.class, host -> ServiceCaseActivity.Companion.start(host, "case7001"));
    waitForText(steward, "望京花园");
    assertEquals(View.GONE, steward.findViewById(R.id.scene_case_layout).getVisibility());
    assertEquals(View.GONE, steward.findViewById(R.id.service_dynamics_layout).getVisibility());
    ArtisanServiceCaseActivity artisan = open(ArtisanServiceCaseActivity.class,
        host -> ArtisanServiceCaseActivity.Companion.start(host, "case7001"));
    waitForText(artisan, "望京花园");
    assertEquals(View.GONE, artisan.findViewById(R.id.scene_case_layout).getVisibility());
  }

  @Test
  public void aServiceCaseTurnedWithItsDynamicsStillAsksTheFirstPageAndClosesItsLoadingDialog() {
    String dynamics = "/v1/artisan/decorate/growth/houseDynamic/ftHouseDynamicArtisan/queryPageDynamic";
    int before = callCount(dynamics);
    Activity host = host();
    ServiceCaseActivity.Companion.start(host, "case7002");
    // The activity is built here rather than through open() because the test keeps its controller
    // in order to recreate it.
    ActivityController<ServiceCaseActivity> steward =
        Robolectric.buildActivity(ServiceCaseActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    waitForCall(dynamics, before);
    // The loading dialog shown for the first request must be closed before the recreate.
    waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    // recreate destroys the activity and builds it again from the same intent.
    steward.recreate();
    // Waiting for more than before + 1 calls selects the request sent after recreation, and
    // pageNum 1 shows it starts from the first page again.
    assertEquals(1, waitForCall(dynamics, before + 1).get("pageNum").getAsInt());
    waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aServiceDynamicRowReusedForAnotherKindShowsThatKindsList() {
    RecyclerView list = new RecyclerView(host());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    ServiceCaseAdapter adapter = new ServiceCaseAdapter(list.getContext());
    HouseDynamicContentDetails subjects = new HouseDynamicContentDetails();
    // Two items of different show types are given to one adapter, so one row can be bound to each
    // in turn.
    subjects.setDynamicContentShowType(30);
    HouseDynamicContentDetails building = new HouseDynamicContentDetails();
    building.setDynamicContentShowType(40);
    adapter.setItems(Arrays.asList(subjects, building));
    // A single holder is created and then reused for both items, just as a scrolled list recycles
    // a row.
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
    adapter.onBindViewHolder(row, 0);
    adapter.onBindViewHolder(row, 1);
    RecyclerView subList = row.itemView.findViewById(R.id.subject_list);
    // After the rebind, the inner list must hold the adapter for the second item's kind instead of
    // keeping the first one's.
    assertTrue(subList.getAdapter() instanceof ServiceDynamicsBuildAdapter);
  }

  @Test
  public void anAuditRowReusedForAWaitingCaseShowsItsBanner() {
    RecyclerView list = new RecyclerView(host());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    CompletionDetailsAdapter adapter = new CompletionDetailsAdapter(list.getContext());
    // The two beans differ only in their second argument, so any difference in the row after the
    // second bind comes from that value.
    adapter.setItems(Arrays.asList(new CompletionDetailsViewBean(0, 2, null, null, null, null, null, null),
        new CompletionDetailsViewBean(0, 1, null, null, null, null, null, null)));
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
    adapter.onBindViewHolder(row, 0);
    adapter.onBindViewHolder(row, 1);
    // The banner layout must be visible after the row is rebound from the first item to the
    // second.
    assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.root_layout).getVisibility());
  }
}
