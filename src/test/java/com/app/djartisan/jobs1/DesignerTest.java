package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.app.djartisan.ui.designerdtd.activity.DesignerDoorToDoorActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A10 designer jobs: the door-to-door design visits. */
@RunWith(RobolectricTestRunner.class)
public class DesignerTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void doorToDoorListAsksTheFirstPage() throws Exception {
    open(DesignerDoorToDoorActivity.class, DesignerDoorToDoorActivity.Companion::launch);
    JsonObject biz = waitForCall("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/queryArtisanOnsiteOrderByPage");
    assertEquals(1, biz.get("pageNum").getAsInt());
  }
}
