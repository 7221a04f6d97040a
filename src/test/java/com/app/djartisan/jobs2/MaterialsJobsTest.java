/*
 * Tests the material screens, each opening a screen through its own start method. Several read the
 * call count for a path before opening the screen and hand it to waitForCall with the path, then
 * check fields of the request body. The bought-materials screen must list the orders by shop and
 * announce its second page as inserted rows. The count screen must start nothing with no material
 * picked and pass its house, check id and picked goods on to the return screen. The count records
 * list must accept a second refresh.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.app.djartisan.ui.material.activity.HasBuyMaterialActivity;
import com.google.gson.JsonObject;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.djartisan.R;
import com.app.djartisan.ui.goods.activity.InventoryMaterialActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.ui.goods.activity.ReturnMaterialActivity;
import com.soltatro.library.ui.goods.activity.ReturnMaterialListActivity;
import org.junit.Test;

/** A14: materials bought for a house; counting left-over materials. */
public class MaterialsJobsTest extends LoggedIn {

  @Test
  public void boughtMaterialsOfTheHouseAreListedByShop() {
    int before = callCount("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder");
    HasBuyMaterialActivity screen =
        open(HasBuyMaterialActivity.class, host -> HasBuyMaterialActivity.Companion.start(host, "h1"));
    // The request must carry the house id given to the start method under queryParam.
    JsonObject sent = waitForCall("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder", before);
    assertEquals("h1", sent.getAsJsonObject("queryParam").get("houseId").getAsString());
    waitForText(screen, "东方雨虹建材旗舰店");
    waitForText(screen, "共2");
  }


  @Test
  public void scrolledToTheEndTheBoughtMaterialsNextPageIsAnnouncedAsInsertedRows() {
    String path = "/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder";
    HasBuyMaterialActivity screen =
        open(HasBuyMaterialActivity.class, host -> HasBuyMaterialActivity.Companion.start(host, "h1"));
    // The first page is bound before the second page is asked for.
    waitForText(screen, "东方雨虹建材旗舰店");
    // 11 orders and the footer
    assertArrayEquals(new int[] {10, 1}, insertedBySecondPage(screen.findViewById(R.id.data_list), path, 12));
  }

  @Test
  public void pickedLeftOverMaterialGoesToTheCountWithItsOrder() {
    int before = callCount("/v1/artisan/materials/queryDecCheckGoods");
    InventoryMaterialActivity screen = open(InventoryMaterialActivity.class,
        host -> InventoryMaterialActivity.launch(host, "h1", "朝阳区望京花园3-2-801"));
    assertEquals("h1", waitForCall("/v1/artisan/materials/queryDecCheckGoods", before).get("houseId").getAsString());
    waitForText(screen, "PPR冷水管 20mm");
    assertTrue(shows(screen, "可退数：6"));
    // With nothing picked, the button must start no screen.
    click(screen.findViewById(R.id.but));
    assertEquals(null, shadowOf(screen).getNextStartedActivity());
    click(find(screen.getWindow().getDecorView(), "＋"));
    // One tap on the plus puts one material in the badge count.
    assertEquals("1", text(screen.findViewById(R.id.gouwucheRed)));
    click(screen.findViewById(R.id.but));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ReturnMaterialActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("h1", next.getStringExtra("houseId"));
    assertEquals("cg1", next.getStringExtra("checkGoodsId"));
    // The picked goods travel as a string extra that must name sku1.
    assertTrue(next.getStringExtra("data").contains("sku1"));
  }

  @Test
  public void theCountRecordsCanBeRefreshedAgain() {
    String path = "/v1/artisan/materials/queryDecCheckGoodsDetails";
    int before = callCount(path);
    ReturnMaterialListActivity screen =
        open(ReturnMaterialListActivity.class, host -> ReturnMaterialListActivity.start(host, "h1"));
    waitForCall(path, before);
    waitForText(screen, "发起人：张建国");
    SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
    // Two pulls, so a refresh must start again after the first one has ended.
    for (int pull = 0; pull < 2; pull++) {
      // The count read before each pull lets the wait end only on a new request.
      int asked = callCount(path);
      // a pull while a refresh is still open starts none
      waitUntil(() -> {
        refresh.autoRefresh();
        return callCount(path) > asked;
      });
    }
  }
}
