/*
 * Shows the negotiation history of one refund: the handler's record, plus the applicant's record
 * with fee rows and credential images. onCreate reads the refund id and a source type from the
 * Intent, then initView binds the views, wires pull-to-refresh and retry, and makes the first
 * load. loadData picks one of two request paths by fromType; on success it stores the bean in
 * consultHistory and calls showRecords, which toggles each section's visibility and fills the
 * views. The source type also picks the label of the total row, and tapping a credential image
 * opens a viewer over all of the images.
 */
package com.soltatro.library.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.ApplyRecordBean;
import com.soltatro.framework.network.bean.eshop.ConsultHistoryBean;
import com.soltatro.framework.network.bean.eshop.HandleRecordBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.adapter.RefundFeeAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.renlavel.goodsbill.EshopRequests;
import app.api.refund2.RefundApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 类描述：协商历史
 */
public class ConsultHistoryActivity extends BaseAnalyticsActivity {

    private RKAnimationButton redImageButton;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private TextView nameView;
    private TextView stateView;
    private TextView timeView;
    private TextView titleView;
    private CommonRecyclerView reasonList;
    private SmartRefreshLayout refreshLayout;
    private LoadStatusHelper loadingHelper;
    private GifImageView loadingGif;

    /**
     * Read from the Intent in onCreate before initView runs, so both are set by the time the first
     * request is sent.
     */
    private String orderRefundId;
    /**
     * 1 selects the EshopRequests path and the 申请金额 label; any other value, including the default
     * 0, selects RefundApi and 退款金额.
     */
    private int fromType;

    /**
     * Latest response; showRecords reads it and does nothing while it is still null.
     */
    private ConsultHistoryBean consultHistory;
    private RefundFeeAdapter adapter;
    private RKAnimationLinearLayout handleLayout;
    private RKAnimationLinearLayout applyLayout;

