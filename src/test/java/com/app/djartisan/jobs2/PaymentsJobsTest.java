/*
 * Drives the payment screens through the Screens helpers and checks both what they show and which
 * request bodies reach StandInServer. Each test reads a path's call count before acting, so
 * waitForCall returns the body of the call the screen just made and not one left by an earlier
 * test. The cases cover a pay dialog that picks a third-party payment and then gets no answer, a
 * bank card picked and handed back as the activity result, a single reload when the card list
 * returns to the front, and withdrawal records split into month groups.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.income.activity.WithdrawalRecordActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.google.gson.JsonObject;
import com.soltatro.framework.network.bean.pay.PutForwardBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import java.util.List;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.ui.user.activity.BankCardListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A13: the pay dialog, bank cards and withdrawal records. */
public class PaymentsJobsTest extends LoggedIn {

  @Test
  public void payDialogStaysUnpaidWhileThePayAppHasNotAnswered() {
    int before = callCount("/v1/artisan/pay/general/initPay");
    PayDialogActivity screen =
        open(PayDialogActivity.class, host -> PayDialogActivity.startPayDialog(host, "PO202611090007"));
    assertEquals("PO202611090007",
        waitForCall("/v1/artisan/pay/general/initPay", before).get("payOrderNo").getAsString());
    // Waiting for the remaining-amount text means the initPay reply has been bound before the
    // balance and Alipay rows are read.
    waitForText(screen, "剩余 ¥50");
    assertFalse(screen.findViewById(R.id.balance_ll).isClickable());
    assertEquals(View.GONE, screen.findViewById(R.id.zfbpay_ll).getVisibility());
    click(screen.findViewById(R.id.wxpay_ll));
    int asked = callCount("/v1/artisan/pay/general/getInvokeThirdPayInfo");
    // The tap on the WeChat row just before picks the payment way, so the body sent by the confirm
    // button must carry TENPAY together with the same order number.
    click(screen.findViewById(R.id.but));
    JsonObject sent = waitForCall("/v1/artisan/pay/general/getInvokeThirdPayInfo", asked);
    assertEquals("TENPAY", sent.get("payWay").getAsString());
    assertEquals("PO202611090007", sent.get("payOrderNo").getAsString());
    // No reply from a payment app ever arrives here, so the dialog must neither finish nor start
    // another screen, and no balance payment may be sent.
    idle();
    assertFalse(screen.isFinishing());
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals(0, callCount("/v1/artisan/pay/general/doBalancePay"));
  }

  @Test
  public void pickedBankCardIsHandedBackToTheCaller() {
    int before = callCount("/v1/artisan/pay/bank/queryBankCardList");
    BankCardListActivity screen = open(BankCardListActivity.class, host -> BankCardListActivity.start(host, 0));
    waitForCall("/v1/artisan/pay/bank/queryBankCardList", before);
    waitForText(screen, "建设银行(1234)");
    assertTrue(shows(screen, "工商银行(5678)"));
    // A tap on the text itself would not select the card, so the click goes to item_layout under
    // the text's parent row.
    click(((View) find(screen.getWindow().getDecorView(), "建设银行(1234)").getParent())
        .findViewById(R.id.item_layout));
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    BankCardInfoBean card =
        (BankCardInfoBean) shadowOf(screen).getResultIntent().getSerializableExtra("data");
    assertEquals("c2", card.getId());
  }

  @Test
  public void aReturnToTheBankCardsReloadsThemOnce() throws Exception {
    String path = "/v1/artisan/pay/bank/queryBankCardList";
    Activity host = host();
    BankCardListActivity.start(host, 0);
    // The screen is built by hand rather than through open so that its ActivityController stays
    // available for driving the lifecycle below.
    ActivityController<BankCardListActivity> screen =
        Robolectric.buildActivity(BankCardListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    waitForText(screen.get(), "建设银行(1234)");
    int loaded = callCount(path);
    // Leaving the screen and coming back runs onRestart and onResume, and together they must send
    // exactly one more list query.
    screen.pause().stop().restart().resume();
    waitUntil(() -> callCount(path) > loaded);
    // The sleep and idle give a second reload time to arrive, so the equality check catches a
    // duplicate instead of passing as soon as the first reload lands.
    Thread.sleep(1000);
    idle();
    assertEquals(loaded + 1, callCount(path));
  }

  @Test
  public void withdrawalRecordsAreGroupedByMonth() {
    int before = callCount("/v1/artisan/pay/withdrawal/queryAppWithdrawApplyPage");
    WithdrawalRecordActivity screen = open(WithdrawalRecordActivity.class, WithdrawalRecordActivity.Companion::start);
    assertEquals(1,
        waitForCall("/v1/artisan/pay/withdrawal/queryAppWithdrawApplyPage", before).get("pageNum").getAsInt());
    RecyclerView list = screen.findViewById(R.id.data_list);
    waitUntil(() -> list.getAdapter().getItemCount() > 0);
    // The adapter's items are month groups, each one a list of PutForwardBean. Two groups are
    // expected, and the first record of the second group must carry its month's time tag and the
    // id w1.
    List<?> months = ((InflatingListAdapter<?, ?>) list.getAdapter()).getItems();
    assertEquals(2, months.size());
    PutForwardBean failed = (PutForwardBean) ((List<?>) months.get(1)).get(0);
    assertEquals("2026年10月", failed.getTimeTag());
    assertEquals("w1", failed.getId());
  }
}
