/*
 * Types withdrawal amounts on the on-screen money keyboard and checks the amount field, the
 * preview request and the check-code dialog that follows. Keys are found by their text inside the
 * keyboard view and tapped through click. The preview body carries the amount in fen, so the typed
 * yuan value is multiplied by 100.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import com.app.djartisan.R;
import com.app.djartisan.ui.income.activity.WithdrawalActivity;
import com.google.gson.JsonObject;
import com.soltatro.library.widget.view.MoneyCodeEditText;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A withdrawal typed on the money keyboard's keys is previewed and asks for its check code. */
public class WithdrawalKeyboardTest extends LoggedIn {
  private static final String PREVIEW = "/v1/artisan/pay/withdrawal/previewWithdrawal";

  @Test
  public void anAmountTypedOnTheKeysReachesThePreviewAndItsCodeDialog() {
    WithdrawalActivity screen = open(WithdrawalActivity.class, WithdrawalActivity.Companion::start);
    waitForText(screen, "当前可提现金额");
    View keyboard = screen.findViewById(R.id.money_keyboard);
    for (String key : new String[] {"2", "0", "0", "0"}) {
      // find returns the first visible view whose text contains the key, so each key text must not
      // appear inside an earlier key's text within the keyboard.
      click(find(keyboard, key));
    }
    assertEquals("2000", text(screen.findViewById(R.id.et_money)));

    int before = callCount(PREVIEW);
    click(find(keyboard, "确定"));
    JsonObject sent = waitForCall(PREVIEW, before);
    // 2000 yuan reaches the preview as 2000 × 100 = 200000 fen.
    assertEquals(200000L, sent.get("withdrawalAmount").getAsLong());
    // The wait goes on until the latest dialog is the one that holds et_code, since an earlier
    // dialog may still be the latest when the reply first arrives.
    waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null);
    Dialog codeDialog = ShadowDialog.getLatestDialog();
    assertTrue(codeDialog.isShowing());
    assertTrue(codeDialog.findViewById(R.id.et_code) instanceof MoneyCodeEditText);
  }

  @Test
  public void anAmountWithCentsIsPreviewedInWholeFen() {
    WithdrawalActivity screen = open(WithdrawalActivity.class, WithdrawalActivity.Companion::start);
    waitForText(screen, "当前可提现金额");
    View keyboard = screen.findViewById(R.id.money_keyboard);
    for (String key : new String[] {"1", "9", ".", "9", "9"}) {
      click(find(keyboard, key));
    }
    assertEquals("19.99", text(screen.findViewById(R.id.et_money)));

    int before = callCount(PREVIEW);
    click(find(keyboard, "确定"));
    // 19.99 yuan is sent as exactly 1999 fen, with no rounding to 1998.
    assertEquals(1999L, waitForCall(PREVIEW, before).get("withdrawalAmount").getAsLong());
  }
}
