/*
 * Loads one account record by the id in its intent and fills a detail page with its type icon,
 * signed amount, trade time, trade number and optional house name. onCreate reads the id before
 * initView, because initView ends by calling loadDetails. loadDetails picks the pay API by flavor
 * and, on success, stores the record in accountDetail and hands control to showDetails. For
 * advance-payment records in flavor 2, showDetails shows a related-records row whose click runs
 * loadRelatedRecords and shows the results in a dialog. LoadStatusHelper switches between the
 * loading view, the failure view and the scroll view content.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.library.R;
import com.soltatro.library.module.record.dialog.AccountRecordDialog;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKElasticScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

public class BillDetailsActivity extends BaseAnalyticsActivity {
    private static final String TYPE_WITHDRAWAL = "WITHDRAWAL";
    private static final String TYPE_REFUND = "REFUND";

    private View redImage;
    private AutoLinearLayout loadingLayout, loadFailedLayout;
    private LoadStatusHelper loadingHelper;
    private ImageView typeImage;
    private TextView typeName;
    private TextView money;
    private TextView createDate;
    private TextView idTv;
    private TextView numberTitle;
    private AutoLinearLayout houseLayout;
    private TextView houseTv;
    private RKAnimationLinearLayout relationLayout;

    /**
     * Holds the last record that loaded successfully; showDetails reads only from this field.
     */
    private AccountDetailBean accountDetail;

    /**
     * Id of the record to show, read from the "id" extra in onCreate and sent with both the detail
     * request and the related-record request; it is 0 when the extra is absent.
     */
    private Long detailId;

    private void initView() {
        ImageView backButton = findViewById(R.id.back);
        TextView titleText = findViewById(R.id.title);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = (AutoLinearLayout)findViewById(R.id.load_failed_layout);
        ImageView menuButton = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        typeImage = (ImageView)findViewById(R.id.image);
        typeName = (TextView)findViewById(R.id.typeName);
        money = (TextView)findViewById(R.id.money);
        createDate = (TextView)findViewById(R.id.createDate);
        idTv = (TextView)findViewById(R.id.idTv);
        numberTitle = (TextView)findViewById(R.id.number_title);
        houseLayout = (AutoLinearLayout) findViewById(R.id.house_layout);
        houseTv = (TextView)findViewById(R.id.houseTv);
        relationLayout = (RKAnimationLinearLayout)findViewById(R.id.relation_layout);
        AutoRelativeLayout titleLayout = findViewById(R.id.title_layout);
        RKElasticScrollView scrollView = findViewById(R.id.ok_layout);

        // The layout's state_bar view is resized to the status bar height, so the title bar sits
        // below the status bar.
        findViewById(R.id.state_bar).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this)));
        titleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        
        backButton.setImageResource(R.mipmap.icon_back_black);
        backButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });

        menuButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        titleText.setText("账单详情");
        titleText.setVisibility(View.VISIBLE);

        // Retry from the failure view repeats the same detail request; the helper is built before
        // loadDetails because both callbacks call into it.
        loadingHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout,scrollView) {
            @Override
            protected void onRetry() {
                loadDetails();
            }
        };
        loadDetails();
    }

    private void loadDetails() {
        ResultCallback<AccountDetailBean> callback = new ResultCallback<AccountDetailBean>() {
            @Override
            public void onError(String code, String message, Object extra) {
                loadingHelper.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<AccountDetailBean> data) {
                AccountDetailBean detail = data.getData();
                // A successful response that carries no record goes to onFailCode with a fixed
                // code instead of being shown as content.
                if (detail == null) {
                    onFailCode("00009999");
                } else {
                    accountDetail = detail;
                    showDetails();
                }
            }
        };
        // Flavors 1 and 5 share the same API set
        switch (AppFlavor.getFlavor()) {
            // Flavors other than 1, 2 and 5 match no case, so no request is made and neither
            // callback runs.
            case 1:
            case 5:
                app.api.pay.PayApi.getAccountDetail(detailId, callback);
                break;
            case 2:
                app.api.pay2.PayApi.getAccountDetail(detailId, callback);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDetails() {
        loadingHelper.showContent();
        // Every field below is read from accountDetail, so nothing is filled in when it is null.
        if(accountDetail!= null){
            loadingHelper.showContent();
            createDate.setText(accountDetail.getTradeTime());
            idTv.setText(accountDetail.getTradeNo());
            numberTitle.setText("交易单号");
            // REFUND and any unrecognised type share the same icon; only WITHDRAWAL gets its own.
            if ("REFUND".equals(accountDetail.getType())) {
                typeImage.setImageResource(R.mipmap.mywallet_icon_sj);
            } else if ("WITHDRAWAL".equals(accountDetail.getType())) {
                typeImage.setImageResource(R.mipmap.icon_withdrawal);
            } else {
                typeImage.setImageResource(R.mipmap.mywallet_icon_sj);
            }
            typeName.setText(accountDetail.getTypeName());
            // A flow of -1 marks money going out and is shown as "-" plus the formatted amount in
            // dark text. Any other flow value, 0 included, is shown as "+" plus the formatted
            // amount in red.
            if(accountDetail.getFlow()==-1){
                money.setText("-"+ MoneyUtils.formatYuan(accountDetail.getAmount()));
                money.setTextColor(Color.parseColor("#333333"));
            }else{
                money.setText("+"+MoneyUtils.formatYuan(accountDetail.getAmount()));
                money.setTextColor(Color.parseColor("#CF3030"));
            }
            // TextUtils.isEmpty treats null and "" alike, so a record without a house name hides
            // the whole house row.
            if (TextUtils.isEmpty(accountDetail.getHouseName())) {
                houseLayout.setVisibility(View.GONE);
            } else {
                houseLayout.setVisibility(View.VISIBLE);
                houseTv.setText(accountDetail.getHouseName());
            }
            // Related records are only offered for advance payments in flavor 2
            if (("REFUND_ADVANCE_PAYMENT".equals(accountDetail.getType()) || "ADVANCE_PAYMENT".equals(accountDetail.getType())) &&
                    AppFlavor.getFlavor() == 2){
                // The row is offered only in flavor 2 because loadRelatedRecords always calls the
                // pay2 API; for every other type or flavor the row is hidden.
                relationLayout.setVisibility(View.VISIBLE);
                relationLayout.setOnClickListener(view -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    loadRelatedRecords();
                });
            }else {
                relationLayout.setVisibility(View.GONE);
            }
        }
    }

    private void loadRelatedRecords() {
        // Queries the records linked to detailId. An error or an empty result ends in a toast, and
        // only a non-empty list opens AccountRecordDialog with that list.
        app.api.pay2.PayApi.queryAdvancePaymentRecord(detailId, new ResultCallback<PageResultBean<AccountDetailBean>>() {
            @Override
            public void onError(String code, String message, Object extra) {
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<AccountDetailBean>> data) {
                PageResultBean<AccountDetailBean> pageResultBean = data.getData();
                if (pageResultBean == null || CollectionUtils.isEmpty(pageResultBean.getList())) {
                    ToastUtil.show(activity, "暂无关联记录");
                } else {
                    AccountRecordDialog.show(activity, "关联记录", pageResultBean.getList());
                }
            }
        });
    }

    /**
     * The id travels under the "id" extra that onCreate reads back.
     */
    public static void start(Activity activity, Long detailId) {
        Intent intent = new Intent(activity, BillDetailsActivity.class);
        intent.putExtra("id", detailId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsbill);
        // The id must be read before initView, since initView starts the first request with it.
        detailId = getIntent().getLongExtra("id", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BadgeManager.bindBadgeView(redImage);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
