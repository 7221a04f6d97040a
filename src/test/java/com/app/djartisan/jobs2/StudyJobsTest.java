/*
 * Opens the study centre, the skill table and a course screen through Screens.open and checks
 * which sections are visible, what skill package requests taps send, and what the skill table's
 * view model holds. rowOf finds a skill row by its text, climbs to the RecyclerView's direct child
 * and prefers that row's inner layout view as the thing to tap. Taps go through Screens.click,
 * which first idles 600 ms so the app's throttle lets each tap through.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import com.app.djartisan.R;
import com.app.djartisan.skill.certification.state.SkillTableViewModel;
import com.app.djartisan.ui.study.activity.HowConstructionActivity;
import com.app.djartisan.ui.study.activity.StudyCenterActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.soltatro.framework.mvi.FlowBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A17: the study centre. */
public class StudyJobsTest extends LoggedIn {

  @Test
  public void studyCentreShowsNoticeColumnsAndTheOnlyCourseTab() {
    StudyCenterActivity screen = open(StudyCenterActivity.class, StudyCenterActivity.Companion::start);
    waitForText(screen, "PPR管热熔连接要点");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.notice_layout).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.train_layout).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.hot_course).getVisibility());
    // Only one course tab exists, so the second tab and its divider stay hidden.
    assertEquals(View.GONE, screen.findViewById(R.id.new_course).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.couse_split).getVisibility());
  }

  @Test
  public void skillTableAsksForTheTappedSkillsPackagesAndNotForAGreyedOne() {
    int before = callCount("/v1/artisan/user/skill/certification/getSkillPackageFrontPage");
    SkillTableActivity screen = open(SkillTableActivity.class, SkillTableActivity.Companion::start);
    waitForCall("/v1/artisan/user/skill/certification/getSkillPackageFrontPage", before);
    // The certified count text shows that the front page reply has been rendered.
    waitForText(screen, "已认证(2/5)");
    assertTrue(shows(screen, "完成技能认证后可接对应类型的订单"));
    // the launcher fills the voice prompts' addresses that a tapped skill plays
    com.app.djartisan.binding.ResourceUris.initUris(screen);
    // Counted before any tap, so the two taps below can be told apart.
    int asked = callCount("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo");
    click(rowOf(screen, "防水工程"));
    // An unchanged count proves the tap on the greyed skill sent no request.
    assertEquals(asked, callCount("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo"));
    click(rowOf(screen, "水电改造"));
    // The request sent after the second tap carries the tapped skill's package type id.
    assertEquals(31, waitForCall("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo", asked)
        .get("skillPackTypeId").getAsInt());
  }

  @Test
  public void skillTableKeepsItsSkillsInItsStateOnceATappedSkillsPackagesCame() {
    SkillTableActivity screen = open(SkillTableActivity.class, SkillTableActivity.Companion::start);
    waitForText(screen, "水电改造");
    com.app.djartisan.binding.ResourceUris.initUris(screen);
    click(rowOf(screen, "水电改造"));
    // ViewModelProvider on the screen returns the instance the screen already uses rather than
    // creating a new one.
    SkillTableViewModel vm = new ViewModelProvider(screen).get(SkillTableViewModel.class);
    waitUntil(() -> vm.getUiState().getValue().getSkillCertificationInfoState().getData() != null);
    // Loading the tapped skill's packages must not drop the skill list that the state already
    // held.
    assertNotNull(vm.getUiState().getValue().getInitSkillState().getData());
  }

  @Test
  public void courseDirectoryOpensWhileAnUpdateRefetchesTheCourses() {
    HowConstructionActivity screen = open(HowConstructionActivity.class, a -> HowConstructionActivity.Companion.start(a, "col1", "水电施工规范"));
    waitForText(screen, "PPR管热熔连接要点");
    // Posts the update event that makes the screen fetch its courses again, with a null payload,
    // in the screen's lifecycle scope.
    FlowBus.INSTANCE.getOrCreateEventBus("update_how_construction").post(LifecycleOwnerKt.getLifecycleScope(screen), null);
    idle();
    // The directory still has to open while that fetch is in flight.
    assertTrue(screen.findViewById(R.id.open_directory_layout).performClick());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Throws a NullPointerException rather than returning null when no visible text contains the
   * name.
   */
  private static android.view.View rowOf(SkillTableActivity screen, String name) {
    android.view.View row = find(screen.getWindow().getDecorView(), name);
    while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
    // Falls back to the row itself when the row has no view with id layout.
    return row.findViewById(R.id.layout) != null ? row.findViewById(R.id.layout) : row;
  }
}
