package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.friend.activity.FriendTabActivity;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A18: the friend list, grouped by the first letter of each name (the nickname when there is no real name). */
public class FriendsJobsTest extends LoggedIn {

  @Test
  public void friendsAreGroupedByNameLetterInOrder() {
    FriendTabActivity screen = open(FriendTabActivity.class, FriendTabActivity.Companion::start);
    RecyclerView list = screen.findViewById(R.id.contact_list);
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    List<String> groups = new ArrayList<>();
    for (Object group : ((InflatingListAdapter<?, ?>) list.getAdapter()).getItems()) {
      groups.add(String.valueOf(((com.soltatro.framework.network.bean.friend.GroupFriend) group).getFirstLetter()));
    }
    assertEquals(List.of("C", "L", "W"), groups);
  }
}
