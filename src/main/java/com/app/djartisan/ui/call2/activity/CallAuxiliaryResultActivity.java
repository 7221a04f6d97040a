/*
 * Shows the matched goods of a cost bill, using the bill number and project id passed in the
 * launch intent. The cost observer treats a null result as not ready yet. In that case the handler
 * calls loadCost again after three seconds, until a result arrives. An empty goods list is turned
 * into an error with code "00009999" and pushed into the error live data, whose observer shows the
 * failure view. A positive app total price is displayed and passed to submitCallResult; otherwise
 * the total row is hidden. onStop cancels any pending retry.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.service.CallCostViewModel;
import com.app.djartisan.databinding.ActivityCallAuxiliaryResultBinding;
import com.app.djartisan.ui.call2.adapter.AuxiliaryResultAdapter;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class CallAuxiliaryResultActivity extends ViewModelActivity<CallCostViewModel, ActivityCallAuxiliaryResultBinding>
        implements View.OnClickListener {

    private AuxiliaryResultAdapter adapter;

    // Reloads the cost while the match result is not available yet.
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewModel.loadCost();
        }
    };

    /**
     * The first argument is stored under "matchListId" and the second under "billingOrderId";
     * initView reads them back as the cost bill number and the project id.
     */
    public static void start(Activity activity, String materialId, String projectId) {
        Intent intent = new Intent(activity, CallAuxiliaryResultActivity.class);
        intent.putExtra("matchListId", materialId);
        intent.putExtra("billingOrderId", projectId);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        String costBillNo = getIntent().getStringExtra("matchListId");
        String projectId = getIntent().getStringExtra("billingOrderId");
        viewModel.setCostBillNo(costBillNo);
        viewModel.setProjectId(projectId);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));

        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("匹配结果");

        adapter = new AuxiliaryResultAdapter(activity);
        binding.virtualList.setLayoutManager(new LinearLayoutManager(activity));
        binding.virtualList.setAdapter(adapter);
        setClickListeners(this, binding.titleLayout.back);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getCostLiveData().observe(this, bean -> {
            // A null cost means the result is not ready. The observer replaces any queued retry
            // with one due in 3000 ms and leaves the loading view in place.
            if (bean == null) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 3000);
                return;
            }
            if (CollectionUtils.isEmpty(bean.getGoodsList())) {
                // Setting the error live data, rather than showing content, sends an empty result
                // through the error observer to the failure view.
                viewModel.getErrorLiveData().setValue(new UIErrorBean("00009999"));
                return;
            }
            loadingHelper.showContent();
            // submitCallResult runs each time the observer receives a cost with a positive app
            // total, not only the first time.
            if (MoneyUtils.isPositiveLong(bean.getAppTotalPrice())) {
                binding.totalPriceLayout.setVisibility(View.VISIBLE);
                binding.totalPrice.setText(MoneyUtils.formatYuan(bean.getAppTotalPrice()));
                viewModel.submitCallResult(activity, bean.getAppTotalPrice());
            } else {
                binding.totalPriceLayout.setVisibility(View.GONE);
            }
            // Goods are handed to the adapter only after a non-null result with at least one item.
            adapter.setGoods(bean.getGoodsList());
        });

        viewModel.getErrorLiveData().observe(this, errorBean -> loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg()));
    }

    @Override
    public Class<CallCostViewModel> getViewModelClass() {
        return CallCostViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(1);
    }

    @Override
    public ActivityCallAuxiliaryResultBinding createBinding() {
        return ActivityCallAuxiliaryResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
