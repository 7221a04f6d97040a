/*
 * Robolectric tests of the friend list and of partner invitations, run logged in through LoggedIn.
 * The friend list is read straight from its adapter's GroupFriend groups, so the order of first
 * letters is checked without going through the views. The invitation list is checked by the text
 * in one row and by the intent that a tap on that row records.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.friend.activity.FriendTabActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import java.util.ArrayList;
import java.util.List;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.app.djartisan.ui.partner.activity.InvitePartnerListActivity;
import com.app.djartisan.ui.partner.activity.ReceivedInvitationActivity;
import org.junit.Test;

/** A18: the friend list, grouped by the first letter of each name (the nickname when there is no real name); partner invitations. */
public class FriendsJobsTest extends LoggedIn {

  @Test
  public void friendsAreGroupedByNameLetterInOrder() {
    FriendTabActivity screen = open(FriendTabActivity.class, FriendTabActivity.Companion::start);
    RecyclerView list = screen.findViewById(R.id.contact_list);
    // The adapter is set or filled after the load, so both are polled before the items are read.
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    List<String> groups = new ArrayList<>();
    // Each adapter item is one group, and its first letter is collected in adapter order, so the
    // expected list checks the grouping and the sort together.
    for (Object group : ((InflatingListAdapter<?, ?>) list.getAdapter()).getItems()) {
      groups.add(String.valueOf(((com.soltatro.framework.network.bean.friend.GroupFriend) group).getFirstLetter()));
    }
    assertEquals(List.of("C", "L", "W"), groups);
  }

  @Test
  public void partnerInvitationsShowTheirStateAndOpenTheirDetail() {
    // Counting first lets waitForCall wait for a call made after this point instead of returning
    // an older one.
    int before = callCount("/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperatePartnerArtisanRecord");
    InvitePartnerListActivity screen = open(InvitePartnerListActivity.class, InvitePartnerListActivity.Companion::start);
    // The first load must ask for page 1.
    assertEquals(1, waitForCall("/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperatePartnerArtisanRecord",
        before).get("pageNum").getAsInt());
    waitForText(screen, "2026年11月07日 10:30 邀请");
    View row = find(screen.getWindow().getDecorView(), "王建国");
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    assertTrue(find(row, "未添加") != null);
    assertTrue(find(row, "已认证") != null);
    // The expired and lapsed states only need to appear somewhere on the screen, not in this row.
    assertTrue(shows(screen, "已失效"));
    assertTrue(shows(screen, "已过期"));
    click(row.findViewById(R.id.invite_result_layout));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ReceivedInvitationActivity.class.getName(), next.getComponent().getClassName());
    // The detail screen receives the invitation's id, iv1, as its id extra.
    assertEquals("iv1", next.getStringExtra("id"));
  }
}
