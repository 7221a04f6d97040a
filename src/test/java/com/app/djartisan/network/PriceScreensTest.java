/*
 * Drives the unified labour price and standard process screens in Robolectric against
 * StandInServer, with the operating city cached in SettingsCache before each test. Each test
 * counts the server's recorded calls for its endpoint before the screen loads, so the entry at
 * that index is the request the screen sent, and its cityCode is checked against the cached city.
 * The city change test feeds a picker result back to the screen and follows the reload it triggers
 * until the refresh dialog closes.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.StandardProcessActivity;
import com.app.djartisan.ui.my.activity.UniformWagesActivity;
import com.google.android.material.tabs.TabLayout;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.CityBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A21: unified labour prices and standard processes, each for the operating city picked earlier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PriceScreensTest extends StandInCase {

  /**
   * Runs before every test, so each screen opens with Beijing (110100) already cached and a user
   * logged in through logIn from StandInCase.
   */
  @Before
  public void beijingIsTheOperatingCity() throws Exception {
    CityBean city = new CityBean();
    city.setOperateCityCode("110100");
    city.setOperateCityName("北京市");
    SettingsCache.getInstance().setCity(city);
    logIn();
  }

  @Test
  public void labourPricesShowTheFirstSkillsGoodsThenTheTappedSkills() throws Exception {
    String path = "/v1/artisan/decorate/billing/ftBillingCategoryMmGoodsArtisan/queryBillCategoryGoodsList";
    // Recorded calls accumulate across tests, so this count is the index the request from this
    // screen will take.
    int asked = StandInServer.calls(path).size();
    UniformWagesActivity screen = open(UniformWagesActivity.class, UniformWagesActivity.Companion::start);
    RecyclerView skills = screen.findViewById(R.id.skill_list);
    // The skill list fills asynchronously; the test expects two skills for this city, the first
    // already selected.
    waitUntil(() -> skills.getAdapter().getItemCount() == 2);
    assertEquals("110100", StandInServer.calls(path).get(asked).get("cityCode").getAsString());

    TextView skill = screen.findViewById(R.id.select_skill);
    assertEquals("水电工", skill.getText().toString());
    // Only the selected first skill's goods are listed, so a later skill's item such as 弱电布线 must
    // be absent.
    String goods = shown(screen.findViewById(R.id.right_list));
    assertTrue(goods, goods.contains("PPR给水管敷设") && goods.contains("/米"));
    assertFalse(goods, goods.contains("弱电布线"));

    // Without a measure and a layout at the 360dp config width the RecyclerView has no view
    // holders, and findViewHolderForAdapterPosition would return null.
    skills.measure(0, 0);
    skills.layout(0, 0, 360, 200);
    skills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_type).performClick();
    // Goods reload asynchronously after the tap, so the header must show the tapped skill before
    // the list is read again.
    waitUntil(() -> "瓦工".contentEquals(skill.getText()));
    goods = shown(screen.findViewById(R.id.right_list));
    assertTrue(goods, goods.contains("地砖铺贴800x800"));
  }

  @Test
  public void standardProcessesOpenOnTheDefaultStagesTab() throws Exception {
    String path = "/v1/artisan/decorate/stage/acceptance/queryStandardCraftList";
    int asked = StandInServer.calls(path).size();
    StandardProcessActivity screen = open(StandardProcessActivity.class, StandardProcessActivity.Companion::start);
    TabLayout tabs = screen.findViewById(R.id.tabs);
    // Three tabs means the stage list has arrived, and so the request is recorded at index asked.
    waitUntil(() -> tabs.getTabCount() == 3);

    assertEquals("110100", StandInServer.calls(path).get(asked).get("cityCode").getAsString());
    // Tab 1 is both the stage named 水电阶段 and the page the pager opens on.
    assertEquals("水电阶段", tabs.getTabAt(1).getText().toString());
    assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
  }

  @Test
  public void anotherCityReloadsTheProcessesAndClosesTheDialog() throws Exception {
    String path = "/v1/artisan/decorate/stage/acceptance/queryStandardCraftList";
    StandardProcessActivity screen = open(StandardProcessActivity.class, StandardProcessActivity.Companion::start);
    TabLayout tabs = screen.findViewById(R.id.tabs);
    waitUntil(() -> tabs.getTabCount() == 3);
    // Counted after the first load, so this index points at the reload caused by the new city, not
    // the initial query.
    int asked = StandInServer.calls(path).size();
    screen.findViewById(R.id.city_layout).performClick();
    // Tapping the city row starts a picker; its result is handed straight back as a JSON extra
    // naming Shanghai 310100.
    Intent pick = shadowOf(screen).getNextStartedActivity();
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
        new Intent().putExtra("data", "{\"operateCityCode\":\"310100\",\"operateCityName\":\"上海市\"}"));
    waitUntil(() -> ShadowDialog.getLatestDialog() != null);
    // The dialog shown during the reload is kept so the test can later check that it closes once
    // the new list arrives.
    Dialog refreshing = ShadowDialog.getLatestDialog();
    waitUntil(() -> StandInServer.calls(path).size() > asked);
    assertEquals("310100", StandInServer.calls(path).get(asked).get("cityCode").getAsString());
    waitUntil(() -> !refreshing.isShowing());
  }
}
