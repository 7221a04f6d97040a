/*
 * Drives the interaction message list and the dynamic detail screen against the StandInServer. The
 * first test waits for the two list items the server returns and checks their text. It then taps
 * the first item to see which screen it starts and with which newsId. The second test opens that
 * same newsId directly and checks the detail text, the one comment, and the newsId the detail
 * request carried. Both tests log in first.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.standin.server.StandInServer;
import com.app.djartisan.network.StandInCase;
import com.soltatro.library.R;
import com.soltatro.library.ui.message.activity.DynamicDetailActivity;
import com.soltatro.library.ui.message.activity.InteractionMessageActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A20: interaction messages open the dynamic they are about; the dynamic shows its detail and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InteractionScreensTest extends StandInCase {

  @Test
  public void aCommentMessageOpensItsDynamic() throws Exception {
    logIn();
    InteractionMessageActivity screen = open(InteractionMessageActivity.class, InteractionMessageActivity::start);
    RecyclerView list = screen.findViewById(R.id.autoRecyclerView);
    // Replies arrive on the main looper, so the item count is polled through waitUntil rather than
    // read once.
    waitUntil(() -> list.getAdapter().getItemCount() == 2);
    String text = shown(list);
    assertTrue(text, text.contains("评论了你的动态") && text.contains("望京花园水电开槽完成"));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // A view holder for position 0 exists only after the list has laid out its items, which the
    // fixed screen size allows; the tap goes to the main_layout child, not to the item root.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_layout).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("N2026120801", next.getStringExtra("newsId"));
  }

  @Test
  public void aDynamicShowsItsDetailAndComments() throws Exception {
    logIn();
    // Counts the earlier queryNewsDetails calls, so get(asked) below reads the request this screen
    // made and not one from an earlier test.
    int asked = StandInServer.calls("/v1/artisan/news/queryNewsDetails").size();
    DynamicDetailActivity screen = open(DynamicDetailActivity.class,
        host -> DynamicDetailActivity.start(host, "N2026120801"));
    RecyclerView comments = screen.findViewById(R.id.autoRecyclerView);
    // Both conditions are waited on because the comment count alone does not show that the detail
    // part is filled in.
    waitUntil(() -> comments.getAdapter().getItemCount() == 1
        && shown(screen.getWindow().getDecorView()).contains("朝阳区望京花园3-2-801"));

    assertTrue(shown(screen.getWindow().getDecorView()).contains("张建国"));
    // Measures the list and lays it out at 360 by 600 px, so its comment rows are bound to views
    // before shown reads their text.
    comments.measure(0, 0);
    comments.layout(0, 0, 360, 600);
    assertTrue(shown(comments).contains("王女士：师傅做得很细致"));
    assertEquals("N2026120801",
        StandInServer.calls("/v1/artisan/news/queryNewsDetails").get(asked).get("newsId").getAsString());
  }
}
