package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import com.app.djartisan.ui.material.activity.HasBuyMaterialActivity;
import com.google.gson.JsonObject;
import org.junit.Test;

/** A14: materials bought for a house. */
public class MaterialsJobsTest extends LoggedIn {

  @Test
  public void boughtMaterialsOfTheHouseAreListedByShop() {
    int before = callCount("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder");
    HasBuyMaterialActivity screen =
        open(HasBuyMaterialActivity.class, host -> HasBuyMaterialActivity.Companion.start(host, "h1"));
    JsonObject sent = waitForCall("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder", before);
    assertEquals("h1", sent.getAsJsonObject("queryParam").get("houseId").getAsString());
    waitForText(screen, "东方雨虹建材旗舰店");
    waitForText(screen, "共2");
  }

}
