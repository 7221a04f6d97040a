package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.aftersales.activity.AfterSalesDetailActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A12 after-sales: record the site survey and handling plan of a bill waiting to be handled. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesSurveyTest {
  private static final String DETAIL = "/v1/artisan/decorate/qa/ftDecQaBillArtisan/getById";

  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theSurveyIsSentForTheBillAndTheDetailReloads() throws Exception {
    AfterSalesDetailActivity screen = open(AfterSalesDetailActivity.class, a -> AfterSalesDetailActivity.Companion.launch(a, "qa1201"));
    waitForText(screen, "待处理");
    int loads = StandInServer.calls(DETAIL).size();
    tap(screen.findViewById(R.id.btn_add_survey));
    Dialog survey = ShadowDialog.getLatestDialog();
    ((EditText) survey.findViewById(R.id.remark_et)).setText("现场查看为防水层破损, 拟重做防水并复贴瓷砖");
    tap(survey.findViewById(R.id.sheet_bottom_btn));
    JsonObject biz = waitForCall("/v1/artisan/decorate/qa/ftDecQaBillSurveyArtisan/insert");
    assertEquals("qa1201", biz.get("qaBillId").getAsString());
    assertEquals("现场查看为防水层破损, 拟重做防水并复贴瓷砖", biz.get("problemDescription").getAsString());
    assertFalse(biz.has("voucher"));
    waitUntil(() -> !survey.isShowing() && StandInServer.calls(DETAIL).size() > loads);
  }
}
