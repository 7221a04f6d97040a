/*
 * Robolectric tests of the newbie task list and the awards list. The newbie test finds each task's
 * row from its title text and checks the row's state. A finished task's row starts nothing when
 * clicked, while an open task's row starts EmergencyContactActivity. The awards test checks that
 * the paged query names the given artisan and that an award is listed.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.app.djartisan.ui.my.activity.EmergencyContactActivity;
import com.app.djartisan.ui.my.activity.ObtainPrizeActivity;
import com.app.djartisan.ui.task.activity.NewbieTaskActivity;
import org.junit.Test;

/** A15: my homepage, cases, awards and newbie tasks. */
public class MyHomeJobsTest extends LoggedIn {

  @Test
  public void newbieTaskOpensItsScreenUnlessFinished() {
    NewbieTaskActivity screen = open(NewbieTaskActivity.class, NewbieTaskActivity.NewbieTaskLauncher::start);
    waitForText(screen, "添加紧急联系人");
    assertEquals("已完成", text(rowState(screen, "完善个人资料")));
    click(row(screen, "完善个人资料").findViewById(com.app.djartisan.R.id.item_layout));
    // No recorded intent shows that the finished task's click started nothing.
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals("去完成", text(rowState(screen, "添加紧急联系人")));
    click(row(screen, "添加紧急联系人").findViewById(com.app.djartisan.R.id.item_layout));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(EmergencyContactActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void myAwardsAreListed() {
    int before = callCount("/v1/artisan/worker/award/ftAwardArt/queryByPaging");
    ObtainPrizeActivity screen =
        open(ObtainPrizeActivity.class, host -> ObtainPrizeActivity.Companion.start(host, "100001"));
    // The artisan id is sent inside queryParam, not at the top level of the body.
    assertEquals("100001", waitForCall("/v1/artisan/worker/award/ftAwardArt/queryByPaging", before)
        .getAsJsonObject("queryParam").get("artisanId").getAsString());
    waitForText(screen, "2025年度优秀水电工");
    // The no-data layout must be gone once an award is listed.
    assertEquals(View.GONE, screen.findViewById(com.app.djartisan.R.id.no_data_layout).getVisibility());
  }

  /**
   * A task's row is the parent of its title text view, so lookups in it stay within that one task.
   */
  private static View row(NewbieTaskActivity screen, String task) {
    return (View) find(screen.getWindow().getDecorView(), task).getParent();
  }

  /**
   * Looks up the state label only inside the given task's row, not elsewhere on the screen.
   */
  private static View rowState(NewbieTaskActivity screen, String task) {
    return row(screen, task).findViewById(com.app.djartisan.R.id.item_state);
  }
}