    private void initView() {
        ImageView backButton = findViewById(R.id.back);
        // This local shadows the titleView field: it is the toolbar title, while the field set
        // below holds the refund description.
        TextView titleView = findViewById(R.id.title);
        ImageView menu01View = findViewById(R.id.menu01);

        refreshLayout = findViewById(R.id.refreshLayout);
        redImageButton = findViewById(R.id.red_image);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        loadingGif = findViewById(R.id.gifImageView);

        nameView = findViewById(R.id.refund_name);
        stateView = findViewById(R.id.refund_state);
        timeView = findViewById(R.id.refund_time);
        this.titleView = findViewById(R.id.refund_title);
        AutoRecyclerView refundOrderList = findViewById(R.id.refund_order_detail_crv);
        reasonList = findViewById(R.id.reason_crv);
        handleLayout = findViewById(R.id.layout01);
        applyLayout = findViewById(R.id.layout02);


        backButton.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("协商历史");
        titleView.setVisibility(View.VISIBLE);
        menu01View.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu01View.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(v -> {
            if (Throttle.canClick()) {
                onBackPressed();
            }
        });

        menu01View.setOnClickListener(v -> {
            if (Throttle.canClick()) {
                NewsActivity.start(activity);
            }
        });

        refundOrderList.setLayoutManager(new LinearLayoutManager(activity));
        // Zero change duration stops the item animator from cross-fading rows when setRows
        // replaces them; requireNonNull throws if the list has no animator.
        Objects.requireNonNull(refundOrderList.getItemAnimator()).setChangeDuration(0);
        refundOrderList.setAdapter(adapter = new RefundFeeAdapter(activity));


        loadingGif.setImageResource(R.mipmap.loading1);
        // Only pull-down refresh is used, so the empty onLoadMore below is never reached.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            // The GIF is swapped back to loading1 once the header finishes and to loading while it
            // animates, so the two frames track the refresh state.
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int extendHeight) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                loadData(2);
            }

        });

        // The helper is built with the loading, failed and content views; a retry from the failed
        // view reloads as type 1 so the loading view shows again.
        loadingHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };

        // Runs last, after the adapter and helper exist, because the callbacks use both.
        loadData(1);
    }

    /**
     * @param type 1：首次加载（显示加载中），2：下拉刷新
     */
    private void loadData(int type) {

        // A pull-down refresh (type 2) skips the loading view, since the refresh header already
        // shows progress.
        if (type == 1) {
            loadingHelper.showLoading();
        }

        ResultCallback<ConsultHistoryBean> callback = new ResultCallback<ConsultHistoryBean>() {

            @Override
            public void onSuccess(ResultBean<ConsultHistoryBean> resultBean) {
                ConsultHistoryBean bean = resultBean.getData();
                // A success without data is passed to onFailCode instead of being drawn as an
                // empty page.
                if (bean == null) {
                    onFailCode("00009999");
                    return;
                }
                loadingHelper.showContent();
                // The refresh is finished on both success and error so the header never stays
                // open.
                refreshLayout.finishRefresh();
                consultHistory = bean;
                showRecords();
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                refreshLayout.finishRefresh();
                loadingHelper.showFailedWithMessage(code, msg);
            }
        };

        // Both request paths take the same callback, so the display logic is shared whatever the
        // source.
        if (fromType == 1) {
            EshopRequests.getRefundNegotiation(orderRefundId, callback);
        } else {
            RefundApi.getRefundNegotiation(orderRefundId, callback);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRecords() {

        if (consultHistory == null) {
            return;
        }

        ApplyRecordBean applyRecord = consultHistory.getApplyRecord();
        HandleRecordBean handleRecord = consultHistory.getHandleRecord();

        // The handler section hides completely when the record is absent, and redraws each time a
        // refresh succeeds.
        if (handleRecord != null) {
            handleLayout.setVisibility(View.VISIBLE);
            nameView.setText(handleRecord.getHandlerName());
            stateView.setText(handleRecord.getStateName());
            // When isSuccessful is 1 the settlement date is shown as the refund time; any other
            // value shows the handling date as the operation time.
            if (handleRecord.getIsSuccessful() == 1) {
                timeView.setText("退款时间：" + handleRecord.getSettlementDate());
            } else {
                timeView.setText("操作时间：" + handleRecord.getHandleDate());
            }
        } else {
            handleLayout.setVisibility(View.GONE);
        }

        if (applyRecord != null) {
            applyLayout.setVisibility(View.VISIBLE);
            // The credential grid shows only when the list has entries; otherwise it hides and the
            // old adapter is left in place.
            if (!CollectionUtils.isEmpty(applyRecord.getApplyCredentials())) {
                reasonList.setVisibility(View.VISIBLE);
                showCredentials(applyRecord.getApplyCredentials());
            } else {
                reasonList.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(applyRecord.getApplyDescribe())) {
                titleView.setVisibility(View.GONE);
            } else {
                this.titleView.setVisibility(View.VISIBLE);
                this.titleView.setText(applyRecord.getApplyDescribe());
            }


            // Each row is {label, text, false, false}, read by RefundFeeAdapter; rows appear in
            // the order they are added here.
            List<Object[]> rowsList = new ArrayList<>();
            // Null or zero amounts add no row. A negative amount keeps its sign in front of the
            // currency mark: -1500 becomes "-¥" plus MoneyUtils.format(1500), and 1500 becomes "¥"
            // plus the same text. The three blocks below follow the same rule.
            if (applyRecord.getRefundActualFreightMoney() != null && applyRecord.getRefundActualFreightMoney() != 0) {
                if (applyRecord.getRefundActualFreightMoney() < 0) {
                    rowsList.add(new Object[]{"发货运费", "-¥" + MoneyUtils.format(Math.abs(applyRecord.getRefundActualFreightMoney())), false, false});
                } else
                    rowsList.add(new Object[]{"发货运费", "¥" + MoneyUtils.format(Math.abs(applyRecord.getRefundActualFreightMoney())), false, false});
            }
            if (applyRecord.getRefundActualPorterageMoney() != null && applyRecord.getRefundActualPorterageMoney() != 0) {
                if (applyRecord.getRefundActualPorterageMoney() < 0) {
                    rowsList.add(new Object[]{"搬运费", "-¥" + MoneyUtils.format(Math.abs(applyRecord.getRefundActualPorterageMoney())), false, false});
                } else
                    rowsList.add(new Object[]{"搬运费", "¥" + MoneyUtils.format(Math.abs(applyRecord.getRefundActualPorterageMoney())), false, false});
            }
            if (applyRecord.getActualFloatingMoney() != null && applyRecord.getActualFloatingMoney() != 0) {
                if (applyRecord.getActualFloatingMoney() < 0) {
                    rowsList.add(new Object[]{"最低购买金额的补齐费用", "-¥" + MoneyUtils.format(Math.abs(applyRecord.getActualFloatingMoney())), false, false});
                } else
                    rowsList.add(new Object[]{"最低购买金额的补齐费用", "¥" + MoneyUtils.format(Math.abs(applyRecord.getActualFloatingMoney())), false, false});
            }
            if (applyRecord.getActualPaidServiceMoney() != null && applyRecord.getActualPaidServiceMoney() != 0) {
                if (applyRecord.getActualPaidServiceMoney() < 0) {
                    rowsList.add(new Object[]{"保障服务", "-¥" + MoneyUtils.format(Math.abs(applyRecord.getActualPaidServiceMoney())), false, false});
                } else
                    rowsList.add(new Object[]{"保障服务", "¥" + MoneyUtils.format(Math.abs(applyRecord.getActualPaidServiceMoney())), false, false});
            }
            // The total shows only when it is neither null nor zero, and is always
            // shown without a sign.
            if (LongUtils.isNotNullOrZero(applyRecord.getRefundActualTotalMoney())) {
                rowsList.add(new Object[]{fromType == 1 ? "申请金额：" : "退款金额：", "¥" + MoneyUtils.format(applyRecord.getRefundActualTotalMoney()), false, false});
            }
            // Text rows are added only for non-empty values, so a record with nothing set passes
            // an empty list and clears the fee table.
            if (!TextUtils.isEmpty(applyRecord.getApplyDate())) {
                rowsList.add(new Object[]{"申请时间：", applyRecord.getApplyDate(), false, false});
            }
            if (!TextUtils.isEmpty(applyRecord.getRefundReason())) {
                rowsList.add(new Object[]{"退款原因：", applyRecord.getRefundReason(), false, false});
            }
            if (!TextUtils.isEmpty(applyRecord.getApplyDescribe())) {
                rowsList.add(new Object[]{"退款描述：", TextUtils.isEmpty(applyRecord.getApplyRemark()) ? "无" : applyRecord.getApplyRemark(), false, false});
            }

            // Replaces the whole row set on every call, so a refresh never appends duplicates.
            adapter.setRows(rowsList);
        } else {
            applyLayout.setVisibility(View.GONE);
        }
    }

    private void showCredentials(List<FileBean> credentials) {
        // The chained removeDecoration call returns the adapter that is set on the list.
        reasonList.setAdapter(new RecyclerListAdapter<FileBean>(credentials, reasonList, reasonList, 2, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_confirm_refund_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
                // 无需额外设置
            }

            @Override
            protected void bindItem(CachedViewHolder holder, FileBean item, int position) {
                RKAnimationImageView imgView = (RKAnimationImageView) holder.findView(R.id.goods_img);

                View split = holder.findView(R.id.split);
                // The divider is hidden only under the last image: with three images, position 2
                // hides it while 0 and 1 keep it.
                if (position == items.size() - 1) {
                    split.setVisibility(View.GONE);
                } else {
                    split.setVisibility(View.VISIBLE);
                }
                ImageLoadUtil.loadImageUrl(imgView, item);

                imgView.setOnClickListener(v -> {
                    if (!Throttle.canClick()) {
                        return;
                    }
                    // The URL list is rebuilt from every item on each tap, so the viewer can page
                    // through all credentials starting at the tapped one.
                    List<String> urls = new ArrayList<>();
                    for (FileBean fileBean : items) {
                        urls.add(fileBean.getObjectUrl());
                    }
                    // The adapter's context is cast to Activity, which holds here because the list
                    // lives in this activity.
                    ImagesActivity.start((Activity) context, urls, position);
                });
            }

            @Override
            protected void onItemClick(int position) {
                // 项目点击，暂不处理
            }
        }.removeDecoration());
    }

    /**
     * The extra keys must match those read in onCreate; fromType chooses the request path and
     * total label as described above.
     */
    public static void start(Activity activity, String orderRefundId, int fromType) {
        Intent intent = new Intent(activity, ConsultHistoryActivity.class);
        intent.putExtra("orderRefundId", orderRefundId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_history);
        this.orderRefundId = getIntent().getStringExtra("orderRefundId");
        // A missing fromType falls back to 0, which takes the RefundApi path.
        this.fromType = getIntent().getIntExtra("fromType", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound on every resume, so the message button's badge is bound again whenever the screen
        // returns to the front.
        BadgeManager.bindBadgeView(redImageButton);
    }
}
