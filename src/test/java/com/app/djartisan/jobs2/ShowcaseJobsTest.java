package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import com.app.djartisan.ui.otherartisan2.activity.WorkPatrolRecordActivity;
import com.google.gson.JsonArray;
import java.util.Arrays;
import org.junit.Test;

/** A23: read-only views of a house's work. */
public class ShowcaseJobsTest extends LoggedIn {

  @Test
  public void patrolRecordsOfTheWorkOrdersAreListed() {
    int before = callCount("/v1/artisan/page/housework/ftHouseWorkArt/queryPatrolList");
    WorkPatrolRecordActivity screen = open(WorkPatrolRecordActivity.class,
        host -> WorkPatrolRecordActivity.Companion.start(host, Arrays.asList("g1", "g2")));
    JsonArray ids = waitForCall("/v1/artisan/page/housework/ftHouseWorkArt/queryPatrolList", before)
        .getAsJsonObject("queryParam").getAsJsonArray("garreVioIds");
    assertEquals("[\"g1\",\"g2\"]", ids.toString());
    waitForText(screen, "2026-11-06 巡查");
    waitForText(screen, "2026-11-02 巡查");
  }
}
