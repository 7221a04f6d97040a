package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginCodeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 28: a login asks the craftsman app's push tags of the operating city. */
@RunWith(RobolectricTestRunner.class)
public class PushTagsAfterLoginTest {
  private static final String ARTISAN_TAGS = "/v1/artisan/push/getTag";

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    Steps.end();
  }

  @Test
  public void anSmsLoginAsksThePushTagsFromTheArtisanApi() throws Exception {
    Steps.cityPicked();
    int before = StandInServer.calls(ARTISAN_TAGS).size();
    int adminBefore = StandInServer.calls("/v1/admin/push/getTag").size();
    ArtisanLoginActivity login = Robolectric.buildActivity(ArtisanLoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ArtisanLoginActivity.class)).setup().get();
    Steps.pass(600);
    ((EditText) login.findViewById(R.id.et_mobile)).setText(Steps.MOBILE);
    login.findViewById(R.id.agree_layout).performClick();
    Steps.pass(600);
    login.findViewById(R.id.bt_get_code).performClick();
    Steps.until(() -> StandInServer.checkCode(Steps.MOBILE) != null && Steps.started(login), "the code screen");
    ArtisanLoginCodeActivity codeScreen = Steps.openNext(login, ArtisanLoginCodeActivity.class);
    ((EditText) codeScreen.findViewById(R.id.code)).append(StandInServer.checkCode(Steps.MOBILE));

    Steps.until(() -> StandInServer.calls(ARTISAN_TAGS).size() > before, "the push tags request");
    assertEquals("110100", StandInServer.calls(ARTISAN_TAGS).get(before).get("cityCode").getAsString());
    assertEquals(adminBefore, StandInServer.calls("/v1/admin/push/getTag").size());
  }
}
