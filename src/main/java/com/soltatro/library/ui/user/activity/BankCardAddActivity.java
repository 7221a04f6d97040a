/*
 * Collects a cardholder name, bank and card number and submits them to bind a new bank card.
 * initView wires the header buttons, the bank picker row and the submit button. Tapping the bank
 * row requests the bank list through BankCardListCallback while cardPicker is null, and otherwise
 * reopens the existing picker. Submit checks the name and selectedBankCard, then sends the bank
 * id, the card number without spaces and the trimmed name through the PayApi chosen by AppFlavor,
 * with BindBankCardCallback receiving the result.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.SingleSelectDialog;
import com.soltatro.library.widget.view.BankCardNumEditText;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.LoadingDialog;
import app.api.pay.PayApi;
import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.util2.Throttle;

import java.util.Objects;

/**************************
 * 功能描述：添加银行卡页
 **************************/
public class BankCardAddActivity extends BaseAnalyticsActivity {


    private View redImage;
    /**
     * While this is null, every tap on the bank row requests the bank list again instead of
     * showing a picker.
     */
    SingleSelectDialog<BankCardInfoBean> cardPicker;
    /**
     * Submit won't proceed while this is null; its getBankId supplies the bank id sent with the
     * request.
     */
    BankCardInfoBean selectedBankCard;

    private void initView() {
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ImageView menu = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);

        back.setImageResource(R.mipmap.icon_back_black);
        title.setText("添加银行卡");
        title.setVisibility(View.VISIBLE);
        menu.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu.setVisibility(View.VISIBLE);
        back.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        menu.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            NewsActivity.start(activity);
        });
        ClearWriteEditText ownerName = findViewById(R.id.name_et);
        AutoLinearLayout bankCardNameLayout = findViewById(R.id.bankCardName_layout);
        TextView bankCardNameTextView = findViewById(R.id.bankCardName);
        BankCardNumEditText bankCardNumber = findViewById(R.id.bankCardNumber);
        RKAnimationButton submit = findViewById(R.id.btn);
        submit.setOnClickListener(v -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            // requireNonNull throws if the field has no text object; trim makes a name made only
            // of spaces count as empty.
            if (TextUtils.isEmpty(Objects.requireNonNull(ownerName.getText()).toString().trim())) {
                ToastUtil.show(activity, "请填写持卡人姓名");
                return;
            }

            if (selectedBankCard == null) {
                ToastUtil.show(activity, "请选择银行");
                return;
            }

            LoadingDialog.show5(activity, R.string.submit);
            BindBankCardCallback callback = new BindBankCardCallback(this);
            switch (AppFlavor.getFlavor()) {
                case 1:
                case 5:
                    // getTextWithoutSpace sends the card number without the spaces the field
                    // shows, and the name is trimmed the same way as in the check above.
                    PayApi.addBankCard(selectedBankCard.getBankId(), bankCardNumber.getTextWithoutSpace(),
                            ownerName.getText().toString().trim(), callback);
                    break;
                case 2:
                    app.api.pay2.PayApi.addBankCard(selectedBankCard.getBankId(), bankCardNumber.getTextWithoutSpace(),
                            ownerName.getText().toString().trim(), callback);
                    break;
                default:
                    break;
            }
        });
        bankCardNameLayout.setOnClickListener(v -> {
            // The loading dialog is shown before the list request, and the callback gets the bank
            // name label along with the activity.
            if (cardPicker == null) {
                LoadingDialog.show5(activity, R.string.submit);
                BankCardListCallback callback = new BankCardListCallback(this, bankCardNameTextView);
                switch (AppFlavor.getFlavor()) {
                    case 1:
                    case 5:
                        PayApi.queryBankList(callback);
                        break;
                    case 2:
                        app.api.pay2.PayApi.queryBankList(callback);
                        break;
                    default:
                        break;
                }
            } else {
                cardPicker.show();
            }
        });
    }

    /**
     * No extras are needed, so the form always starts empty.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardadd);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds redImage to BadgeManager each time the page resumes.
        BadgeManager.bindBadgeView(redImage);
    }
}
