/*
 * Runs under Robolectric at a 360 by 640 dp screen and uses logIn, open, waitUntil and shown from
 * StandInCase. The first two tests open the interaction message screen and the dynamic detail
 * screen and wait for their lists to fill from the server replies before they check the shown text
 * and the request or intent. The third test binds one InteractionMessageAdapter row to a message
 * carrying a dynamic and then to one without, and checks that the second bind leaves no earlier
 * text behind.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.standin.server.StandInServer;
import com.app.djartisan.network.StandInCase;
import com.soltatro.framework.network.bean.message.InteractionMessageBean;
import com.soltatro.library.R;
import com.soltatro.library.message.adapter.InteractionMessageAdapter;
import com.soltatro.library.ui.message.activity.DynamicDetailActivity;
import com.soltatro.library.ui.message.activity.InteractionMessageActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
    // Both messages of the reply must have reached the adapter before its rows are read.
    waitUntil(() -> list.getAdapter().getItemCount() == 2);
    String text = shown(list);
    assertTrue(text, text.contains("评论了你的动态") && text.contains("望京花园水电开槽完成"));

    // Advances the main looper clock by a second before the click, so delayed work has run first.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_layout).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
    // The newsId extra is what the detail screen is opened with.
    assertEquals("N2026120801", next.getStringExtra("newsId"));
  }

  @Test
  public void aDynamicShowsItsDetailAndComments() throws Exception {
    logIn();
    // Counted first, so get(asked) below picks the request that this screen sent.
    int asked = StandInServer.calls("/v1/artisan/news/queryNewsDetails").size();
    DynamicDetailActivity screen = open(DynamicDetailActivity.class,
        host -> DynamicDetailActivity.start(host, "N2026120801"));
    RecyclerView comments = screen.findViewById(R.id.autoRecyclerView);
    // Waits for both the single comment and the dynamic's address text, since they may come from
    // separate replies.
    waitUntil(() -> comments.getAdapter().getItemCount() == 1
        && shown(screen.getWindow().getDecorView()).contains("朝阳区望京花园3-2-801"));

    assertTrue(shown(screen.getWindow().getDecorView()).contains("张建国"));
    comments.measure(0, 0);
    // Lays the comments list out at 360 by 600 px so that its rows exist, because shown reads only
    // child views.
    comments.layout(0, 0, 360, 600);
    assertTrue(shown(comments).contains("王女士：师傅做得很细致"));
    assertEquals("N2026120801",
        StandInServer.calls("/v1/artisan/news/queryNewsDetails").get(asked).get("newsId").getAsString());
  }

  @Test
  public void aRecycledRowOfAMessageWithoutItsDynamicShowsNoEarlierDynamic() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    InteractionMessageAdapter adapter = new InteractionMessageAdapter(host);
    InteractionMessageBean dynamic = new InteractionMessageBean();
    dynamic.setRealName("张建国");
    dynamic.setContent("望京花园水电开槽完成");
    InteractionMessageBean comment = new InteractionMessageBean();
    comment.setIrtNewsDto(dynamic);
    // Wrapped in an ArrayList so the adapter gets a list that can be changed.
    adapter.setItems(new ArrayList<>(Arrays.asList(comment, new InteractionMessageBean())));
    // One holder is bound to the message with a dynamic and then reused for the empty message.
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
    adapter.onBindViewHolder(row, 0);
    adapter.onBindViewHolder(row, 1);
    // Both fields must be empty after the second bind, so the first message's name and text do not
    // carry over.
    assertEquals("", ((TextView) row.itemView.findViewById(R.id.item_worker_name)).getText().toString());
    assertEquals("", ((TextView) row.itemView.findViewById(R.id.item_worker_dynamic)).getText().toString());
  }
}
