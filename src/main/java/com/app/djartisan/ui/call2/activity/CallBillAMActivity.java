/*
 * Shows the stages of a labour bill for the bill id passed in the intent. fromType picks the mode:
 * 1 sets the "configure" heading and shows the submit button; 2 sets the "already configured"
 * heading and hides it. The stage observer adds up the stage totals for the bottom price. While
 * any stage is still matching goods, it hides the price and reloads the stages every six seconds
 * through the handler. Submitting first checks that the adapter has any goods, then hands the bill
 * to the view model.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.service.CallBillViewModel;
import com.app.djartisan.databinding.ActivityCallBillAmBinding;
import com.app.djartisan.ui.call2.adapter.CallAmStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CallBillAMActivity extends ViewModelActivity<CallBillViewModel, ActivityCallBillAmBinding> implements View.OnClickListener {

    private static final int MSG_POLL = 1;
    private static final int POLL_DELAY_MS = 6000;

    private CallAmStageAdapter adapter;
    /**
     * Kept as a field because the stage observer reads it on every result to decide whether the
     * submit button and divider show.
     */
    private int fromType;

    public static void start(Activity activity, String billId, int fromType) {
        Intent intent = new Intent(activity, CallBillAMActivity.class);
        intent.putExtra("callSendId", billId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        String billId = getIntent().getStringExtra("callSendId");
        fromType = getIntent().getIntExtra("fromType", 0);
        // Only 1 and 2 change the heading and subtitle; any other value, including the default 0,
        // leaves the layout's own text.
        switch (fromType) {
            case 1:
                binding.stageTitle.setText("配置人工");
                binding.subtitle.setText("根据业主实际装修需求开具各阶段所需人工施工项目；如若需要增加或删除商品，可进行编辑修改");
                break;
            case 2:
                binding.stageTitle.setText("已配置的人工单");
                binding.subtitle.setText("您已经为业主配置了以下施工阶段所需的人工项目清单，可点击查看详情");
                break;
            default:
                break;
        }
        viewModel.setBillId(billId);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));

        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("开人工单");

        // Unlike the title switch, the adapter receives fromType for every value, including 0.
        adapter = new CallAmStageAdapter(activity, fromType);
        binding.stageArv.setNestedScrollingEnabled(false);
        binding.stageArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.stageArv.setAdapter(adapter);
        // The submit button only acts in onClick; whether it is visible is set later by the stage
        // observer.
        setClickListeners(this, binding.titleLayout.back, binding.submitBut);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getStageListLiveData().observe(this, pageResult -> {
            loadingHelper.showContent();
            // Example: stage totals 800 and 450 give 1250; totals that isPositiveLong rejects are
            // skipped. The sum is shown only when no stage is matching.
            long totalFee = 0;
            for (CallConfigStageBean bean : pageResult.getList()) {
                if (MoneyUtils.isPositiveLong(bean.getListTotalPrice())) {
                    totalFee += bean.getListTotalPrice();
                }
            }
            if (hasMatchingStage(pageResult.getList())) {
                binding.isMatchingTv.setVisibility(View.VISIBLE);
                binding.priceBottomLayout.setVisibility(View.GONE);
                // Removing before sending keeps one reload queued, and each new result restarts
                // the 6-second wait.
                handler.removeMessages(MSG_POLL);
                handler.sendEmptyMessageDelayed(MSG_POLL, POLL_DELAY_MS);
            } else {
                binding.isMatchingTv.setVisibility(View.GONE);
                binding.priceBottomLayout.setVisibility(View.VISIBLE);
                binding.totalPrice.setText(MoneyUtils.formatYuan(totalFee));
            }
            adapter.setStageList(pageResult.getList());
            // Re-evaluated on each result, so a reload keeps the submit button's visibility in
            // step with the mode.
            if (fromType == 1) {
                binding.submitBut.setVisibility(View.VISIBLE);
                binding.split.setVisibility(View.VISIBLE);
            } else {
                binding.submitBut.setVisibility(View.GONE);
                binding.split.setVisibility(View.GONE);
            }
        });

        viewModel.getErrorLiveData().observe(this, errorBean -> loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg()));
    }

    /**
     * True if any stage has goods bill info with isMatch equal to 1; a null or empty list and
     * stages without bill info count as not matching.
     */
    private boolean hasMatchingStage(List<CallConfigStageBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (CallConfigStageBean b : list) {
            if (b.getGoodsBillInfo() != null && b.getGoodsBillInfo().getIsMatch() == 1) {
                return true;
            }
        }
        return false;
    }

    // Reloads the stages while goods matching is still in progress.
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message runs one loadStages; the stage observer then decides whether another
            // reload is scheduled.
            viewModel.loadStages();
        }
    };

    @Override
    public Class<CallBillViewModel> getViewModelClass() {
        return CallBillViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.back) {
            onBackPressed();
        } else if (i == R.id.submit_but) {
            // Blocks submitting when the adapter reports no selected goods, and shows a toast
            // instead of calling the view model.
            if (!adapter.hasGoods()) {
                ToastUtil.show(activity, "暂无施工项目选择了商品");
                return;
            }
            // Reached only for the submit button, after the throttle and the goods check pass.
            viewModel.submitBill(activity);
        }
    }

    @Override
    public ActivityCallBillAmBinding createBinding() {
        return ActivityCallBillAmBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean useSharedViewModel() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public String getStoreKey() {
        return "CallBillAMActivity";
    }
}
