/*
 * Shows the details of one call order. It reads the order id, form type and spt name from the
 * launch intent, has CallPanelViewModel load the call panel, and redraws the status header,
 * progress steps, artisan card, action buttons and goods bill each time panelData emits. While the
 * artisan's callFlowStatus is 0 to 2, each emission queues another load 10 s later through
 * pollHandler; loads also run on resume, on two event bus codes, after a cancel and after an
 * appointment change. Two CountDownTimers read the latest panel: one toasts every 60 s while the
 * status stays 0, the other cycles the status title every 400 ms while nodeState is 0.
 */
package com.app.djartisan.ui.stewardcall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.category.ServiceType;
import com.app.djartisan.call.dialog.CallCancelReasonDialog;
import com.app.djartisan.call.dialog.CallEvaluationDialog;
import com.app.djartisan.call.viewmodel.CallPanelViewModel;
import com.app.djartisan.databinding.ActivityStewardCallDetailsBinding;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.cost.activity.CostSimpleActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import com.app.djartisan.ui.stewardcall.adapter.CallableSptAdapter;
import com.app.djartisan.ui.stewardcall.adapter.CallProgressAdapter;
import com.app.djartisan.ui.stewardcall.adapter.GoodsBillRealAdapter;
import com.soltatro.framework.network.bean.call.ArtisanInfoBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.call.CallCurrentStateBean;
import com.soltatro.framework.network.bean.call.CallPanelArtisanBean;
import com.soltatro.framework.network.bean.call.CallProgressBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.bean.stewardcall.GoodsBillGroupGoodsBean;
import com.soltatro.library.widget.DateTimePickerDialog;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.im.kit.support.ChatHelper;
import app.base.page.ViewModelActivity;
import app.network.callback.ResultCallback;
import app.api.steward.call.StewardCallApi;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.EventTracker;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.LongUtils;
import app.util2.PhoneUtil;
import app.util2.RecyclerViewUtils;
import app.util2.StringUtil;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 呼叫详情页面
 */

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class StewardCallDetailsActivity extends ViewModelActivity<CallPanelViewModel,
        ActivityStewardCallDetailsBinding> implements View.OnClickListener {

    // Read from the "callOrderId" extra with a default of 0, then sent to the view model as a
    // string and reused by the appointment picker.
    private Long callOrderId;
    // Set from every bound panel in bindStatus and null until the first panel arrives, which is
    // why onBackPressed checks it before tracking.
    private Long sptId;
    // Taken from the intent, shown with a suffix as the goods category label and passed on when
    // the order is recalled.
    private String sptName;

    // Stays true until the first panel is bound. Only while it is true does an error swap the page
    // for the failed view, so a later failed poll leaves the shown content in place.
    private boolean isFirstLoad = true;
    // True means the evaluate prompt has not been shown yet. bindStatus clears it the first time,
    // so later polls and reloads don't open the prompt again.
    private boolean evaluateShown = true;

    // Latest panel, replaced on each bind and read by the click handlers, both timers and
    // onResume.
    private CallPanelArtisanBean callPanelArtisan;
    private CallableSptAdapter callableSptAdapter;
    private GoodsBillRealAdapter goodsAdapter;

    // Value 1 triggers a one-time toast in bindPanel. Every launch helper except startWithFormType
    // passes 0.
    private int formType;
    // Keeps the formType toast to once per activity instance, even though bindPanel runs on every
    // poll.
    private boolean toastShown = false;

    // The no-argument Handler uses the looper of the thread that builds the activity, so poll
    // messages arrive on that thread.
    @SuppressLint("HandlerLeak")
    private final Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A delayed poll can fire after finish() was called, so it removes any other pending
            // poll and skips the reload.
            if (isFinishing()) {
                cancelPollMessage();
                return;
            }
            if (msg.what == pollMessageWhat) {
                // Polls pass 2 to loadCallPanel, while every other reload in this screen passes 1.
                viewModel.loadCallPanel(2);
            }
        }
    };

    // Tags poll messages so cancelPollMessage removes only those from the handler's queue.
    private final int pollMessageWhat = 10001;

    // Runs 60 s with 1 s ticks. onTick is empty, so only onFinish acts.
    private final CallTimeoutTimer timeoutTimer = new CallTimeoutTimer(60_000L, 1_000L);

    // Used as both the total time and the tick interval, so each timer run ends once after 400 ms
    // and onFinish restarts it, which gives a steady 400 ms loop.
    private final long blinkInterval = 400L;
    // Cycles 1, 2, 3, 1 and picks how many characters of the title are shown.
    private int blinkStep = 1;
    // Full title being animated. If it is empty, onFinish does not restart the loop.
    private String statusTitleText = "";
    StewardCallDetailsActivity.TitleBlinkTimer titleBlinkTimer = new StewardCallDetailsActivity.TitleBlinkTimer(blinkInterval, blinkInterval);

    // Static so the launch helpers can record the page view before the activity exists.
    private static void trackPageView(final Activity activity) {
        EventTracker.onPageEvent(activity, "call_artisan_details_page_view");
    }

    // Sends the click event with a single "skill_type" parameter, taken from ServiceType's
    // description of the given spt id.
    private void trackDetailsClick(long sptId, String eventLabel) {
        Map<String, String> variable = new HashMap<>();
        variable.put("skill_type", ServiceType.getDescription(sptId));
        EventTracker.onEventWithParams(activity, "call_artisan_details_page_click", eventLabel, variable);
    }

    @Override
    public int getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarPlaceColor() {
        // Paints the status bar placeholder in the same gray that initView gives the title bar.
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return true;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    // Sets up the title bar, lists and observers, then shows the loading view. No request is made
    // here; the first load comes from onResume, which runs after this.
    @Override
    public void initView() {
        // A missing extra gives 0, which is still passed to the view model as "0".
        callOrderId = getIntent().getLongExtra("callOrderId", 0);
        formType = getIntent().getIntExtra("formType", 0);
        sptName = getIntent().getStringExtra("sptName");

        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("呼叫详情");
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2));

        // Only the back button and the need-list button get the listener here. The artisan card
        // views and the recall button are wired in bindArtisanInfo and bindStatus once a panel
        // says they are visible.
        setClickListeners(this, binding.titleLayout.back, binding.btnNeedList);
        // Registers the loading, failed and content views that loadingHelper switches between.
        setStateViews(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.okLayout);

        // The view model takes the id as a string, for example 123 becomes "123".
        viewModel.setCallId("" + callOrderId);

        // Subclass used for display: isCallable returns false and onItemsChanged does nothing.
        callableSptAdapter = new CallableSptAdapter(activity) {
            @Override
            protected boolean isCallable() {
                return false;
            }

            @Override
            protected void onItemsChanged() {

            }
        };

        callableSptAdapter.setDisplayMode(1);
        binding.callableSptList.setLayoutManager(new LinearLayoutManager(activity));
        binding.callableSptList.setAdapter(callableSptAdapter);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.callableSptList.setNestedScrollingEnabled(false);

        goodsAdapter = new GoodsBillRealAdapter(this);
        RecyclerViewUtils.setLinearLayout(binding.rvGoods, goodsAdapter, false);

        // Observers are attached before the first load in onResume, so the first emission is not
        // missed.
        observeViewModel();

        loadingHelper.showLoading();
    }

    // On each panel: show content, clear isFirstLoad, bind the panel, fetch the goods bill, and
    // queue the next poll if callFlowStatus is 0 to 2. A panel outside that range queues nothing,
    // so the poll chain ends with it.
    private void observeViewModel() {
        viewModel.panelData.observe(this, bean -> {
            loadingHelper.showContent();
            isFirstLoad = false;
            bindPanel(bean);
            // The house id goes into loadGoodsBill's addressId parameter. Both ids are turned into
            // strings by concatenation.
            loadGoodsBill(bean.getHouseId() + "", bean.getSptId() + "");
            if (bean.getArtisanInfo() != null && bean.getArtisanInfo().getCallFlowStatus() != null) {
                if (bean.getArtisanInfo().getCallFlowStatus() >= 0 && bean.getArtisanInfo().getCallFlowStatus() <= 2) {
                    schedulePoll();
                }
            }
        });

        // Only the first load can show the failed view. Later errors, such as a failed poll, keep
        // the last content on screen.
        viewModel.getErrorLiveData().observe(this, err -> {
            if (isFirstLoad) {
                loadingHelper.showFailedWithMessage(err.getCode(), err.getErrorMsg());
            }
        });
    }

    @Override
    public Class<CallPanelViewModel> getViewModelClass() {
        return CallPanelViewModel.class;
    }

    @Override
    public ActivityStewardCallDetailsBinding createBinding() {
        return ActivityStewardCallDetailsBinding.inflate(getLayoutInflater());
    }

    // super runs first and finishes the screen. Tracking follows only if a panel has already set
    // sptId.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (sptId != null) {
            trackDetailsClick(sptId, "返回");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks the throttle refuses are dropped, so a double tap does not open two screens.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // The branch follows the same demandCollectStatus split bindPanel uses for the button
            // text. A status of 0 opens the cost list; otherwise the need-collect screen opens
            // with the match list id, the artisan's callSendId and mode 2.
            case R.id.btn_need_list:
                if (callPanelArtisan.getDemandCollectStatus() == 0) {
                    CostSimpleActivity.Companion.start(activity, callPanelArtisan.getMatchListId());
                } else {
                    ArtisanInfoBean artisanInfo = callPanelArtisan.getArtisanInfo();
                    CallNeedCollectActivity.startCollectWithMatch(activity, callPanelArtisan.getMatchListId(), artisanInfo.getCallSendId(), 2);
                    trackDetailsClick(sptId, "点击 “查看需求收集”");
                }
                break;

            // The artisan home page opens only for a non-zero artisan id and a callFlowStatus
            // other than 4, but the click is tracked either way.
            case R.id.artisan_name_info_layout:
            case R.id.img_head:
                if (LongUtils.isNotNullOrZero(callPanelArtisan.getArtisanInfo().getArtisanId()) &&
                        callPanelArtisan.getArtisanInfo().getCallFlowStatus() != 4) {
                    WorkerHomeActivity.start(activity, StringUtil.valueOf(callPanelArtisan.getArtisanInfo().getArtisanId()));
                }
                trackDetailsClick(sptId, "查看工匠主页");
                break;

            // Shown only by bindStatus for statuses 4 and 5. It starts a new call for the same spt
            // and name, then closes this screen.
            case R.id.but_recall:
                ArtisanInfoBean artisanInfo = callPanelArtisan.getArtisanInfo();
                if (artisanInfo == null) {
                    return;
                }
                StewardCallActivity.Companion.start(activity, callPanelArtisan.getSptId(), sptName);
                onBackPressed();
                break;

            // An empty IM account makes the tap do nothing.
            case R.id.layout_to_contact_artisan:
                if (!TextUtils.isEmpty(callPanelArtisan.getArtisanInfo().getImAccount())) {
                    ChatHelper.startChat(activity, callPanelArtisan.getArtisanInfo().getImAccount());
                }
                break;

            // An empty mobile number makes the tap do nothing.
            case R.id.layout_to_callPhone_artisan:
                if (!TextUtils.isEmpty(callPanelArtisan.getArtisanInfo().getMobile())) {
                    PhoneUtil.dialPhone(activity, callPanelArtisan.getArtisanInfo().getMobile());
                }
                break;
        }
    }

    // Removes the pending poll and stops both timers, so none of them reloads or writes to views
    // after destroy.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelPollMessage();
        if (titleBlinkTimer != null) {
            titleBlinkTimer.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    // Either of the two event codes reloads the panel with mode 1.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        if (msg.what == 660022) {
            viewModel.loadCallPanel(1);
        }

        if (msg.what == 8243) {
            viewModel.loadCallPanel(1);
        }
    }

    // Stops the timeout timer while the screen is hidden. onResume starts it again from a full 60
    // s if the status is still 0.
    @Override
    protected void onPause() {
        super.onPause();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    // Restarts the timeout only if the last panel was waiting, then always reloads. On first entry
    // this is the load that ends the initial loading view.
    @Override
    protected void onResume() {
        super.onResume();
        if (timeoutTimer != null && callPanelArtisan != null && callPanelArtisan.getArtisanInfo() != null) {
            if (callPanelArtisan.getArtisanInfo().getCallFlowStatus() == 0) {
                timeoutTimer.start();
            }
        }
        viewModel.loadCallPanel(1);
    }

    // Runs after every panel. Both callbacks restore the content view. An empty goods list is
    // reported through onFailCode and leaves rootFreeInfo as it was; a list with goods shows the
    // section, the total and the items.
    private void loadGoodsBill(String addressId, String sptId) {
        StewardCallApi.instance.getSptBillInfo(addressId, sptId, new ResultCallback<GoodsBillGroupGoodsBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                loadingHelper.showContent();
            }

            @Override
            public void onSuccess(ResultBean<GoodsBillGroupGoodsBean> response) {
                loadingHelper.showContent();
                if (response == null || response.getData() == null ||
                        CollectionUtils.isEmpty(response.getData().getGoodsList())) {
                    onFailCode("00009999");
                    return;
                }
                binding.rootFreeInfo.setVisibility(View.VISIBLE);
                bindGoodsTotal(response.getData());
                goodsAdapter.setItems(response.getData().getGoodsList());
            }
        });
    }

    // Removes only messages tagged with pollMessageWhat, leaving other messages on the handler
    // untouched.
    private void cancelPollMessage() {
        Handler mHandler = pollHandler;
        if (mHandler == null) {
            return;
        }
        mHandler.removeMessages(pollMessageWhat);
    }

    // Cancelling first keeps at most one poll pending, so any qualifying emission resets the
    // clock. For example, a poll queued at 0 s followed by a push reload that binds at 3 s moves
    // the next poll to 13 s.
    private void schedulePoll() {
        cancelPollMessage();
        if (isFinishing()) {
            return;
        }
        Handler mHandler = pollHandler;
        if (mHandler == null) {
            return;
        }
        mHandler.sendEmptyMessageDelayed(pollMessageWhat, 10_000);
    }

    // Shows a blocking loading dialog that every callback path dismisses. Success toasts, reloads
    // and posts event 4450. Error code 10607019 opens an alert whose confirm button shows the
    // loading view and reloads; any other error toasts the server message.
    private void cancelCallOrder(Long callOrderId, CallCancelReasonBean cancelReasonBean) {
        LoadingDialog.show(activity, R.string.submit);
        ResultCallback<ReturnLong> callback = new ResultCallback<ReturnLong>() {
            @Override
            public void onError(String code, String msg, Object data) {
                if (code.equals("10607019")) {
                    LoadingDialog.dismiss();
                    new AlertDialogBuilder(activity)
                            .setOnConfirmListener(v -> {
                                loadingHelper.showLoading();
                                viewModel.loadCallPanel(1);
                            })
                            .setTitle("取消失败！")
                            .setMessage("工匠已签到，无法取消订单")
                            .setButtonText("我知道了")
                            .setButtonTextColor("#ff3388ff")
                            .show();
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, msg);
                }
            }

            @Override
            public void onSuccess(ResultBean<ReturnLong> response) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "已取消");
                viewModel.loadCallPanel(1);
                EventBus.getDefault().post(EventFactory.create(4450));
            }
        };
        // The chosen reason's config item id is sent as a string.
        StewardCallApi.instance.cancelCall(callOrderId + "", cancelReasonBean.getReasonConfigItemId() + "", callback);
    }

    // Success reloads the panel so the new date shows; failure only toasts the server message.
    private void updateAppointmentTime(Long callOrderId, String time) {
        StewardCallApi.instance.changeWorkDate(String.valueOf(callOrderId), time, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> response) {
                viewModel.loadCallPanel(1);
            }
        });
    }

    // Shows the card only for callFlowStatus 1, 2 or 3 and hides it otherwise. Listeners are
    // attached on every bind while the card is visible.
    private void bindArtisanInfo(ArtisanInfoBean artisan) {
        if (artisan.getCallFlowStatus() == 1 || artisan.getCallFlowStatus() == 2 || artisan.getCallFlowStatus() == 3) {
            binding.layoutArtisanInfo.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageDefault(binding.imgHead, artisan.getAvatarUrl());
            String realName = artisan.getRealName();
            // Names longer than 6 characters are cut: "ABCDEFGH" becomes "ABCDEF...", and a
            // 6-character name is shown unchanged.
            if (!TextUtils.isEmpty(realName) && realName.length() > 6) {
                realName = realName.substring(0, 6) + "...";
            }
            binding.tvName.setText(realName);
            binding.imgHead.setOnClickListener(this);
            binding.artisanNameInfoLayout.setOnClickListener(this);
            binding.layoutToContactArtisan.setOnClickListener(this);
            binding.layoutToCallPhoneArtisan.setOnClickListener(this);
        } else {
            binding.layoutArtisanInfo.setVisibility(View.GONE);
        }
    }

    // Must be given a panel whose artisan info is not null, since its status is read directly
    // after the swap.
    private void bindPanel(CallPanelArtisanBean bean) {
        if (formType == 1 && !toastShown) {
            toastShown = true;
            ToastUtil.show(activity, "师傅接单后，平台将短信通知您");
        }

        // Computed from the previous panel before it is replaced. The timer then starts only when
        // the status changes into 0: a first panel at 0 starts it, but a 10 s poll that is still 0
        // does not restart it.
        boolean wasWaiting = callPanelArtisan != null && callPanelArtisan.getArtisanInfo() != null
                && callPanelArtisan.getArtisanInfo().getCallFlowStatus() == 0;
        this.callPanelArtisan = bean;
        ArtisanInfoBean artisan = bean.getArtisanInfo();
        callableSptAdapter.setAddress(callPanelArtisan.getHouseAddress());

        // The 60 s timer starts only when a bind enters status 0; onResume restarts it after a pause.
        if (artisan.getCallFlowStatus() == 0 && !wasWaiting) {
            // 倒数计时, 60秒内无人接单时提示并重新计时
            timeoutTimer.start();
        }

        // Sets sptId, the status texts, buttons, images and the blink animation before the lists
        // are built.
        bindStatus(callPanelArtisan);

        List<CallProgressBean> progressArray;
        // Cancelled flows (status 4 or 5) get the two-step list; every other status gets the
        // three-step list.
        if (artisan.getCallFlowStatus() == 4 || artisan.getCallFlowStatus() == 5) {
            progressArray = buildCancelProgressList();
        } else {
            progressArray = buildNormalProgressList();
        }
        // A new adapter and layout manager are created on every bind, so each poll redraws the
        // progress list from scratch.
        CallProgressAdapter adapter = new CallProgressAdapter(activity, progressArray);
        binding.rvProcess.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvProcess.setAdapter(adapter);
        adapter.setProgressStatus(artisan.getCallFlowStatus());
        adapter.setLastStep(1);

        // The spt list always holds exactly one row, the current artisan, plus the refund and fee
        // fields from the panel.
        List<ArtisanInfoBean> artisanInfoBeanList = new ArrayList<>();
        artisanInfoBeanList.add(callPanelArtisan.getArtisanInfo());
        binding.callableSptList.setVisibility(View.VISIBLE);
        callableSptAdapter.setItems(artisanInfoBeanList);
        callableSptAdapter.setRefundFee(callPanelArtisan.getRefundAmount());
        callableSptAdapter.setVisitStatus(callPanelArtisan.getRefundType());
        callableSptAdapter.setCallFee(callPanelArtisan.getTotalAmount());

        bindArtisanInfo(artisan);

        // The bottom area shows only once the status is 3. The button text follows the same
        // demandCollectStatus check that onClick uses to choose where to go.
        if (artisan.getCallFlowStatus() == 3) {
            binding.viewBottom.setVisibility(View.VISIBLE);
            binding.layoutRootLook.setVisibility(View.VISIBLE);
            if (bean.getDemandCollectStatus() == 0) {
                binding.btnNeedList.setText("查看费用清单");
            } else {
                binding.btnNeedList.setVisibility(View.VISIBLE);
                binding.btnNeedList.setText("查看需求和装修费用");
            }
        } else {
            binding.viewBottom.setVisibility(View.GONE);
            binding.layoutRootLook.setVisibility(View.GONE);
        }

        // The remark block is made visible only when the remark is not empty.
        if (!TextUtils.isEmpty(artisan.getRemark())) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.remarkContent.setText(artisan.getRemark());
        }
    }

    // Two steps for a cancelled order: submitted, then cancelled.
    private List<CallProgressBean> buildCancelProgressList() {
        List<CallProgressBean> list = new ArrayList<>();

        CallProgressBean step1 = new CallProgressBean();
        step1.setTitle("呼叫单提交");
        step1.setDesc("提交成功，将尽快为您寻找工匠");

        CallProgressBean step2 = new CallProgressBean();
        step2.setTitle("呼叫取消");
        step2.setDesc("您的呼叫单已取消，如还需工匠可重新呼叫");

        list.add(step1);
        list.add(step2);
        return list;
    }

    // Three steps: submitted, accepted by an artisan, and service completed.
    private List<CallProgressBean> buildNormalProgressList() {
        List<CallProgressBean> list = new ArrayList<>();

        CallProgressBean step1 = new CallProgressBean();
        step1.setTitle("呼叫单提交");
        step1.setDesc("提交成功，将尽快为您寻找工匠");

        CallProgressBean step2 = new CallProgressBean();
        step2.setTitle("工匠接单");
        step2.setDesc("请保持电话畅通，师傅将联系您进行上门服务");

        CallProgressBean step3 = new CallProgressBean();
        step3.setTitle("工匠完成呼叫服务");
        step3.setDesc("师傅已为您精算费用清单，您可对该工匠进行评价");

        list.add(step1);
        list.add(step2);
        list.add(step3);
        return list;
    }

    // Prefixes the formatted total with the yuan sign and labels the category as sptName plus a
    // fixed suffix.
    @SuppressLint("SetTextI18n")
    private void bindGoodsTotal(GoodsBillGroupGoodsBean bean) {
        binding.freeTotal.setText("¥" + MoneyUtils.formatYuan(bean.getGroupGoodsTotalPrice()));
        binding.categoryName.setText(sptName + "施工");
    }

    // operationButton picks the action: 0 hides both, 1 shows the cancel layout, 2 shows "go
    // evaluate" and 3 shows "view evaluation". Both 2 and 3 are skipped when isValidPeriod is 1.
    // nodeState picks the progress image, and only 0 starts the title blink.
    private void bindStatus(CallPanelArtisanBean response) {
        sptId = response.getSptId();
        ArtisanInfoBean artisan = response.getArtisanInfo();
        if (artisan == null) {
            return;
        }
        CallCurrentStateBean callCurrentStateBean = artisan.getCallCurrentState();
        if (callCurrentStateBean != null) {
            binding.tvStatusDesc.setText(statusText(callCurrentStateBean.getNodeState()));
            binding.tvStatusTitle.setText(callCurrentStateBean.getTitle());
            binding.tvStatusContent.setText(callCurrentStateBean.getDesc());

            // The countdown sentence replaces the server text only while waiting with time left;
            // otherwise the desc set just above stays.
            if (artisan.getCallFlowStatus() == 0
                    && callCurrentStateBean.getCountdown() != null
                    && callCurrentStateBean.getCountdown().getRemainingTime() > 0) {
                binding.tvStatusContent.setText(buildCountdownText(callCurrentStateBean));
            }

            if (callCurrentStateBean.getOperationButton() == 0) {
                binding.butOperation.setVisibility(View.GONE);
                binding.layoutButOperation.setVisibility(View.GONE);
            }

            if (callCurrentStateBean.getOperationButton() == 1) {
                // 取消按钮
                binding.butOperation.setVisibility(View.GONE);
                binding.layoutButOperation.setVisibility(View.VISIBLE);
                binding.layoutButOperation.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // Uses the order id captured from this bind's artisan, not the activity's
                    // callOrderId field.
                    pickCancelReason(artisan.getCallOrderId());
                });
            }

            if (callCurrentStateBean.getOperationButton() == 2 && response.getIsValidPeriod() != 1) {
                binding.butOperation.setVisibility(View.VISIBLE);
                binding.layoutButOperation.setVisibility(View.GONE);
                binding.butOperation.setText("去评价");
                binding.butOperation.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ffebebeb"));
                binding.butOperation.setTextColor(Color.parseColor("#ff232323"));

                // Auto-opens the prompt once per activity instance, on the first bind whose button
                // is 2.
                if (evaluateShown) {
                    evaluateShown = false;
                    showEvaluateDialog();
                }

                binding.butOperation.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    CallEvaluationActivity.start(activity, artisan.getCallOrderId());
                });
            }
            if (callCurrentStateBean.getOperationButton() == 3 && response.getIsValidPeriod() != 1) {
                binding.butOperation.setVisibility(View.VISIBLE);
                binding.layoutButOperation.setVisibility(View.GONE);
                binding.butOperation.setText("查看评价");
                binding.butOperation.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ffebebeb"));
                binding.butOperation.setTextColor(Color.parseColor("#ff232323"));
                binding.butOperation.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    new CallEvaluationDialog(activity, artisan.getCallOrderId());
                });
            }

            if (callCurrentStateBean.getNodeState() == -1) {
                //已取消
                binding.currentProgressView.setImageResource(R.mipmap.bg_call_cancle);
                binding.tvStatusDesc.
                        setTextColor(activity.getResources().getColor(R.color.color_grey_f9));
            }

            // Cancelled on every bind before the check, so repeated binds never run two blink
            // loops and any state other than 0 stops it. The blink replaces the title text set
            // above 400 ms later.
            titleBlinkTimer.cancel();
            if (callCurrentStateBean.getNodeState() == 0) {
                statusTitleText = callCurrentStateBean.getTitle();
                titleBlinkTimer.start();
                binding.currentProgressView.setImageResource(R.mipmap.bg_call_wait_grab);
            }

            if (callCurrentStateBean.getNodeState() == 1) {
                binding.currentProgressView.setImageResource(R.mipmap.bg_call_wait_open);
            }

            if (callCurrentStateBean.getNodeState() == 2) {
                binding.currentProgressView.setImageResource(R.mipmap.bg_call_fnish);
            }
        }

        // The recall row shows only for status 4 or 5, when the panel reports no other existing
        // call and addressState is 0.
        if (artisan.getCallFlowStatus() == 4 || artisan.getCallFlowStatus() == 5) {
            binding.butOperation.setVisibility(View.GONE);
            if (!response.isHasExistCall() && response.getArtisanInfo().getAddressState() == 0) {
                binding.layoutRootRecall.setVisibility(View.VISIBLE);
                binding.butRecall.setOnClickListener(this);
            } else {
                binding.layoutRootRecall.setVisibility(View.GONE);
            }
        } else {
            binding.layoutRootRecall.setVisibility(View.GONE);
        }
    }

    // Splits the remaining milliseconds into whole hours and minutes and drops seconds. For
    // 5,400,000 ms: hour 1, minute 30, so the prefix is "预计在1小时30分钟". For 125,000 ms it is
    // "预计在2分钟". The color span runs from index 3, just after the 3-character lead-in, to the end
    // of the prefix, so only the duration is highlighted.
    private SpannableString buildCountdownText(CallCurrentStateBean callCurrentStateBean) {
        long t = callCurrentStateBean.getCountdown().getRemainingTime();
        long hour = t / 3600_000L;
        long minute = (t % 3600_000) / 60_000L;

        String text = "";
        if (hour > 0) {
            text += "预计在" + hour + "小时";
        } else {
            text += "预计在";
        }

        text += minute + "分钟";

        String content = text + "内为您找到师傅，超过时间无师傅应答，将自动取消";
        return TextSpanUtils.colorText(content, Color.parseColor("#f57341"), 3, text.length());
    }

    // The right button opens the evaluation screen for the current panel's order; the left button
    // only closes the dialog.
    public void showEvaluateDialog() {
        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRightClick() {
                CallEvaluationActivity.start(activity, callPanelArtisan.getArtisanInfo().getCallOrderId());
            }

            @Override
            public void onLeftClick() {

            }
        }, "呼叫单已完成，去评价", "下次评价", "去评价");
    }

    // Maps nodeState -1, 0, 1 and 2 to labels. Any other value gives an empty string.
    private String statusText(int statu) {
        if (statu == - 1) {
            return "已取消";
        } else if (statu == 0) {
            return "待接单";
        } else if (statu == 1) {
            return "已接单";
        } else if (statu == 2) {
            return "已完成";
        } else {
            return "";
        }
    }

    // Tracks the confirm click and then cancels with the reason the user picked. The order id
    // comes from the caller.
    public void pickCancelReason(Long callOrderId) {

        new CallCancelReasonDialog(activity) {
            @Override
            protected void onCancelReasonSelected(CallCancelReasonBean bean) {
                trackDetailsClick(sptId, "确认取消呼叫");
                cancelCallOrder(callOrderId, bean);
            }
        };
    }

    // Passes an empty addressId and sptName with the given form type.
    public static void startWithFormType(Activity activity, Long callOrderId, int formType) {
        launch(activity, "", callOrderId, formType, "");
    }

    // Uses formType 0 through startWithAddress, with an empty addressId.
    public static void startWithSptName(Activity activity, Long callOrderId, String sptName) {
        startWithAddress(activity, "", callOrderId, sptName);
    }

    // Records the page view first, then starts the screen with all four extras.
    public static void launch(Activity activity, String addressId, Long callOrderId, int formType, String sptName) {
        trackPageView(activity);
        Intent intent = new Intent(activity, StewardCallDetailsActivity.class);
        intent.putExtra("addressId", addressId);
        intent.putExtra("callOrderId", callOrderId);
        intent.putExtra("formType", formType);
        intent.putExtra("sptName", sptName);
        activity.startActivity(intent);
    }

    // Fixes formType at 0, so the one-time toast in bindPanel never shows.
    public static void startWithAddress(Activity activity, String addressId, Long callOrderId, String sptName) {
        launch(activity, addressId, callOrderId, 0, sptName);
    }

    // Opens the date picker for this activity's order id.
    public void onAppointmentClick() {
        showDatePicker(callOrderId);
    }

    // The picked day string gets " 00:00:00" appended, so the new appointment is set for midnight
    // of that day.
    public void showDatePicker(Long callOrderId) {
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity, "",
                1, 2, 1) {
            @Override
            protected void onConfirm(String day) {
                String time = day + " 00:00:00";
                updateAppointmentTime(callOrderId, time);
            }
        };
        dialog.show();
    }

    // Each run ends after 400 ms. onFinish moves blinkStep on and shows the title without its last
    // 2 characters, without its last 1, or in full, then starts the next run. With title "ABCDE"
    // the sequence is "ABCD", "ABCDE", "ABC", and so on, starting from step 2 because blinkStep
    // begins at 1.
    private class TitleBlinkTimer extends CountDownTimer {

        public TitleBlinkTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (blinkStep == 3) {
                blinkStep = 1;
            } else {
                blinkStep++;
            }

            if (!TextUtils.isEmpty(statusTitleText)) {
                switch (blinkStep) {
                    case 1:
                        binding.tvStatusTitle.setText(statusTitleText.substring(0, statusTitleText.length() - 2));
                        break;

                    case 2:
                        binding.tvStatusTitle.setText(statusTitleText.substring(0, statusTitleText.length() - 1));
                        break;

                    case 3:
                        binding.tvStatusTitle.setText(statusTitleText);
                        break;
                }
                titleBlinkTimer.start();
            }
        }
    }

    // On each 60 s finish, it toasts and restarts only if the latest panel is still at status 0.
    // Any other status ends the loop without a toast, so the toast repeats only while the order
    // waits in the foreground.
    private class CallTimeoutTimer extends CountDownTimer {

        public CallTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (callPanelArtisan == null
                    || callPanelArtisan.getArtisanInfo() == null
                    || callPanelArtisan.getArtisanInfo().getCallFlowStatus() != 0) {
                return;
            }
            ToastUtil.show(activity, "您周围暂时没有空闲师傅，正在为您努力呼叫中");
            timeoutTimer.start();
        }
    }
}
