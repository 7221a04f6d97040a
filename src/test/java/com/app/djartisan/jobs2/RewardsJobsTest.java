/*
 * Opens the reward, level, conversion score, visitor and award screens through their own start
 * methods and checks both the request body that StandInServer recorded and the text the reply put
 * on screen. Each test takes the call count on its path before opening, so waitForCall returns the
 * request this screen made rather than an earlier one. The last test scrolls the award list to its
 * end and uses insertedBySecondPage to check that the second page reaches the adapter as inserted
 * rows.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.bonus.activity.AwardActivity;
import com.app.djartisan.ui.my.activity.LevelEquityActivity;
import com.app.djartisan.ui.reward.activity.RewardRecordActivity;
import com.app.djartisan.ui.fraction.activity.ChangeFractionDetailActivity;
import com.google.gson.JsonObject;
import com.app.djartisan.ui.my.activity.HomepageVisitorActivity;
import org.junit.Test;

/** A16: my level and equities, conversion score, gifts owners gave me, my homepage's visitors, my awards page by page. */
public class RewardsJobsTest extends LoggedIn {

  @Test
  public void giftsAreListedWithTheirHouseAndPrice() {
    int before = callCount("/v1/artisan/marketing/reward/ftMarRewardOrderArtisan/queryRewardOrderPage");
    RewardRecordActivity screen = open(RewardRecordActivity.class, RewardRecordActivity.Companion::start);
    // pageNum 1 shows that the screen starts from the first page.
    assertEquals(1, waitForCall("/v1/artisan/marketing/reward/ftMarRewardOrderArtisan/queryRewardOrderPage", before)
        .get("pageNum").getAsInt());
    waitForText(screen, "保温杯(88元)");
    waitForText(screen, "劳保手套(15元)");
    waitForText(screen, "朝阳区望京花园3-2-801");
  }

  @Test
  public void levelScreenShowsWhenTheLevelIsNextUpdated() {
    int before = callCount("/v1/artisan/decorate/ftArtisanLevelAndEquity/queryAllArtisanLevelAndEquity");
    LevelEquityActivity screen =
        open(LevelEquityActivity.class, host -> LevelEquityActivity.Companion.launch(host, 2));
    waitForCall("/v1/artisan/decorate/ftArtisanLevelAndEquity/queryAllArtisanLevelAndEquity", before);
    waitForText(screen, "等级将于12月1日0点更新");
    // The info layout must be visible together with the text that says when the level is next
    // updated.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.top_info_layout).getVisibility());
  }

  @Test
  public void conversionScoreOfTheFirstSkillIsShownWithItsCityRank() {
    int before = callCount("/v1/artisan/score/getArtisanConversionScoreBySptId");
    ChangeFractionDetailActivity screen =
        open(ChangeFractionDetailActivity.class, ChangeFractionDetailActivity.Companion::start);
    JsonObject sent = waitForCall("/v1/artisan/score/getArtisanConversionScoreBySptId", before);
    // The body must carry the sptId expected for the first skill along with the city code.
    assertEquals("spt1", sent.get("sptId").getAsString());
    assertEquals("110100", sent.get("cityCode").getAsString());
    waitForText(screen, "在北京市超过了72%的工匠");
    assertTrue(shows(screen, "北京市 · 水电工"));
    assertTrue(shows(screen, "86.5"));
    assertTrue(shows(screen, "转化分计算权重60%"));
    // The empty-state layout stays hidden once the score has arrived.
    assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
  }

  @Test
  public void homepageVisitorsAreListedWithWhatTheyDid() {
    int before = callCount("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryVisitorByPaging");
    HomepageVisitorActivity screen =
        open(HomepageVisitorActivity.class, host -> HomepageVisitorActivity.Companion.startVisitPage(host));
    // The visitor list also asks for its first page.
    assertEquals(1, waitForCall("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryVisitorByPaging", before)
        .get("pageNum").getAsInt());
    waitForText(screen, "刘女士");
    assertTrue(shows(screen, "新访客"));
    assertTrue(shows(screen, "赵先生"));
    assertTrue(shows(screen, "已呼叫"));
    // No call on the fans path at all: opening the visitor page must not load the fans list.
    assertEquals(0, callCount("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryFansByPaging"));
  }

  @Test
  public void scrolledToTheEndTheAwardsNextPageIsAnnouncedAsInsertedRows() {
    String path = "/v1/artisan/worker/arbitrament/ftWokAwardArbitramentArtisan/queryAwardArbitramentAppByPaging";
    AwardActivity screen = open(AwardActivity.class, AwardActivity.Companion::start);
    waitForText(screen, "按时到岗");
    // Starts from the label of a known award and climbs parents until it reaches the RecyclerView
    // that holds it.
    View list = find(screen.getWindow().getDecorView(), "按时到岗");
    while (!(list instanceof RecyclerView)) list = (View) list.getParent();
    // {10, 1} means the second page's single row was announced as inserted at position 10, after
    // the first page's ten rows, giving the 11 rows waited for.
    assertArrayEquals(new int[] {10, 1}, insertedBySecondPage((RecyclerView) list, path, 11));
  }
}
