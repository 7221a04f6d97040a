/*
 * Runs a two-step cash withdrawal flow. loadWithdrawalInfo fetches the balance, limits and bound
 * bank card and fills the amount step, and validateAmount re-checks the typed amount on every
 * edit, storing withdrawAmount and enabling the next button only when all checks pass. The next
 * button calls checkBankCard, whose success calls fetchWithdrawToken(true) to request a code, keep
 * the returned token and swap in the code step. submitWithdraw then sends the card id, code, token
 * and amount. Later steps need withdrawalInfo and bankCard, so each one reloads the info instead
 * when either is null.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.component.CountDownButtonTimer;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.BankCardBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import app.api.pay.PayApi;
import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.EventFactory;
import app.util2.BigDecimalUtil;
import app.util2.ImageLoadUtil;
import app.util2.KeyboardUtils;
import app.util2.MoneyUtils;
import app.util2.PhoneUtil;
import app.util2.Throttle;

import java.util.Objects;

/**
 * @类描述：提现界面
 */
public class PutForwardActivity extends BaseAnalyticsActivity {
    
    ImageView backButton;
    TextView titleText;
    ImageView menuIcon;
    TextView menuText;
    AutoLinearLayout loadingLayout;
    AutoLinearLayout loadFailedLayout;
    AutoLinearLayout okLayout;
    ImageView bankLogo;
    TextView bankNameText;
    ClearWriteEditText amountEdit;
    TextView amountHint;
    View amountHintLine;
    AutoLinearLayout amountLayout;
    TextView mobileText;
    ClearWriteEditText codeEdit;
    RKAnimationButton getCodeButton;
    AutoLinearLayout codeLayout;
    RKAnimationButton nextButton;
    RKAnimationButton registerButton;
    AutoLinearLayout errorDataLayout;
    TextView errorTitle;
    TextView errorReason;
    MyScrollView dataLayout;
    /**
     * Bound to R.id.layout and shown on the amount step.
     */
    View stepLayout;
    /**
     * Drives the get-code button's countdown and is started after each token fetch that returns
     * data.
     */
    private CountDownButtonTimer codeCountdown;
    /**
     * Last info that passed the checks in loadWithdrawalInfo; null until then, and the limits and
     * balance in validateAmount are read from it.
     */
    private WithdrawalInfoBean withdrawalInfo;
    /**
     * Card from withdrawalInfo; its id is sent with the bank check, the code request and the
     * submission.
     */
    private BankCardBean bankCard;
    private BankCardInfoBean bankCardInfo;
    /**
     * Token from the latest code request, sent back with the code in submitWithdraw.
     */
    private String withdrawalToken;
    /**
     * Last amount string that passed every check in validateAmount; it is not cleared when later
     * input fails.
     */
    private String withdrawAmount;
    /**
     * Switches between the loading, failed and content layouts; its retry reloads the withdrawal
     * info.
     */
    private LoadStatusHelper loadStateView;
    
