/*
 * Robolectric tests of the income screens, each opened logged in through LoggedIn. Each is checked
 * against the request body it sends, the text it shows or the intent it records. They cover the
 * frozen-deposit flow list, two flow details, the withdrawal screen and its amount notice,
 * repaying a supplement into the pay dialog, and the refund subsidy list. Where a screen calls the
 * server when it opens, the call count is taken first so that waitForCall waits for the new
 * request.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import java.util.List;
import android.widget.EditText;
import android.widget.TextView;
import com.app.djartisan.R;
import com.app.djartisan.ui.income.activity.AccountFlowActivity;
import com.app.djartisan.ui.income.activity.AccountFlowDetailActivity;
import com.app.djartisan.ui.income.activity.IncomeSupplementActivity;
import com.app.djartisan.ui.income.activity.RefundSubsidyActivity;
import com.app.djartisan.ui.income.activity.WithdrawalActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.google.gson.JsonObject;
import org.junit.Test;

/** A13: income, withdrawal, bank cards and payments. */
public class IncomeJobsTest extends LoggedIn {

  @Test
  public void frozenDepositShowsOnlyFrozenFlows() {
    int before = callCount("/v1/artisan/pay/account/queryAccountDetailPage");
    AccountFlowActivity screen = open(AccountFlowActivity.class, AccountFlowActivity.Companion::launchFrozenDeposit);
    JsonObject sent = waitForCall("/v1/artisan/pay/account/queryAccountDetailPage", before);
    // The frozen-deposit launcher must ask for query type 6, starting at page 1.
    assertEquals(6, sent.get("queryType").getAsInt());
    assertEquals(1, sent.get("pageNum").getAsInt());
    RecyclerView list = screen.findViewById(R.id.data_list);
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    // The adapter's items are lists of AccountDetailBean, one list per month; exactly one month is
    // expected, and its first flow must carry the frozen type name.
    List<?> months = ((InflatingListAdapter<?, ?>) list.getAdapter()).getItems();
    assertEquals(1, months.size());
    assertEquals("冻结金冻结", ((AccountDetailBean) ((List<?>) months.get(0)).get(0)).getTypeName());
  }

  @Test
  public void flowDetailShowsIncomeSignAndRelatedFlowForAdvancePayment() {
    AccountFlowDetailActivity screen =
        open(AccountFlowDetailActivity.class, host -> AccountFlowDetailActivity.Companion.start(host, 7L));
    waitForText(screen, "预付款收入");
    assertTrue(shows(screen, "+8800"));
    assertTrue(shows(screen, "朝阳区望京花园3-2-801"));
    assertEquals(View.VISIBLE, screen.findViewById(R.id.see_related_flow).getVisibility());
  }

  @Test
  public void failedWithdrawalFlowShowsItsReasonAndNoRelatedFlow() {
    AccountFlowDetailActivity screen =
        open(AccountFlowDetailActivity.class, host -> AccountFlowDetailActivity.Companion.start(host, 10L));
    waitForText(screen, "提现退回");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.fail_reason_layout).getVisibility());
    assertEquals("银行卡户名不一致", text(screen.findViewById(R.id.item_reason)));
    assertEquals(View.GONE, screen.findViewById(R.id.see_related_flow).getVisibility());
  }

  @Test
  public void withdrawalShowsBalanceAndCard() {
    WithdrawalActivity screen = open(WithdrawalActivity.class, WithdrawalActivity.Companion::start);
    // Waiting on the balance line means the account has loaded before the card name and the
    // monthly limit are read.
    waitForText(screen, "当前可提现金额¥5000");
    assertEquals("工商银行(5678)", text(screen.findViewById(R.id.bank_name)));
    assertTrue(shows(screen, "每月最多提现4次"));
  }

  @Test
  public void withdrawalAmountIsCheckedAgainstMinMaxAndBalanceInThatOrder() {
    WithdrawalActivity screen = open(WithdrawalActivity.class, WithdrawalActivity.Companion::start);
    waitForText(screen, "当前可提现金额");
    EditText money = screen.findViewById(R.id.et_money);
    TextView notice = screen.findViewById(R.id.withdrawal_notice);
    // The notice names the first rule the amount breaks, checked in the order minimum, maximum,
    // balance. 5 is under the ¥10 minimum, 3500 is over the ¥3000 maximum, and 2000 passes both,
    // so the notice falls back to the balance line.
    money.setText("5");
    assertEquals("输入金额低于单次提现最低金额(¥10)", text(notice));
    money.setText("3500");
    assertEquals("输入金额超过单次提现最高金额(¥3000)", text(notice));
    money.setText("2000");
    assertTrue(text(notice).startsWith("当前可提现金额¥5000"));
    // Clearing the field and clicking the notice fills in the whole balance, 5000. That is over
    // the single maximum, so the maximum notice returns; filling in does not cap the amount at
    // 3000.
    money.setText("");
    click(notice);
    assertEquals("5000", money.getText().toString());
    assertEquals("输入金额超过单次提现最高金额(¥3000)", text(notice));
  }

  @Test
  public void supplementRepaysAndOpensThePayDialogWithTheOrder() {
    IncomeSupplementActivity screen =
        open(IncomeSupplementActivity.class, host -> IncomeSupplementActivity.Companion.start(host, 20000L));
    // No text is awaited here; the test waits for the repay-page query to be recorded before it
    // reads the shown amount.
    waitUntil(() -> callCount("/v1/artisan/decorate/funds/ftDecFundsRechargeArtisan/queryArtisanRepayPage") > 0);
    assertEquals("200", text(screen.findViewById(R.id.supplement_money)));
    int before = callCount("/v1/artisan/decorate/funds/ftDecFundsRechargeArtisan/artisanRepay");
    click(screen.findViewById(R.id.btn_supplement));
    waitForCall("/v1/artisan/decorate/funds/ftDecFundsRechargeArtisan/artisanRepay", before);
    Intent[] next = new Intent[1];
    // The pay dialog is started only after the repay response, so the intent is polled; the
    // one-slot array carries the found intent out of the lambda.
    waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
    assertEquals(PayDialogActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("PO202611080001", next[0].getStringExtra("payOrderNo"));
  }

  @Test
  public void refundSubsidyListsEachOrderWithItsApplyState() {
    RefundSubsidyActivity screen = open(RefundSubsidyActivity.class, RefundSubsidyActivity.Companion::start);
    // The address, apply state, refund time and apply button must all appear for the listed order.
    waitForText(screen, "海淀区学院路12号2-301");
    waitForText(screen, "未申请");
    waitForText(screen, "退款时间:2026年11月01日 10:00");
    waitForText(screen, "去申请");
  }

}
