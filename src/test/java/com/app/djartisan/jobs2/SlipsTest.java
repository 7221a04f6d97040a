/*
 * Checks screens that had to show a specific result: the related flows of an account flow, a
 * chapter quiz, goods search in a bill, and the developer screen. Each test opens a screen, acts
 * on it and checks either the Intent it starts or the request it sends, then waits for text from
 * the reply. Where one screen starts the next, the test builds the second screen from that Intent
 * itself, so its creation and its request can be watched.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.app.djartisan.R;
import com.app.djartisan.ui.billing431.activity.Bill431SearchActivity;
import com.app.djartisan.ui.income.activity.AccountFlowDetailActivity;
import com.app.djartisan.ui.income.activity.RelatedFlowActivity;
import com.app.djartisan.ui.study.activity.AnswerQuestionActivity;
import com.app.djartisan.ui.study.activity.CourseDetailActivity;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.debug.activity.DebugActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Screens that showed a wrong result (related flows, quiz, bill search, developer screen). */
public class SlipsTest extends LoggedIn {

  @Test
  public void relatedFlowButtonOpensTheRelatedFlowsOfTheAdvancePayment() {
    AccountFlowDetailActivity detail =
        open(AccountFlowDetailActivity.class, host -> AccountFlowDetailActivity.Companion.start(host, 7L));
    waitForText(detail, "预付款收入");
    click(detail.findViewById(R.id.see_related_flow));
    Intent next = shadowOf(detail).getNextStartedActivity();
    assertEquals(RelatedFlowActivity.class.getName(), next.getComponent().getClassName());
    // The count is taken after the detail screen has loaded, so the call waited for is the one the
    // related screen makes.
    int before = callCount("/v1/artisan/pay/account/queryAdvancePaymentRecord");
    RelatedFlowActivity related = Robolectric.buildActivity(RelatedFlowActivity.class, next).setup().get();
    assertEquals(7, waitForCall("/v1/artisan/pay/account/queryAdvancePaymentRecord", before).get("id").getAsInt());
    waitForText(related, "预付款退还");
  }

  @Test
  public void quizOfACourseChapterShowsItsFirstQuestion() {
    CourseDetailActivity course =
        open(CourseDetailActivity.class, host -> CourseDetailActivity.Companion.start(host, "course3001"));
    waitForText(course, "防水随堂测验");
    View row = find(course.getWindow().getDecorView(), "防水随堂测验");
    // The chapter row opens the quiz only through its item_layout, which is found under the
    // title's parent.
    click(((View) row.getParent()).findViewById(R.id.item_layout));
    Intent next = shadowOf(course).getNextStartedActivity();
    assertEquals(AnswerQuestionActivity.class.getName(), next.getComponent().getClassName());
    AnswerQuestionActivity quiz = Robolectric.buildActivity(AnswerQuestionActivity.class, next).setup().get();
    idle();
    waitForText(quiz, "涂刷防水涂料前基层应当怎样？");
    assertTrue(shows(quiz, "干燥洁净"));
  }

  @Test
  public void billGoodsSearchShowsTheGoodsFound() {
    Bill431SearchActivity search = open(Bill431SearchActivity.class,
        host -> Bill431SearchActivity.start(host, "spt5001", 1, 1, "house5001"));
    int before = callCount("/v1/artisan/bill/431/querySearchVGoodsPage");
    EditText keyword = search.findViewById(R.id.search);
    keyword.setText("防水");
    keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // Advancing the clock 300 ms lets any delay between the search action and the request run out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals("防水", waitForCall("/v1/artisan/bill/431/querySearchVGoodsPage", before).get("keyword").getAsString());
    waitForText(search, "聚氨酯防水涂料刷涂");
  }

  @Test
  public void developerScreenShowsItsSettingsAndSwitchesTheRouteTag() {
    DebugActivity debug = open(DebugActivity.class, DebugActivity::start);
    // The screen must show the base URL that DebugCache currently holds.
    waitForText(debug, DebugCache.getInstance().getBaseUrl());
    assertTrue(shows(debug, "H5地址"));
    // This calls performClick directly, without click's clock advance, and the tap must leave the
    // route-tag flag set in DebugCache.
    debug.findViewById(R.id.route_tag_switch).performClick();
    assertTrue(DebugCache.getInstance().isRouteTag());
  }
}