    /**
     * Opens the screen with no extras, since everything it shows is loaded from the server.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PutForwardActivity.class));
    }
    
    @SuppressLint("DefaultLocale")
    private void init() {
        errorDataLayout = findViewById(R.id.error_data_layout);
        errorTitle = findViewById(R.id.error_title);
        errorReason = findViewById(R.id.error_reason);
        dataLayout = findViewById(R.id.data_layout);
        menuIcon = findViewById(R.id.menu01);
        backButton = findViewById(R.id.back);
        stepLayout = findViewById(R.id.layout);
        titleText = findViewById(R.id.title);
        menuText = findViewById(R.id.menuText);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        bankLogo = findViewById(R.id.image);
        bankNameText = findViewById(R.id.text01);
        amountEdit = findViewById(R.id.editText);
        amountHint = findViewById(R.id.text03);
        amountHintLine = findViewById(R.id.text03Line);
        amountLayout = findViewById(R.id.view01);
        mobileText = findViewById(R.id.text04);
        codeEdit = findViewById(R.id.code_edt);
        getCodeButton = findViewById(R.id.getcode_but);
        codeLayout = findViewById(R.id.view02);
        okLayout = findViewById(R.id.ok_layout);
        nextButton = findViewById(R.id.next_but);
        registerButton = findViewById(R.id.register_but);
        
        findViewById(R.id.next_but).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // Re-checks the stored amount before the bank check, e.g. "0" compares as not above
            // zero and only shows a toast.
            if (BigDecimalUtil.compareDecimalStrings(withdrawAmount, "0") <= 0 || TextUtils.isEmpty(withdrawAmount)) {
                ToastUtil.show(activity, "请输入正确的金额");
                return;
            }
            checkBankCard();
        });
        findViewById(R.id.getcode_but).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // The loading dialog is dismissed inside fetchWithdrawToken. Passing false resends a
            // code without changing the visible step.
            LoadingDialog.show(activity, R.string.submit);
            fetchWithdrawToken(false);
        });
        findViewById(R.id.register_but).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // Only checks that a code was typed; the code itself is sent to the server in
            // submitWithdraw.
            if (codeEdit.length() <= 0) {
                ToastUtil.show(activity, "请输入验证码");
                return;
            }
            submitWithdraw();
        });
        findViewById(R.id.text02).setVisibility(View.GONE);
        findViewById(R.id.text02).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (withdrawalInfo != null) {
                // Fills in the full balance, formatted by formatYuan, and moves the caret to the
                // end so further typing appends.
                amountEdit.setText(MoneyUtils.formatYuan(withdrawalInfo.getBalanceAmount()));
                amountEdit.setSelection(amountEdit.length());
            }
        });
        backButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // Goes through the overridden onBackPressed so the cancel confirmation applies on the
            // code step.
            onBackPressed();
        });
        menuText.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            PutForwardRecordActivity.start(activity);
        });
        menuIcon.setOnClickListener(v -> {
            // The message icon is only made visible once the code step is shown.
            if (!Throttle.tryAcquire()) return;
            NewsActivity.start(activity);
        });
    }
    
    private void initView() {
        // The button must already be bound by init, which is why onCreate calls init before
        // initView.
        codeCountdown = new CountDownButtonTimer(getCodeButton);
        backButton.setImageResource(R.mipmap.icon_back_black);
        titleText.setText("提现");
        titleText.setVisibility(View.VISIBLE);
        menuText.setText("提现记录");
        menuIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        // Hidden on the amount step; fetchWithdrawToken(true) shows it and hides the record link.
        menuIcon.setVisibility(View.GONE);
        loadStateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadWithdrawalInfo();
            }
        };
        loadWithdrawalInfo();
    }
    
    /**
     * 检查提现银行卡验证信息
     */
    private void checkBankCard() {
        // The dialog is dismissed on both outcomes, and success chains straight into the code
        // request that switches to the code step.
        LoadingDialog.show(activity, R.string.submit);
        ResultCallback<Object> checkCallback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                fetchWithdrawToken(true);
            }
        };
        // Types 1 and 5 both reach the PayApi call below (5 passes through the outer block without
        // returning), type 2 uses the pay2 PayApi, and any other value sends no request.
        int apiType = AppFlavor.getApiType();
        if (apiType != 1) {
            if (apiType == 2) {
                // An empty id is sent when no card is stored.
                app.api.pay2.PayApi.checkBankUserName(
                        bankCard != null ? bankCard.getBankId() : "", checkCallback);
                return;
            }
            if (apiType != 5) {
                return;
            }
        }
        PayApi.checkBankUserName(bankCard != null ? bankCard.getBankId() : "", checkCallback);
    }
    
    /**
     * 提交提现申请
     */
    private void submitWithdraw() {
        // Without loaded info or a card there is nothing to submit, so the screen reloads instead.
        if (withdrawalInfo == null || bankCard == null) {
            loadWithdrawalInfo();
            return;
        }
        LoadingDialog.show(activity, R.string.acquire);
        ResultCallback<Object> submitCallback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                // Posts event 660032 on the default EventBus, then opens the success screen and
                // closes this one so back does not return to the form.
                EventBus.getDefault().post(EventFactory.create(660032));
                CashOutApplySuccessActivity.start(activity);
                finish();
            }
        };
        int apiType = AppFlavor.getApiType();
        if (apiType != 1) {
            if (apiType == 2) {
                // Sends the trimmed code, the token from the last code request and the amount
                // converted by MoneyUtils.parseCents.
                app.api.pay2.PayApi.submitWithdrawal(
                        bankCard != null ? bankCard.getBankId() : "",
                        Objects.requireNonNull(codeEdit.getText()).toString().trim(),
                        withdrawalToken,
                        MoneyUtils.parseCents(withdrawAmount), submitCallback);
                return;
            }
            if (apiType != 5) {
                return;
            }
        }
        PayApi.appWithdrawal(
                bankCard != null ? bankCard.getBankId() : "",
                Objects.requireNonNull(codeEdit.getText()).toString().trim(),
                withdrawalToken,
                MoneyUtils.parseCents(withdrawAmount),
                submitCallback);
    }
    
    /**
     * 获取提现验证Token
     */
    private void fetchWithdrawToken(boolean showForm) {
        // The caller has already shown a loading dialog, so it is dismissed here before reloading.
        if (withdrawalInfo == null || bankCard == null) {
            LoadingDialog.dismiss();
            loadWithdrawalInfo();
            return;
        }
        ResultCallback<ReturnString> tokenCallback = new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> resultBean) {
                LoadingDialog.dismiss();
                // Only the call from checkBankCard passes true: it hides the amount step, shows
                // the code step, swaps the menu views and hides the keyboard.
                if (showForm) {
                    amountLayout.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.VISIBLE);
                    menuIcon.setVisibility(View.VISIBLE);
                    menuText.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboardForView(amountEdit);
                }
                ReturnString returnString = resultBean.getData();
                // With no data, no token is stored and the countdown is not started; only a toast
                // is shown.
                if (returnString != null) {
                    withdrawalToken = returnString.getValue();
                    codeCountdown.start();
                    updateRegisterButton();
                    // The code step uses a white background, while the amount step uses public_bg.
                    okLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    // Keeps the register button's look in step with the code field on every edit.
                    codeEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        
                        @Override
                        public void afterTextChanged(Editable s) {
                            updateRegisterButton();
                        }
                    });
                    return;
                }
                ToastUtil.show(activity, "未获取到确认提现信息");
            }
        };
        int apiType = AppFlavor.getApiType();
        if (apiType != 1) {
            if (apiType == 2) {
                app.api.pay2.PayApi.sendWithdrawalCheckCode(tokenCallback);
                return;
            }
            if (apiType != 5) {
                return;
            }
        }
        PayApi.sendWithdrawalCheckCode(tokenCallback);
    }
    
    /**
     * 加载提现信息
     */
    private void loadWithdrawalInfo() {
        // Also used as the retry action and as the reload whenever a later step finds the info or
        // card missing.
        loadStateView.showLoading();
        ResultCallback<WithdrawalInfoBean> infoCallback = new ResultCallback<WithdrawalInfoBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                // These two codes send the user to add a bank card and close this screen; any
                // other code shows the failed view with retry.
                if ("00009999".equals(code) || "10304025".equals(code)) {
                    BankCardAddActivity.start(activity);
                    finish();
                } else {
                    loadStateView.showFailedWithMessage(code, message);
                }
            }

            @Override
            public void onSuccess(ResultBean<WithdrawalInfoBean> resultBean) {
                WithdrawalInfoBean info = resultBean.getData();
                if (info == null) {
                    // Empty data is reported through onFailCode with code 00009999.
                    onFailCode("00009999");
                    return;
                }
                // Any value other than 1 shows the blocked panel instead of the form; title and
                // reason are set only when the DTO is present, otherwise the layout's own text
                // stays.
                if (info.getIsWithdrawal() != 1) {
                    loadStateView.showContent();
                    errorDataLayout.setVisibility(View.VISIBLE);
                    dataLayout.setVisibility(View.GONE);
                    if (info.getNonWithdrawalInfoDto() != null) {
                        errorTitle.setText(info.getNonWithdrawalInfoDto().getTitle());
                        errorReason.setText(info.getNonWithdrawalInfoDto().getReason());
                    }
                    return;
                }
                // Both the card and its bank details are required before any state is stored;
                // otherwise the load fails with a message.
                if (info.getBankCard() != null && info.getBankCard().getBank() != null) {
                    loadStateView.showContent();
                    errorDataLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    menuText.setVisibility(View.VISIBLE);
                    withdrawalInfo = info;
                    bankCard = info.getBankCard();
                    bankCardInfo = info.getBankCard().getBank();
                    okLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
                    // Resets to the amount step, so a reload after the code step starts the flow
                    // over.
                    amountLayout.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.GONE);

                    if (amountLayout.getVisibility() == View.VISIBLE) {
                        nextButton.setText("下一步");
                        stepLayout.setVisibility(View.VISIBLE);
                    } else {
                        nextButton.setText("确认");
                        stepLayout.setVisibility(View.GONE);
                    }
                    fillBankInfo();
                    return;
                }
                onFail("00009999", "未获取到银行卡信息");
            }
        };
        int apiType = AppFlavor.getApiType();
        if (apiType != 1) {
            if (apiType == 2) {
                app.api.pay2.PayApi.getWithdrawalInfo(infoCallback);
                return;
            }
            if (apiType != 5) {
                return;
            }
        }
        PayApi.getWithdrawalInfo(infoCallback);
    }
    
    /**
     * 填充银行信息
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void fillBankInfo() {
        // Shows the masked phone, the bank logo and the bank name with the last four card digits,
        // e.g. a number ending 5678 gives "Name（5678）". The card number must have at least four
        // characters for substring.
        mobileText.setText(PhoneUtil.maskPhone(withdrawalInfo.getMobile()));
        ImageLoadUtil.loadImageDefault(bankLogo, bankCardInfo.getBankLogo());
        bankNameText.setText(bankCardInfo.getBankName() +
                "（" + bankCard.getBankCardNo().substring(bankCard.getBankCardNo().length() - 4) + "）");
        amountHint.setVisibility(View.VISIBLE);
        amountHintLine.setVisibility(View.VISIBLE);
        // Validates the current text once, then the watcher re-validates after each edit.
        validateAmount();
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                validateAmount();
            }
        });
    }
    
    /**
     * 校验提现金额
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void validateAmount() {
        // Needs the loaded limits and balance; without them it reloads instead of validating.
        if (withdrawalInfo == null || bankCard == null) {
            loadWithdrawalInfo();
            return;
        }
        // The next button starts grey and unclickable, and only the final else branch enables it.
        nextButton.setBackgroundColor(Color.parseColor("#CECECE"));
        nextButton.getRKViewAnimationBase().setOnClickable(false);
        amountHint.setVisibility(View.VISIBLE);
        amountHintLine.setVisibility(View.VISIBLE);
        // The minimum hint is shown by default whenever a positive minimum is set.
        if (MoneyUtils.isPositiveLong(withdrawalInfo.getMinWithdrawal())) {
            amountHint.setText("最低提现金额 ¥"
                    + MoneyUtils.formatYuan(withdrawalInfo.getMinWithdrawal()));
            amountHint.setTextColor(Color.parseColor("#666666"));
        }
        try {
            String amount;
            // Empty input is treated as "0" so the comparisons below have a number.
            if (TextUtils.isEmpty(Objects.requireNonNull(amountEdit.getText()).toString().trim())) {
                amount = "0";
            } else {
                amount = amountEdit.getText().toString().trim();
            }
            // Splits on the decimal point, e.g. "12.345" gives a fraction "345" longer than two
            // digits and a red hint.
            String[] amountText = amountEdit.getText().toString().trim().split("\\.");
            if (amountText.length > 1 && amountText[1].length() > 2) {
                amountHint.setTextColor(Color.parseColor("#FF1A1A"));
                amountHint.setText("输入的金额请保留小数点后两位");
            } else if (BigDecimalUtil.compareDecimalStrings(amount, "0") <= 0) {
                // Zero or less, including empty input, hides the hint and line entirely.
                amountHint.setVisibility(View.GONE);
                amountHintLine.setVisibility(View.GONE);
                amountHint.setText("");
            } else if (MoneyUtils.isPositiveLong(withdrawalInfo.getMinWithdrawal())
                    && BigDecimalUtil.compareDecimalStrings(amount, MoneyUtils.formatYuan(withdrawalInfo.getMinWithdrawal())) == -1) {
                // Reached when a positive minimum is set and the amount compares below it
                // formatted as yuan, e.g. 5 against 10.00; the grey minimum hint stays and the
                // button stays off.
                amountHint.setTextColor(Color.parseColor("#666666"));
                amountHint.setText("最低提现金额 ¥" + MoneyUtils.formatYuan(withdrawalInfo.getMinWithdrawal()));
            } else if (BigDecimalUtil.compareDecimalStrings(MoneyUtils.formatYuan(withdrawalInfo.getMaxWithdrawal()), amount) == -1) {
                // The single-withdrawal maximum is checked before the balance, so an amount over
                // both shows the maximum message.
                amountHint.setTextColor(Color.parseColor("#FF1A1A"));
                amountHint.setText("提现金额超过单次最高金额 ¥" + MoneyUtils.formatYuan(withdrawalInfo.getMaxWithdrawal()));
            } else if (BigDecimalUtil.compareDecimalStrings(MoneyUtils.formatYuan(withdrawalInfo.getBalanceAmount()), amount) == -1) {
                amountHint.setTextColor(Color.parseColor("#FF1A1A"));
                amountHint.setText("提现金额超过当前余额 ¥" + MoneyUtils.formatYuan(withdrawalInfo.getBalanceAmount()));
            } else {
                // Only here is the amount stored and the button enabled.
                withdrawAmount = amount;
                nextButton.setBackgroundResource(R.drawable.bg_o_y);
                nextButton.getRKViewAnimationBase().setOnClickable(true);
            }
        } catch (Exception e) {
            // Any exception from the comparisons or formatting above shows the generic
            // wrong-amount hint.
            amountHint.setTextColor(Color.parseColor("#FF1A1A"));
            amountHint.setText("请输入正确的金额");
        }
    }
    
    /**
     * 更新注册按钮状态
     */
    private void updateRegisterButton() {
        // Changes only the button's background; the click handler checks the code length itself.
        if (codeEdit.length() > 0) {
            registerButton.setBackgroundResource(R.drawable.bg_o_y);
        } else {
            registerButton.setBackgroundColor(Color.parseColor("#CECECE"));
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up views, and init must run before initView
        // uses them.
        setContentView(R.layout.activity_putforward);
        init();
        initView();
    }
    
    @Override
    public void onBackPressed() {
        // On the code step, back asks for confirmation, and confirming closes the screen rather
        // than returning to the amount step.
        if (codeLayout.getVisibility() == View.VISIBLE) {
            new ConfirmDialog(activity)
                    .setMessage("是否确认取消本次提现操作？")
                    .setOnConfirmListener(v -> finish()).show();
        } else {
            super.onBackPressed();
        }
    }
}
