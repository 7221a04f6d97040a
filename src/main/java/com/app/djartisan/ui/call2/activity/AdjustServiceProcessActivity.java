/*
 * Shows the service process of a call or order, its steward approval state and a submit button,
 * all driven by CallServiceViewModel. startByOrder and startByCall put an id and an entry mode
 * into the Intent. initView reads them into the view model and the process adapter, sets up both
 * lists and the state views, and then subscribes to the live data. Each service bean that arrives
 * refills the process adapter, sets the submit button's visibility and clickability, and redraws
 * the approval area; errors switch the page to the failure view. Submit taps go to
 * viewModel.submit, and an EventBus message with what 8257 makes the view model reload.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.djartisan.R;
import com.app.djartisan.adapter.ImageAdapter138;
import com.app.djartisan.databinding.ActivityAdjustServiceProcessBinding;
import com.app.djartisan.call.service.CallServiceViewModel;
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter2;
import com.soltatro.framework.network.bean.call2.CallApproveInfo;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class AdjustServiceProcessActivity extends ViewModelActivity<CallServiceViewModel, ActivityAdjustServiceProcessBinding>
    implements View.OnClickListener {
    private ServiceProcessAdapter2 processAdapter;
    private ImageAdapter138 imageAdapter;
    /**
     * These are the values of the comeWay extra. initView passes the value to both
     * viewModel.setType and processAdapter.setMode, and uses COME_WAY_BY_ORDER when the extra is
     * absent.
     */
    public static final int COME_WAY_BY_ORDER = 2;
    public static final int COME_WAY_BY_CALL = 1;
    private void observeViewModel() {
        // This runs on every emission, so each reload redraws the whole screen from the new bean.
        // It is attached only at the end of initView, after the adapters and state views exist.
        viewModel.getServiceLiveData().observe(this, bean -> {
            loadingHelper.showContent();
            processAdapter.setDemandId(bean.getCallSendId());
            processAdapter.setVerifyStatus(bean.getStewardApproveResult());
            processAdapter.setVerifyText(bean.getStewardApproveResultDesc());
            processAdapter.setProcessList(bean.getProcessList());
            // 提交按钮
            if (bean.getSendButtonStatus() == 0) {
                binding.btnSubmit.setVisibility(View.GONE);
            } else {
                binding.btnSubmit.setVisibility(View.VISIBLE);
                if (bean.getSendButtonStatus() == 2) {
                    binding.btnSubmit.getRKViewAnimationBase().setOnClickable(true);
                    binding.btnSubmit.setBackgroundColor(Color.parseColor("#ff7031"));
                    binding.btnSubmit.setTextColor(Color.WHITE);
                } else {
                    binding.btnSubmit.getRKViewAnimationBase().setOnClickable(false);
                    binding.btnSubmit.setBackgroundColor(Color.parseColor("#ebebeb"));
                    binding.btnSubmit.setTextColor(Color.parseColor("#cfcfcf"));
                }
            }

            updateVerifyState(bean);

        });

        // A failed load shows the failure view with the server's code and message instead of the
        // content.
        viewModel.getErrorLiveData().observe(this, bean -> loadingHelper.showFailedWithMessage(bean.getCode(), bean.getErrorMsg()));
    }

    private void updateVerifyState(CallServiceBean bean) {
        // Both approval areas are hidden first, so a state left from an earlier bean does not
        // linger, and each case then shows only what it needs. Both labels get the result text
        // before the switch, so the text is ready whichever view becomes visible.
        binding.verifyState.setVisibility(View.GONE);
        binding.noPassVerifyLayout.setVisibility(View.GONE);
        binding.verifyState.setText(bean.getStewardApproveResultDesc());
        binding.verifyState02.setText(bean.getStewardApproveResultDesc());
        switch (bean.getStewardApproveResult()) {
            // Result 0, and any value outside 1 to 3, leave both approval areas hidden.
            case 0:
            {
                break;
            }
            // Results 1 and 3 show the same single label with the result text and differ only in
            // colors: #ff7031 on #ffefe8 for 1, and #232323 on white for 3.
            case 1:
            {
                binding.verifyState.setVisibility(View.VISIBLE);
                binding.verifyState.setBackgroundColor(Color.parseColor("#ffefe8"));
                binding.verifyState.setTextColor(Color.parseColor("#ff7031"));
                break;
            }
            // Result 2 shows the not-passed layout. The remark and the image grid each appear only
            // when the approve info holds them, and both stay hidden when there is no approve
            // info.
            case 2: {
                binding.noPassVerifyLayout.setVisibility(View.VISIBLE);
                CallApproveInfo approveInfo = bean.getApproveInfo();
                if (null != approveInfo) {
                    if (!TextUtils.isEmpty(approveInfo.getApproveRemark())) {
                        binding.verifyRemark.setVisibility(View.VISIBLE);
                        binding.verifyRemark.setText(approveInfo.getApproveRemark());
                    } else {
                        binding.verifyRemark.setVisibility(View.GONE);
                    }
                    if (!CollectionUtils.isEmpty(approveInfo.getApproveImages())) {
                        binding.verifyImgList.setVisibility(View.VISIBLE);
                        imageAdapter.setFiles(approveInfo.getApproveImages());
                    } else {
                        binding.verifyImgList.setVisibility(View.GONE);
                    }
                } else {
                    binding.verifyRemark.setVisibility(View.GONE);
                    binding.verifyImgList.setVisibility(View.GONE);
                }

                break;
            }
            case 3:
            {
                binding.verifyState.setVisibility(View.VISIBLE);
                binding.verifyState.setBackgroundColor(Color.WHITE);
                binding.verifyState.setTextColor(Color.parseColor("#232323"));
                break;
            }

            default: {

            }
        }
    }

    /**
     * The two launchers differ only in the comeWay value. The id goes under the grabOrderItemId
     * key in both.
     */
    public static void startByOrder(Activity activity, Long serviceId) {
        Intent intent = new Intent(activity, AdjustServiceProcessActivity.class);
        intent.putExtra("grabOrderItemId", serviceId);
        intent.putExtra("comeWay", COME_WAY_BY_ORDER);
        activity.startActivity(intent);
    }

    public static void startByCall(Activity activity, Long serviceId) {
        Intent intent = new Intent(activity, AdjustServiceProcessActivity.class);
        intent.putExtra("grabOrderItemId", serviceId);
        intent.putExtra("comeWay", COME_WAY_BY_CALL);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
            super.initView();
        // When the extra is missing, the id is 0. The value is boxed to Long for setCallId and
        // setOrderId.
        Long grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0L);
        int comeWay = getIntent().getIntExtra("comeWay", COME_WAY_BY_ORDER);
        viewModel.setType(comeWay);
        viewModel.setCallId(grabOrderItemId);

        // This view takes the status bar height, and isShowStatusBarPlaceColor returns false.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));

        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);

        // The process adapter gets the same id and mode as the view model, so its rows match the
        // entry path.
        processAdapter = new ServiceProcessAdapter2(activity);
        processAdapter.setOrderId(grabOrderItemId);
        processAdapter.setMode(comeWay);
        RecyclerViewUtils.setLinearLayout(binding.dataList, processAdapter, true);

        imageAdapter = new ImageAdapter138(activity);
        // The approval images are shown in a four-column grid, filled in updateVerifyState only
        // for result 2.
        RecyclerViewUtils.setGridLayout(binding.verifyImgList, imageAdapter, 4, false);

        setClickListeners(this, binding.titleLayout.back, binding.btnSubmit);

        // State views are registered before the observers that call loadingHelper are attached.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    @Override
    public Class<CallServiceViewModel> getViewModelClass() {
        return CallServiceViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Throttled taps return before the id is checked. Only back and submit are handled; other
        // ids fall through to an empty default.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }
            case R.id.btn_submit: // 提交
            {
                viewModel.submit(activity);
                break;
            }
            default:
        }
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Receives EventBus Message posts on the main thread. The only handled code, 8257, calls
     * loadServiceInfo, whose result reaches the service observer and redraws the screen; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 8257: {
                viewModel.loadServiceInfo();
                break;
            }
            default: {
            }
        }
    }

    @Override
    public ActivityAdjustServiceProcessBinding createBinding() {
        // The binding is inflated without a parent, and the base class receives it through this
        // method.
        return ActivityAdjustServiceProcessBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }
}
