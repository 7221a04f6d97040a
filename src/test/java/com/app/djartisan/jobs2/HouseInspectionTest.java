/*
 * Robolectric test of a house inspection work item. It enters through WorkAcceptJumper as the
 * acceptance list would, waits for the report's spaces, opens one space and checks that the item
 * query names its module. It then taps the add-space entry and checks the addable-modules query.
 * Call counts taken before each action let waitForCall wait only for the calls that action
 * triggers.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity;
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity;
import com.app.djartisan.ui.work.adapter.WorkAcceptJumper;
import com.google.gson.JsonObject;
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A house inspection work item loads its report, opens a space's items and lists the spaces to add. */
public class HouseInspectionTest extends LoggedIn {

  @Test
  public void inspectionAsksASpacesItemsAndTheSpacesThatCanBeAdded() {
    // Job type 9 with node button status 1 is the item this test passes to jumpToDetail and
    // expects to lead to HouseInspectionActivity.
    WorkAcceptItemListBean item = new WorkAcceptItemListBean();
    item.setJobType(9);
    item.setNodeButtonStatus(1);
    item.setWorkAcceptItemId("wa9001");
    item.setGarreVioItemId("gvi9001");
    // as the work acceptance list passes them: the work bill, the house and its name
    HouseInspectionActivity screen = open(HouseInspectionActivity.class,
        host -> WorkAcceptJumper.INSTANCE.jumpToDetail("gv9001", item, host, "house9001", "望京花园"));
    waitForText(screen, "客厅");
    waitForText(screen, "基础数据"); // the screen's own module shows the name it is built with

    int items = callCount("/v1/artisan/acceptNodeFlow/queryInspectionReportItem");
    // The right-hand operation view inside the parent row of the space's name is what opens that
    // space.
    click(((View) find(screen.getWindow().getDecorView(), "客厅").getParent()).findViewById(R.id.right_operation));
    Intent space = shadowOf(screen).getNextStartedActivity();
    assertEquals(HISpaceActivity.class.getName(), space.getComponent().getClassName());
    // Only the intent is recorded, so the space screen is built from it by hand; its item query
    // must name module ism9001.
    Robolectric.buildActivity(HISpaceActivity.class, space).setup();
    assertEquals("ism9001",
        waitForCall("/v1/artisan/acceptNodeFlow/queryInspectionReportItem", items).get("inspectionModuleId").getAsString());

    int addable = callCount("/v1/artisan/acceptNodeFlow/getInspectionReportAddableModules");
    // the add-space entry is the list's last row: the page is scrolled to it, as a person would
    RecyclerView modules = screen.findViewById(R.id.auto_menu_data);
    // Scrolling to the last adapter position and idling lays out the add-space row, so its
    // root_layout exists in the view tree to be clicked.
    modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
    idle();
    click(screen.findViewById(R.id.root_layout));
    JsonObject asked = waitForCall("/v1/artisan/acceptNodeFlow/getInspectionReportAddableModules", addable);
    // The addable-modules query must carry the report's ispId and its inspection template id.
    assertEquals("isp9001", asked.get("ispId").getAsString());
    assertEquals("tpl9001", asked.get("inspectionTemplateId").getAsString());
  }
}
