/*
 * Shows one saved bank card and lets the user unbind it. start passes the card as a JSON string
 * extra, and initView parses it with Gson into a BankCardInfoBean and fills in the logo, bank name
 * and masked number. The unbind button asks for confirmation in a ConfirmDialog. unbindCard then
 * sends a delete request for the bean's id through the PayApi chosen by AppFlavor and finishes the
 * activity on success.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.api.pay.PayApi;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.Throttle;
import app.push.support.BadgeManager;
import com.photolibrary.util.PhotoLoader;

/**************************
 * 功能描述：银行卡详情页
 **************************/
public class BankCardActivity extends BaseAnalyticsActivity {

    private View redImage;

    @SuppressLint("SetTextI18n")
    private void initView() {
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ImageView menu = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        RKAnimationLinearLayout addBut = findViewById(R.id.addBut);

        back.setImageResource(R.mipmap.icon_back_black);
        title.setText("银行卡详情");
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
        TextView bankCardNumber = findViewById(R.id.bankCardNumber);
        TextView bankCardName = findViewById(R.id.bankCardName);
        ImageView bankCardImage = findViewById(R.id.bankCardImage);
        Gson gson = new Gson();
        // The data extra must hold JSON that Gson can map to BankCardInfoBean, because the bean is
        // used directly in the lines that follow.
        BankCardInfoBean bean = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<BankCardInfoBean>() {
        }.getType());
        PhotoLoader.load(activity, bean.getBankLogo(), bankCardImage);
        bankCardName.setText(bean.getBankName());
        // Only the last four digits are kept, so 6222020200112233 is shown as **** **** **** 2233;
        // for numbers shorter than four digits the view keeps its layout text.
        if (!TextUtils.isEmpty(bean.getBankNumber()) && bean.getBankNumber().length() >= 4) {//银行卡号
            bankCardNumber.setText("**** **** **** " + bean.getBankNumber().substring(bean.getBankNumber().length() - 4));
        }
        // The dialog can't be dismissed by cancelling, so the user must confirm or tap cancel;
        // confirming passes the id of the parsed bean to unbindCard.
        addBut.setOnClickListener(view -> {//解除绑定
            if (!Throttle.isFastClick()) {
                return;
            }
            //弹出确定取消的提示框
            new ConfirmDialog(activity)
                    .setMessage("您确定要解除绑定吗？")
                    .setSubMessage("解除后将不能提现到此银行卡")
                    .setConfirmColor("#E90000")
                    .setConfirmText("解除绑定")
                    .setCancelable(false)
                    .setOnConfirmListener(confirmView -> unbindCard(bean.getId())).show();
        });
    }

    private void unbindCard(String bankCardId) {
        LoadingDialog.show5(activity, R.string.submit);
        // On success the page closes; on error the toast shows and the page stays open.
        ResultCallback callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object info) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "解除成功");
                finish();
            }
        };
        // Flavors 1 and 5 use one PayApi class and flavor 2 uses another; for any other flavor no
        // request is sent.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                PayApi.deleteBankCard(bankCardId, callback);
                break;
            case 2:
                app.api.pay2.PayApi.deleteBankCard(bankCardId, callback);
                break;
            default:
                break;
        }
    }

    /**
     * data is the JSON form of a BankCardInfoBean, which initView parses.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, BankCardActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds redImage to BadgeManager each time the page resumes.
        BadgeManager.bindBadgeView(redImage);
    }
}
