/*
 * Checks the designer screens under Robolectric, with login before each test and forgetEventBus
 * after it. One test checks that the door-to-door list asks for page 1. Another opens the
 * appointment dialog, then its time picker, and checks that confirming without turning the wheels
 * keeps the time that was booked. The last builds the drawing upload screen with an
 * ActivityController, opens the rename dialog, and recreates the activity.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.app.djartisan.R;
import com.app.djartisan.ui.designer.activity.UploadDrawNewActivity;
import com.app.djartisan.ui.designerdtd.activity.DesignerDoorToDoorActivity;
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A10 designer jobs: the door-to-door design visits; the drawings a designer uploads. */
@RunWith(RobolectricTestRunner.class)
public class DesignerTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void doorToDoorListAsksTheFirstPage() throws Exception {
    open(DesignerDoorToDoorActivity.class, DesignerDoorToDoorActivity.Companion::launch);
    JsonObject biz = waitForCall("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/queryArtisanOnsiteOrderByPage");
    assertEquals(1, biz.get("pageNum").getAsInt());
  }

  @Test public void theAppointmentTimePickerOpensOnTheTimeChosenBefore() throws Exception {
    DesignerDtDDetailActivity screen = open(DesignerDtDDetailActivity.class, a -> DesignerDtDDetailActivity.Companion.start(a, "dtd6001"));
    waitForText(screen, "2099年06月15日 14:30"); // the stand-in's record dtd6001 is booked for 14:30
    // Touching the booked time opens the appointment dialog.
    touch(screen, viewWithText(screen, "2099年06月15日 14:30"));
    Dialog appoint = ShadowDialog.getLatestDialog();
    // Tapping the time inside that dialog should open a second dialog, the time picker.
    tap(viewWithText(appoint, "14:30"));
    Dialog picker = ShadowDialog.getLatestDialog();
    assertNotSame("the time button opened no picker", appoint, picker);
    tap(viewWithText(picker, "确定")); // confirmed without turning the wheels
    // The appointment dialog still shows 14:30, so the picker opened on the booked time and not on
    // a default.
    assertEquals("14:30", ((TextView) appoint.findViewById(R.id.btn_date_time)).getText().toString());
  }

  @Test public void theScreenTurnedWhileADrawingIsRenamedClosesTheNameDialog() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    UploadDrawNewActivity.Companion.start(host, "wa9002", 6); // the stand-in's record wa9002 holds one plane drawing
    ActivityController<UploadDrawNewActivity> screen =
        Robolectric.buildActivity(UploadDrawNewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    waitForText(screen.get(), "客厅平面图");
    // Tapping ll_message opens the rename dialog as a fragment tagged "input".
    tap(screen.get().findViewById(R.id.ll_message));
    waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("input") != null);
    screen.recreate(); // threw: the fragment system could not make the dialog again
    // After recreation, no fragment tagged "input" remains: the dialog is closed and not restored.
    waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("input") == null);
  }
}
