/*
 * Checks that opening another user's profile by account shows that account's name and a visible
 * chat button. Tapping the button is expected to start the message history screen. An IM login is
 * put into the shared MessageCache before the screen opens. The @After method clears it again, so
 * the singleton does not carry it into later tests in the same JVM.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.app.djartisan.network.StandInCase;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.soltatro.framework.cache.MessageCache;
import com.soltatro.framework.message.ui.activity.FriendsActivity;
import com.soltatro.framework.message.ui.activity.MessageHistoryActivity;
import com.soltatro.library.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A20: another user's profile offers a chat with them. */
@RunWith(RobolectricTestRunner.class)
public class FriendScreenTest extends StandInCase {

  @Test
  public void anotherUsersProfileOpensTheChatWithThem() {
    MessageCache.getInstance().setLoginInfo(new LoginInfo("artisan_13800000001", "im-token"));
    // The nanoTime suffix makes the owner account differ from any account used by an earlier test
    // in the same JVM.
    String owner = "owner_" + System.nanoTime();
    FriendsActivity profile = open(FriendsActivity.class, host -> FriendsActivity.start(host, owner));
    // Drains the work posted to the main looper, so the name and the button are set before they
    // are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(owner, ((TextView) profile.findViewById(R.id.name)).getText().toString());
    assertEquals(View.VISIBLE, profile.findViewById(R.id.but).getVisibility());

    // Moves the fake clock a second ahead, so the tap is not dropped by the tap throttle as too
    // close to an earlier one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    profile.findViewById(R.id.but).performClick();
    // Pops the intent the tap started; the click must have started an activity for the component
    // check to run.
    Intent chat = shadowOf(profile).getNextStartedActivity();
    assertEquals(MessageHistoryActivity.class.getName(), chat.getComponent().getClassName());
  }

  @After
  public void imLogout() {
    MessageCache.getInstance().setLoginInfo(null);
  }
}
