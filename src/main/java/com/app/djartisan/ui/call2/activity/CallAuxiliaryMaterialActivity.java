/*
 * Shows the stages of an auxiliary-material list for the id passed in the launch intent, with a
 * bottom total price. The view model loads the stages, and the stage observer adds up each stage's
 * positive list total. If any stage is still matching goods, the observer hides the price and
 * schedules a reload six seconds later through the handler. Each reload result comes back through
 * the same observer, which decides whether to poll again. onStop records whether a reload was
 * queued and cancels it, and onStart runs it at once, so polling pauses while the page is stopped.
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
import com.app.djartisan.call.service.CallAuxiliaryMaterialViewModel;
import com.app.djartisan.databinding.ActivityCallAuxiliaryMaterialBinding;
import com.app.djartisan.ui.call2.adapter.CallStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CallAuxiliaryMaterialActivity extends ViewModelActivity<CallAuxiliaryMaterialViewModel, ActivityCallAuxiliaryMaterialBinding>
        implements View.OnClickListener {

    /**
     * Message code for a reload; each send is preceded by removeMessages with this code, so at
     * most one reload is queued.
     */
    private static final int MSG_POLL = 1;
    /**
     * Delay between reloads while a stage is matching: 6000 ms, so about ten loads a minute.
     */
    private static final int POLL_DELAY_MS = 6000;

    private CallStageAdapter adapter;
    /**
     * True when a reload was queued at the moment of onStop; onStart clears it after re-sending
     * the reload.
     */
    private boolean pollPendingOnStop;

    /**
     * The extra keys "callSendId" and "fromType" must match the ones initView reads back.
     */
    public static void start(Activity activity, String materialId, int fromType) {
        Intent intent = new Intent(activity, CallAuxiliaryMaterialActivity.class);
        intent.putExtra("callSendId", materialId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        String materialId = getIntent().getStringExtra("callSendId");
        // Defaults to 0 when the caller gave no mode; the value only reaches the adapter as its
        // stage mode.
        int fromType = getIntent().getIntExtra("fromType", 0);
        viewModel.setMaterialId(materialId);

        // Sizes the placeholder bar to the system status bar height, so the title row starts below
        // the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));

        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("辅材清单");

        adapter = new CallStageAdapter(activity);
        // With nested scrolling off, the list does not run its own nested scroll against a
        // scrolling parent.
        binding.stageArv.setNestedScrollingEnabled(false);
        binding.stageArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.stageArv.setAdapter(adapter);
        adapter.setStageMode(fromType);
        setClickListeners(this, binding.titleLayout.back);
        // Registers the loading, failure and content views that loadingHelper switches between in
        // the observers.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getStageListLiveData().observe(this, pageResult -> {
            loadingHelper.showContent();
            // Example: stage totals 1200 and 300 give 1500; a total that isPositiveLong rejects
            // adds nothing. The sum is only shown when no stage is matching.
            long totalFee = 0;
            for (CallConfigStageBean bean : pageResult.getList()) {
                if (MoneyUtils.isPositiveLong(bean.getListTotalPrice())) {
                    totalFee += bean.getListTotalPrice();
                }
            }
            if (hasMatchingStage(pageResult.getList())) {
                binding.isMatchingTv.setVisibility(View.VISIBLE);
                binding.priceBottomLayout.setVisibility(View.GONE);
                // Removing first means repeated results restart the 6-second wait instead of
                // stacking reloads.
                handler.removeMessages(MSG_POLL);
                handler.sendEmptyMessageDelayed(MSG_POLL, POLL_DELAY_MS);
            } else {
                binding.isMatchingTv.setVisibility(View.GONE);
                binding.priceBottomLayout.setVisibility(View.VISIBLE);
                binding.totalPrice.setText(MoneyUtils.formatYuan(totalFee));
            }
            // The adapter gets the list in both branches, so rows refresh on every poll result.
            adapter.setStages(pageResult.getList());
        });

        // Any load error replaces the page with the failure view, showing the error's code and
        // message.
        viewModel.getErrorLiveData().observe(this, errorBean -> loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg()));
    }

    /**
     * Returns true as soon as one stage has goods bill info with isMatch equal to 1. A null or
     * empty list, or stages without bill info, give false.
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
            // Ignores the message content; every message triggers one loadStages, whose result
            // arrives through the stage observer.
            viewModel.loadStages();
        }
    };

    @Override
    public Class<CallAuxiliaryMaterialViewModel> getViewModelClass() {
        return CallAuxiliaryMaterialViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Throttle drops clicks that come too soon after the previous one.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pollPendingOnStop) {
            pollPendingOnStop = false;
            // Sends with no delay, so a paused poll resumes right away instead of waiting another
            // six seconds.
            handler.removeMessages(MSG_POLL);
            handler.sendEmptyMessage(MSG_POLL);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the pending poll so no reload runs while the page is stopped; onStart reloads if
        // one was pending. Otherwise a poll is scheduled only by the stage observer.
        pollPendingOnStop = handler.hasMessages(MSG_POLL);
        handler.removeMessages(MSG_POLL);
    }

    @Override
    public ActivityCallAuxiliaryMaterialBinding createBinding() {
        return ActivityCallAuxiliaryMaterialBinding.inflate(LayoutInflater.from(this));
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
        return "CallAuxiliaryMaterialActivity";
    }
}
