/*
 * Shows the auxiliary-material list for a billing order and offers two actions, a preference
 * dialog and a cost-list submission, both of which need the user's bill ids. initView reads the
 * stage name and billing order id, passes the id to CallAuxiliaryViewModel, sets up the title bar,
 * list and state views, and then observes. If either action is tapped before matchListId is known,
 * the activity records which one in pendingClickType and asks the view model for the user bill;
 * the bill observer then stores the ids and continues that action. Opening the page and both taps
 * are reported to MobclickAgent with the user number, city code and stage name.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityCallAuxiliaryListBinding;
import com.app.djartisan.dialog3.CallBrandLikeDialog;
import com.app.djartisan.call.service.CallAuxiliaryViewModel;
import com.app.djartisan.ui.call2.adapter.CallAuxiliaryAdapter;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.dialog.RefreshDialog;
import app.base.page.ViewModelActivity;
import app.network.call.BillApi;
import app.network.callback.ResultCallback;
import app.util2.Throttle;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class CallAuxiliaryListActivity extends ViewModelActivity<CallAuxiliaryViewModel, ActivityCallAuxiliaryListBinding>
    implements View.OnClickListener {
    /**
     * These are event ids passed to trackEvent. The open-page event is sent once from initView,
     * and the other two are sent on each tap that passes the throttle.
     */
    private static final String KEY_OPEN_PAGE = "key_open_page";
    private static final String KEY_CLICK_COST_LIST = "key_click_cost_list";
    private static final String KEY_CLICK_LIKE = "key_click_like";
    private String stageName;
    private String billingOrderId;
    private String matchListId;
    private String matchGroupId;

    /**
     * Stays 0 until a tap finds matchListId empty. onClick sets it just before loadUserBill so
     * that the bill observer knows which action to resume.
     */
    private int pendingClickType; // 1 偏好设置 2 费用清单

    private CallAuxiliaryAdapter listAdapter;

    private void observeViewModel() {
        viewModel.getAuxiliaryListLiveData().observe(this, bean -> {
            loadingHelper.showContent();
            listAdapter.setItems(bean.getList());
        });

        viewModel.getErrorLiveData().observe(this, bean -> loadingHelper.showFailedWithMessage(bean.getCode(), bean.getErrorMsg()));

        // Stores the ids first so later taps skip the bill request, then resumes the recorded
        // action. The preference path here builds a ToastRequestTask instead of the dialog used in
        // onClick. The cost-list path builds a ToastRefreshRequestTask with a
        // CallAuxiliaryListener attached instead of calling submitAuxiliary.
        viewModel.getUserBillLiveData().observe(this, bean -> {
            matchListId = bean.getMatchListId();
            matchGroupId = bean.getMatchGroupId();
            if (pendingClickType == 1) {
                new ToastRequestTask(CallAuxiliaryListActivity.this, CallAuxiliaryListActivity.this.activity, matchListId, matchGroupId);
            } else if (pendingClickType == 2) {

                ToastRefreshRequestTask toastRefreshRequestTask = new ToastRefreshRequestTask(CallAuxiliaryListActivity.this, CallAuxiliaryListActivity.this.activity, matchListId, matchGroupId);
                toastRefreshRequestTask.setListener(new CallAuxiliaryListener(CallAuxiliaryListActivity.this));
            }

        });
    }

    public static void start(Activity activity, String stageName, String billingOrderId) {
        Intent intent = new Intent(activity, CallAuxiliaryListActivity.class);
        intent.putExtra("stageName", stageName);
        intent.putExtra("billingOrderId", billingOrderId);
        activity.startActivity(intent);
    }

    @Override
    public ActivityCallAuxiliaryListBinding createBinding() {
        return ActivityCallAuxiliaryListBinding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        trackEvent(KEY_OPEN_PAGE);

        stageName = getIntent().getStringExtra("stageName");
        billingOrderId = getIntent().getStringExtra("billingOrderId");
        // The billing order id comes straight from the Intent. getStringExtra returns null when
        // the extra is absent, and that null then reaches the view model.
        viewModel.setAuxiliaryId(billingOrderId);
        // Because isShowStatusBarPlaceColor returns false, this view is given the status bar's
        // height so the title bar sits below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));

        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("辅材清单");
        binding.titleLayout.menuText.setTextColor(Color.BLACK);
        binding.titleLayout.menuText.setText("偏好设置");


        listAdapter = new CallAuxiliaryAdapter(activity);
        binding.virtualList.setLayoutManager(new LinearLayoutManager(activity));
        binding.virtualList.setAdapter(listAdapter);

        // The back arrow, the preference menu text and the cost-list button all go through
        // onClick.
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menuText, binding.seeCostListBut);

        // The state views are registered before observing, because every observer callback calls
        // loadingHelper.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    @Override
    public Class<CallAuxiliaryViewModel> getViewModelClass() {
        return CallAuxiliaryViewModel.class;
    }

    @Override
    public void onClick(View v) {
        {
            if (!Throttle.tryAcquire()) {
                return;
            }
            switch (v.getId()) {
                case R.id.back: {
                    onBackPressed();
                    break;
                }
                case R.id.menuText: { // 偏好
                    trackEvent(KEY_CLICK_LIKE);
                    // A null or empty matchListId means the bill has not loaded yet, so the tap is
                    // recorded and the bill observer finishes it.
                    if (TextUtils.isEmpty(matchListId)) {
                        pendingClickType = 1;
                        viewModel.loadUserBill(activity);
                    } else {
                        // The dialog is built as an anonymous subclass whose showMessage shows the
                        // text as a toast, and the activity keeps no reference to it.
                        new CallBrandLikeDialog(activity, matchListId, matchGroupId) {
                            @Override
                            public void showMessage(String message) {
                                ToastUtil.show(CallAuxiliaryListActivity.this.activity, message);
                            }
                        };
                    }
                    break;
                }
                case R.id.see_cost_list_but: { // 费用清单
                    trackEvent(KEY_CLICK_COST_LIST);
                    if (TextUtils.isEmpty(matchListId)) {
                        pendingClickType = 2;
                        viewModel.loadUserBill(activity);

                    } else {
                        submitAuxiliary();
                    }
                    break;
                }
                default:
            }
        }
    }


    /**
     * Uses matchListId, which onClick checks is non-empty before calling this method. The refresh
     * dialog covers the request and is dismissed on both outcomes. Success opens
     * CallAuxiliaryResultActivity with the list id and billing order id, and an error toasts the
     * server's message.
     */
    final void submitAuxiliary() {
        RefreshDialog.show(activity);
        BillApi.instance.matchAllGoods(matchListId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                RefreshDialog.dismiss();
                CallAuxiliaryResultActivity.start(activity, matchListId, billingOrderId);
            }
        });
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * dj_no is added only when user info exists. city_code and stage_name are always put, even
     * when null, which HashMap accepts.
     */
    private void trackEvent(String eventId) {
        Map<String, String> map = new HashMap<>();
        if (UserCache.getInstance().getUserInfo() != null) {
            map.put("dj_no", UserCache.getInstance().getUserInfo().getSoltatroNo());
        }
        map.put("city_code", SettingsCache.getInstance().getOperateCityCode());
        map.put("stage_name", stageName);
        MobclickAgent.onEvent(activity, eventId, map);
    }
}
