package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.service.CallServiceViewModel2;
import com.app.djartisan.databinding.ActivityCallServiceProcessBinding;
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.call2.StewardDemandInfoBean;
import app.base.page.ViewModelActivity;
import app.util2.Throttle;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:服务过程执行页
 *
 */
@SuppressLint("NonConstantResourceId")
public class CallServiceProcessActivity extends ViewModelActivity<CallServiceViewModel2, ActivityCallServiceProcessBinding> implements View.OnClickListener {
    private ServiceProcessAdapter processAdapter;
    private Long grabOrderId;

    @Override
    public ActivityCallServiceProcessBinding createBinding() {
        return ActivityCallServiceProcessBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * The id is passed under the "grabOrderItemId" extra, which is the key initView reads back. A
     * missing extra becomes 0 there.
     */
    public static void start(Activity activity, Long demandId) {
        Intent intent = new Intent(activity, CallServiceProcessActivity.class);
        intent.putExtra("grabOrderItemId", demandId);
        activity.startActivity(intent);
    }

    /**
     * 监听服务数据变更
     */
    private void observeServiceData() {
        // Each emission sets every footer view again from the new bean. Visibility always matches
        // the latest data and never carries over from an earlier load.
        viewModel.getProcessData().observe(this, serviceBean -> {
            loadingHelper.showContent();
            // Kept so that onClick can read the button status and the steward demand info of the
            // last loaded bean.
            serviceInfo = serviceBean;
            processAdapter.setOrderId(serviceBean.getCallSendId());
            processAdapter.setProcesses(serviceBean.getProcessList());
            // Only a value of exactly 1 shows the switch-house-type menu. Any other value hides
            // it.
            if (serviceBean.getIsChangeDecType() == 1) {
                binding.titleLayout.menuText.setVisibility(View.VISIBLE);
            } else {
                binding.titleLayout.menuText.setVisibility(View.GONE);
            }
            //发送给业主按钮的状态及请表按钮的联动
            if (serviceBean.getSendButtonStatus() == 0) {
                binding.sendToUser.setVisibility(View.GONE);
            } else {
                binding.sendToUser.setVisibility(View.VISIBLE);
                if (serviceBean.getSendButtonStatus() == 2) {
                    binding.sendToUser.setBackgroundColor(Color.parseColor("#ff7031"));
                    binding.sendToUser.setTextColor(Color.WHITE);
                } else {
                    binding.sendToUser.setBackgroundColor(Color.parseColor("#ebebeb"));
                    binding.sendToUser.setTextColor(Color.parseColor("#cfcfcf"));
                }
            }
            if (serviceBean.getStewardDemandInfo() != null) {
                binding.seeStewardNeedCollectLayout.setVisibility(View.VISIBLE);
                // This reads the send button visibility set just above, so these two blocks must
                // keep their order. The divider shows only while the send button is hidden.
                if (binding.sendToUser.getVisibility() == View.VISIBLE) {
                    binding.seeStewardNeedCollectSplit.setVisibility(View.GONE);
                } else {
                    binding.seeStewardNeedCollectSplit.setVisibility(View.VISIBLE);
                }
            } else {
                binding.seeStewardNeedCollectSplit.setVisibility(View.GONE);
                binding.seeStewardNeedCollectLayout.setVisibility(View.GONE);
            }
        });
        viewModel.getErrorLiveData().observe(this, errorBean -> loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // A missing extra gives 0, which is still passed on as the service id.
        grabOrderId = getIntent().getLongExtra("grabOrderItemId", 0);
        viewModel.setServiceId(grabOrderId);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(lp);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.menuText.setTextColor(Color.BLACK);
        binding.titleLayout.menuText.setText("切换房屋类型");
        processAdapter = new ServiceProcessAdapter(activity);
        binding.serviceArv.setNestedScrollingEnabled(false);
        binding.serviceArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.serviceArv.setAdapter(processAdapter);
        processAdapter.setDemandId(grabOrderId);

        setClickListeners(this,
                binding.titleLayout.back,
                binding.titleLayout.menuText,
                binding.sendToUser,
                binding.seeStewardNeedCollectLayout);
        // Runs before observeServiceData, whose callbacks switch between these loading, failure
        // and content views through loadingHelper.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);

        //观察服务数据变更
        observeServiceData();
    }

    @Override
    public Class<CallServiceViewModel2> getViewModelClass() {
        return CallServiceViewModel2.class;
    }

    private CallServiceBean serviceInfo;

    @Override
    public void onClick(View v) {
        // Clicks that Throttle rejects are dropped. Rapid taps therefore cannot open a page or
        // submit twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.see_steward_need_collect_layout:
                StewardDemandInfoBean info = serviceInfo.getStewardDemandInfo();
                // With no steward demand info, an empty id is passed on.
                CallNeedCollectActivity.startCollect(activity, info != null ? info.getCallSendId() : "", 2);
                break;
            case R.id.menuText:
                CallSelectHouseTypeActivity.start(activity, grabOrderId, 2);
                break;
            case R.id.send_to_user:
                // Sending is accepted only at status 2, the same status that the observer draws in
                // orange. Every other status only shows a toast.
                if (serviceInfo.getSendButtonStatus() != 2) {
                    ToastUtil.show(activity, "你的任务还未完成，请先按任务完成步骤");
                    return;
                }
                viewModel.submitMessage(activity);
                break;
        }
    }

    //监听EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        // Only event code 8262 reloads the process data. All other messages are ignored.
        if (event.what == 8262) {
            viewModel.loadProcess();
        }
    }
}
