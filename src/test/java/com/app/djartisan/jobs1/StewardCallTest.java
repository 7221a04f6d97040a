/*
 * Checks the steward call screens with Robolectric, logging in before each test and clearing the
 * EventBus after it. The skill picker for house3001 must list one skill and leave out another, and
 * a tapped row must start the call screen. The call screen opened with id 3 must show the failure
 * of each of its two requests as a toast. On the evaluation list, a row rebound to another
 * category must show that category's rating.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.app.djartisan.ui.stewardcall.activity.CallEvaluationActivity;
import com.app.djartisan.ui.stewardcall.activity.CallSelectSptActivity;
import com.app.djartisan.ui.stewardcall.activity.StewardCallActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A05 steward call: pick the skill of the worker to call for a house. */
@RunWith(RobolectricTestRunner.class)
public class StewardCallTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theHousesCallableSkillsAreListedAndOneOpensTheCall() throws Exception {
    CallSelectSptActivity screen = open(CallSelectSptActivity.class, a -> CallSelectSptActivity.Companion.start(a, "house3001"));
    waitForText(screen, "叫水电工");
    List<String> shown = shown(screen);
    assertTrue(shown.contains("叫泥瓦工"));
    assertFalse(shown.contains("叫木工"));
    android.view.View row = viewWithText(screen, "叫泥瓦工");
    while (row.getId() != com.app.djartisan.R.id.root_layout) row = (android.view.View) row.getParent();
    tap(row);
    // The intent the tap sent from the picker is read from the picker screen.
    android.content.Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    assertEquals(StewardCallActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test public void failedRequestsOfTheCallScreenAreToldNotShownAsLoaded() throws Exception {
    StewardCallActivity screen = open(StewardCallActivity.class, a -> StewardCallActivity.Companion.start(a, 3L, "泥瓦工"));
    // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
    // throwing.
    waitUntil(() -> "houseId不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // The appointment time row starts a second request, whose failure must be told the same way.
    tap(screen.findViewById(com.app.djartisan.R.id.appointment_time_layout));
    waitUntil(() -> "id不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
  }

  @Test public void aRatingRowBoundToAnotherCategoryShowsThatCategorysOwnRating() throws Exception {
    CallEvaluationActivity screen = open(CallEvaluationActivity.class, a -> CallEvaluationActivity.start(a, 6001L));
    waitForText(screen, "施工质量");
    RecyclerView list = screen.findViewById(R.id.data_list);
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
    Star stars = row.itemView.findViewById(R.id.item_stars);
    // A real touch through the screen's dispatch rates the first category, and the state text
    // shows the rating's label.
    touch(screen, stars); // the first category is rated
    assertEquals("非常满意", ((TextView) row.itemView.findViewById(R.id.item_state)).getText().toString());
    // Binding position 1 into the same holder acts like recycling: the star widget and state text
    // are reused, so the first category's values must not remain.
    list.getAdapter().bindViewHolder(row, 1); // the row reused for the unrated second category
    assertEquals(0f, stars.getMark(), 0f);
    assertEquals("", ((TextView) row.itemView.findViewById(R.id.item_state)).getText().toString());
  }
}
