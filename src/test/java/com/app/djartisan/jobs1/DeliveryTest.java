/*
 * Robolectric tests of material delivery. The sign list requests a house's delivery orders from
 * page one. The steward acceptance dialog keeps its confirm button disabled while the typed count
 * cannot be used. A signed order's detail hides the bottom sign bar. The dialog test needs no
 * screen from the app: it hosts the dialog on a bare AppCompatActivity and reads the dialog that
 * Robolectric saw shown last.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.app.djartisan.R;
import com.app.djartisan.garrevio.dialog.StewardAcceptDeliveryDialog;
import com.app.djartisan.ui.work.activity.MaterialSignActivity;
import com.app.djartisan.ui.work.activity.MaterialSignDetailsActivity;
import com.google.gson.JsonObject;
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryItem;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A08 acceptance and delivery: signing for delivered materials. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void materialSignAsksTheHousesDeliveryOrders() throws Exception {
    open(MaterialSignActivity.class, a -> MaterialSignActivity.Companion.start(a, "house6001"));
    JsonObject biz = waitForCall("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList");
    assertEquals("house6001", biz.get("houseId").getAsString());
    assertEquals(1, biz.get("pageNum").getAsInt());
  }

  @Test public void aCountTooLongForANumberLeavesTheAcceptedCountUnconfirmable() throws Exception {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    StewardAcceptDeliveryItem item = new StewardAcceptDeliveryItem();
    item.setDeliveryCount(5);
    // Nothing else here shows the dialog, so constructing it shows it; the instance is not kept,
    // and the latest shown dialog is read instead.
    new StewardAcceptDeliveryDialog(host, item, type -> Unit.INSTANCE);
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText count = dialog.findViewById(R.id.et_verify_count);
    // Eleven digits exceed the largest int, 2147483647, so confirm must stay disabled. Then 3,
    // below the delivery count of 5 set above, must enable it again.
    count.setText("12345678901");
    assertFalse(dialog.findViewById(R.id.confirm).isEnabled());
    count.setText("3");
    assertTrue(dialog.findViewById(R.id.confirm).isEnabled());
  }

  @Test public void aSignedDeliveryOrderHidesTheSignBar() throws Exception {
    MaterialSignDetailsActivity screen =
        open(MaterialSignDetailsActivity.class, a -> MaterialSignDetailsActivity.Companion.start(a, "od6001"));
    // Waiting for the signed status text first ensures the detail reply has been applied before
    // the bar's visibility is read.
    waitForText(screen, "已签收");
    assertEquals(View.GONE, screen.findViewById(R.id.layout_bottom).getVisibility());
  }
}
