package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.ServiceContentDialog;
import com.app.djartisan.dialog3.ServiceSelectDialog;
import com.app.djartisan.dialog3.ServiceSelectDialog2;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.dialog3.CancelReasonResultDialog;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.call2.view.CountDownView;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.location.ui.activity.MapMarkerActivity;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.eshop.CountDownBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import app.location.map.MapNavigationDialog;
import com.soltatro.library.widget.CallDialog;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.RefreshDialog;
import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.location.map.LocationHelper;
import app.network.callback.ResultCallback;
import app.network.insurance.InsuranceApi;
import app.network.call.CallApi;
import app.network.call.CallApi2;
import app.event.keys.MemoryStore;
import app.util2.ActivityExtKt;
import app.util2.DateTimeUtil;
import app.util2.EventFactory;
import app.util2.FormatUtil;
import app.util2.GeoDistance;
import app.util2.MoneyUtils;
import app.util2.PermissionUtil;
import app.util2.PermissionUtil2;
import app.util2.StringUtil;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CallDetailsActivity extends MapMarkerActivity {


    @BindView(R.id.back)
    RKAnimationImageView mBack;
    @BindView(R.id.map)
    TextureMapView mMap;
    @BindView(R.id.view_state)
    View mViewState;
    @BindView(R.id.verify_see_reason)
    TextView mVerifySeeReason;
    @BindView(R.id.verify_see_icon)
    ImageView mVerifySeeIcon;
    @BindView(R.id.verify_state_layout)
    AutoLinearLayout mVerifyStateLayout;
    @BindView(R.id.fl_state_view)
    View mFlStateView;
    @BindView(R.id.verify_state)
    TextView mVerifyState;
    @BindView(R.id.top_layout)
    AutoLinearLayout mTopLayout;
    @BindView(R.id.estimate_labor_costs)
    TextView mEstimateLaborCosts;
    @BindView(R.id.estimate_labor_costs_layout)
    AutoLinearLayout mEstimateLaborCostsLayout;
    @BindView(R.id.call_state)
    TextView mCallState;
    @BindView(R.id.countdown_time)
    TextView mCountdownTime;
    @BindView(R.id.countdown_title)
    TextView mCountdownTitle;
    @BindView(R.id.countdown_layout)
    AutoLinearLayout mCountdownLayout;
    @BindView(R.id.see_reason_layout)
    AutoLinearLayout mSeeReasonLayout;

    @BindView(R.id.service_type)
    TextView mServiceType;
    @BindView(R.id.service_need)
    TextView mServiceNeed;
    @BindView(R.id.service_remark)
    TextView mServiceRemark;
    @BindView(R.id.call_cancel_reason)
    TextView mCallCancelReason;
    @BindView(R.id.service_remark_layout)
    AutoLinearLayout mServiceRemarkLayout;
    @BindView(R.id.service_how_layout)
    RKAnimationLinearLayout mServiceHowLayout;
    @BindView(R.id.design_style_name)
    TextView mDesignStyleName;
    @BindView(R.id.design_teamwork)
    TextView mDesignTeamwork;

    @BindView(R.id.not_buy_insurance_layout)
    RKAnimationLinearLayout mNotBuyInsuranceLayout;
    @BindView(R.id.call_arrive)
    TextView mCallArrive;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.i_already_go)
    RKAnimationButton mIAlreadyGo;
    @BindView(R.id.select_time_layout)
    AutoLinearLayout mSelectTimeLayout;
    @BindView(R.id.start_service)
    RKAnimationButton mStartService;
    @BindView(R.id.btn_layout)
    AutoLinearLayout mBtnLayout;
    @BindView(R.id.call_address)
    TextView mCallAddress;
    @BindView(R.id.btn_bill_steward)
    RKAnimationButton mBtnBillSteward;
    @BindView(R.id.btn_call_steward)
    RKAnimationButton mBtnCallSteward;
    @BindView(R.id.hj_call)
    RKAnimationButton mBtnHjCall;
    @BindView(R.id.adjust_need_collect)
    RKAnimationButton mAdjustNeedCollect;
    @BindView(R.id.bottom_layout)
    AutoLinearLayout mBottomLayout;
    @BindView(R.id.service_state)
    TextView mServiceState;
    @BindView(R.id.service_state_layout)
    RKAnimationLinearLayout mServiceStateLayout;
    @BindView(R.id.service_right)
    ImageView mServiceRight;
    @BindView(R.id.service_doing_layout)
    AutoLinearLayout mServiceDoingLayout;
    @BindView(R.id.service_done_layout)
    AutoLinearLayout mServiceDoneLayout;
    @BindView(R.id.call_notice)
    TextView mCallNotice;
    @BindView(R.id.call_notice_layout)
    RKAnimationLinearLayout mCallNoticeLayout;
    @BindView(R.id.cancel_layout)
    RKAnimationLinearLayout mCancelLayout;

    private MapLocationBean location;

    private Long grabOrderItemId;
    private LocationHelper locator;
    /**
     * 一级菜单页面带过来的，二级页面，（从呼叫单页面或者从我的页面跳转 返回更换返回的页面）
     */
    private int fromType;
    private CallServiceDetailBean detailBean;

    /**
     * 距离服务关闭时间剩余
     */
    private CountDownView countDownTimer;
    private boolean locationReady = false;
    private ServiceSelectDialog2 stewardDialog;
    /** 是否允许放弃服务 */
    private boolean canGiveUp;
    /** 0-无动作 1-上门签到选照片回调后刷新 2-选服务/工长协同回调后刷新 */
    private int pendingAction;
    /** 本次详情数据是否已设置过倒计时 */
    private boolean countdownShown;
    /** 保险状态 1,未购买 2，待续费 */
    private int insuranceStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_details);
        grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0L);
        fromType = getIntent().getIntExtra("fromType",0);
        bindMapView(mMap);
        initView();
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 4452:
            case 4457:
                loadDetail(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        countDownHandler.removeMessages(1);
        if (locator != null) {
            locator.stop();
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint({"CheckResult", ""})
        @Override
        public void handleMessage(Message msg) {
            try {
                CountDownBean countDownBean = (CountDownBean) msg.obj;
                TextView textView = countDownBean.getTextView();
                long downTime = countDownBean.getDownTime();
                int tag = countDownBean.getTag();
                //更新倒计时的数字
                textView.setText(DateTimeUtil.formatHourMinuteSecond(downTime));
                removeMessages(tag);
                countDownBean.setDownTime(downTime + 1000);
                Message message = new Message();
                message.what = tag;
                message.obj = countDownBean;
                //每隔1s更新一次textView中的数字  周期性循环执行
                sendMessageDelayed(message, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    public static void launch(Activity context, Long grabOrderItemId) {
        launchWithType(context, grabOrderItemId, 1);
    }

    public static void launchWithType(Activity context, Long grabOrderItemId, int fromType) {
        Intent intent = new Intent(context, CallDetailsActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderItemId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mFlStateView.setLayoutParams(layoutParams);
        loadDetail(1);
        if (map != null) {
            map.setOnMarkerClickListener(marker -> {
                if (marker != null && marker.getTag() != null) {
                    if ("navigation".equals(StringUtil.toText(marker.getTag()))) {
                        if (detailBean == null) {
                            ToastUtil.show(activity, "未获取到地址信息");
                            return false;
                        }
                        new MapNavigationDialog(activity,
                                detailBean.getHouseLat(),
                                detailBean.getHouseLng(),
                                detailBean.getAddress()).show();
                    }
                }
                return false;
            });
        }
    }

    @OnClick({R.id.back, R.id.service_how_layout, R.id.btn_bill_steward,
            R.id.btn_call_steward, R.id.hj_call, R.id.select_time_layout, R.id.start_service,
            R.id.service_state_layout,R.id.estimate_labor_costs_layout,
            R.id.see_service_content,R.id.service_remark_layout,R.id.see_reason_layout,
            R.id.verify_state_layout,R.id.adjust_need_collect,R.id.i_already_go, R.id.not_buy_insurance_layout})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        pendingAction = 0;
        switch (view.getId()) {
            case R.id.back:
                if(fromType == 2){
                    EventBus.getDefault().post(EventFactory.create(660048));
                    RKAppManager.getAppManager().finishAllActivity(MainActivity.class);
                }else {
                    onBackPressed();
                }
                break;
            case R.id.start_service:
                if (detailBean == null) {
                    return;
                }
                //待签到
                if (detailBean.getCallStatus() == 1) {
                    if (detailBean.getServiceType() == 0) {
                        showSelectServiceDialog();
                    } else if (detailBean.getServiceType() == 1) {
                        if (PermissionUtil2.lacksRequiredPermissions(activity)) {
                            showLocationPermissionDialog();
                            return;
                        }
                        if (locator != null) {
                            locator.stop();
                            locator = null;
                        }
                        locator = new LocationHelper(activity) {
                            @Override
                            public void onLocation(@NonNull MapLocationBean bean) {
                                if (GeoDistance.calculateDistance(bean.getLatitude(), bean.getLongitude(), detailBean.getHouseLat(), detailBean.getHouseLng()) > detailBean.getAllowSignInDistance()) {
                                    ToastUtil.show(activity, "你还未到达业主所在地址, 不可签到请尽快前往");
                                    return;
                                }
                                pendingAction = 1;
                                Intent intent = SignInPhotoActivity.Launcher.createIntent(activity, bean.getLatitude(),
                                        bean.getLongitude(), detailBean);
                                ActivityExtKt.startForIntentResult((BaseAnalyticsActivity) activity, intent, data -> {
                                    loadDetail(2);
                                    return null;
                                });
                            }
                            @Override
                            public void onFailure() {
                                ToastUtil.show(activity, "定位失败，请检查是否开启定位权限");
                            }
                        };
                    } else if (detailBean.getServiceType() == 2 || detailBean.getServiceType() == 3) {
                        gotoSelectHouseType();
                    }
                } else if (detailBean.getCallStatus() == 2 && detailBean.getHasChooseHouseType() == 0) {
                    //施工中
                    CallSelectHouseTypeActivity.launchFromOrder(activity, grabOrderItemId);
                } else {
                    CallServiceProcessActivity.start(activity, grabOrderItemId);
                }
                break;
            case R.id.estimate_labor_costs_layout:
                if (detailBean == null) {
                    return;
                }
                EstimateLaborCostsActivity.Companion.start(activity, detailBean.getSptBaseDto() != null ? detailBean.getSptBaseDto().getName() : "" , detailBean.getCallOrderId());
                break;
            case R.id.select_time_layout:
                if (detailBean == null || detailBean.getCallStatus() != 1) {
                    return;
                }
                showSelectServiceDialog();
                break;
            case R.id.service_state_layout:
                if (!canGiveUp) {
                    return;
                }
                giveUpService();
                break;
            case R.id.btn_bill_steward:
                MemoryStore.put("call_detail_call_order_id", detailBean.getCallOrderId());
                MemoryStore.put("call_detail_house_id", detailBean.getHouseId());
                Bill431Activity.start(activity, 1, 7,
                        detailBean.getSptBaseDto() != null ? detailBean.getSptBaseDto().getId() : "");
                break;
            case R.id.btn_call_steward:
                new CallDialog(activity, detailBean.getStewardName(), detailBean.getStewardMobile()).show();
                break;
            case R.id.hj_call:
                if (detailBean == null || TextUtils.isEmpty(detailBean.getCustomerMobile())) {
                    ToastUtil.show(activity, "未获取到业主联系方式");
                    return;
                }
                CallDialog callDialog = new CallDialog(activity, detailBean.getCustomerName(), detailBean.getCustomerMobile());
                callDialog.setOnConfirm(() -> {
                    if (detailBean.getHasCallUp() == 0) {
                        callUp(activity, grabOrderItemId);
                    }
                });
                callDialog.show();
                break;
            case R.id.not_buy_insurance_layout:
                if(insuranceStatus == 1){
                    BuyInsuranceActivity.launch(activity);
                }
                if(insuranceStatus == 2){
                    RenewalInsuranceActivity.start(activity);
                }
                break;
            case R.id.service_how_layout:
                if (detailBean == null) {
                    return;
                }
                HowAboutServiceActivity.start(activity, detailBean.getSptBaseDto() != null ? detailBean.getSptBaseDto().getId() : "");
                break;
            case R.id.see_service_content:
                AdjustServiceProcessActivity.startForView(activity, grabOrderItemId);
                break;
            case R.id.service_remark_layout:
                if (detailBean == null || TextUtils.isEmpty(detailBean.getRemark())) {
                    return;
                }
                new ServiceContentDialog(activity,detailBean.getSptBaseDto() != null ? detailBean.getSptBaseDto().getName() : "",detailBean.getRemark()).show();
                break;
            case R.id.see_reason_layout:
                new CancelReasonResultDialog(activity,detailBean.getCancelReason(),detailBean.getCancelRemark()).show();
                break;
            case R.id.adjust_need_collect:
                if (detailBean.getStewardApproveResult() == 1 || detailBean.getStewardApproveResult() == 3) {
                    ToastUtil.show(activity, "待费用清单审核完后才可调整");
                    return;
                }
                confirmAdjustDemand();
                break;
            case R.id.verify_state_layout:
                ViewVerifyCallRefuseReasonActivity.Companion.start(activity, detailBean.getCallSendId());
                break;
            case R.id.i_already_go:
                if (detailBean == null) return;
                if (detailBean.getHasSetOut() == 1) {
                    ToastUtil.show(activity, "已通知业主你已出发，无需重复发送");
                    return;
                }
                new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onRightClick() {
                        confirmSetOut();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }, "确认出发后，将发送短信通知业主你已出发，请尽快前往", "", "");
                break;
        }
    }

    /** 确认出发 */
    private void confirmSetOut() {
        MapLocationBean locationBean = LocationCache.getInstance().getLocation();
        String longitude = "";
        String latitude = "";
        if (locationBean != null) {
            longitude = StringUtil.toText(locationBean.getLongitude());
            latitude = StringUtil.toText(locationBean.getLatitude());
        }
        RefreshDialog.show(activity);
        CallApi.confirmSetOut(grabOrderItemId, longitude, latitude, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, "确认出发成功");
                detailBean.setHasSetOut(1);
            }
        });
    }

    /**
     * 确认调整呼叫工长单需求
     */
    private void confirmAdjustDemand() {
        new TitledTwoButtonDialog(activity, new TitledTwoButtonDialog.TitledButtonListener() {
            @Override
            public void onRightClick() {
                RefreshDialog.show(activity);
                CallApi.confirmAdjustDemand(detailBean.getCallOrderId(), new ResultCallback<Object>() {
                    @Override
                    public void onError(String code, String msg, Object data) {
                        RefreshDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> result) {
                        RefreshDialog.dismiss();
                        AdjustServiceProcessActivity.startByOrder(activity, grabOrderItemId);
                    }
                });
            }

            @Override
            public void onLeftClick() {
            }
        }, "确认需要对呼叫单的内容进行调整吗？", "", "", "");
    }

    private void loadInsuranceStatus() {
        InsuranceApi.getAvailablePayState(new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String code, String msg, Object data) {
                  mNotBuyInsuranceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> result) {
                ReturnInt data = result.getData();
                if(data != null && (data.getValue() == 1 || data.getValue() == 2)){
                    mNotBuyInsuranceLayout.setVisibility(View.VISIBLE);
                    insuranceStatus = data.getValue();
                }else {
                    mNotBuyInsuranceLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 记录已联系业主
     */
    private void callUp(Activity activity, Long grabOrderItemId) {
        CallApi.callUpOwner(grabOrderItemId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                detailBean.setHasCallUp(1);
            }
        });
    }
    

    /**
     * 放弃服务
     */
    private void giveUpService() {
        LoadingDialog.showWithText(activity,"");
        CallApi2.getStudyContentByNumber("", new ResultCallback<StudyVideoBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<StudyVideoBean> result) {
                LoadingDialog.dismiss();
                StudyVideoBean data = result.getData();
                if (data == null || data.getVideoObj() == null || data.getVideoObj().getVideo() == null || TextUtils.isEmpty(data.getVideoObj().getVideo().getObjectUrl())) {
                    //无视频直接到下一层
                    CancelReasonActivity.Companion.start(activity, detailBean.getCallOrderId(), grabOrderItemId);
                } else {
                    GiveUpVideoActivity.start(activity, grabOrderItemId, detailBean.getCallOrderId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingAction == 2 && stewardDialog != null) {
            stewardDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始计时
     */
    private void startCountDown(long remainingTime) {
        mCountdownTitle.setText("距离服务关闭还剩 ");
        countDownTimer = new CountDownView(activity, remainingTime, mCountdownTime);
        countDownTimer.start();
    }

    /**
     * 选择户型
     */
    private void gotoSelectHouseType() {
        RefreshDialog.show(activity);
        CallApi.getIntoService(grabOrderItemId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                RefreshDialog.dismiss();
                loadDetail(2);
                CallSelectHouseTypeActivity.launchFromOrder(activity, grabOrderItemId);
            }
        });
    }

    /**
     * 选择工长,协同
     */
    private void showSelectServiceDialog() {
        if (detailBean.getIsSteward() == 1) {
            pendingAction = 2;
            stewardDialog = null;
            stewardDialog = new ServiceSelectDialog2(activity, grabOrderItemId) {
                @Override
                protected void onSubmitted() {
                    loadDetail(2);
                }
            };
            stewardDialog.setServiceDetail(detailBean);
            stewardDialog.show();
        } else {
            ServiceSelectDialog serviceSelectDialog = new ServiceSelectDialog(activity, grabOrderItemId) {
                @Override
                protected void refreshChoiceStyle() {
                    loadDetail(2);
                }
            };
            serviceSelectDialog.setServiceDetail(detailBean);
            serviceSelectDialog.show();
        }
    }

    /**
     * GPS 权限处理
     */
    private void showLocationPermissionDialog() {
        new TitledTwoButtonDialog(activity, new TitledTwoButtonDialog.TitledButtonListener() {
            @Override
            public void onRightClick() {
                PermissionUtil.openAppSettings(activity);
            }
            @Override
            public void onLeftClick() {
            }
        }, "你还未开启定位权限，开启定位后，才可进行签到操作", "", "", "");
    }

    private void loadDetail(int type) {
        if (type == 1) {
            mBottomLayout.setVisibility(View.GONE);
            mTopLayout.setVisibility(View.GONE);
        }
                //先定位获取当前位置
        if (!locationReady) {
            initLocator(type);
            return;
        }
        loadInsuranceStatus();
        CallApi.getCallServiceDetails(grabOrderItemId, location == null ? null : location.getLongitude(),
                location == null ? null : location.getLatitude(), new ResultCallback<CallServiceDetailBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                locateMe();
                new AlertDialogBuilder(activity).setTitle("").setMessage(msg)
                        .setButtonText("")
                        .setCancelable(false)
                        .setOnConfirmListener(view -> onBackPressed()).show();
            }

            @Override
            public void onSuccess(ResultBean<CallServiceDetailBean> result) {
                CallServiceDetailBean data = result.getData();
                if (data == null) {
                    onFailCode("");
                    return;
                }
                detailBean = data;
                bindData(data);
            }
        });
    }

    private void bindData(CallServiceDetailBean data) {
        if (data.getHasOpenBill() == 1) {
            mBtnBillSteward.setVisibility(View.VISIBLE);
            if (data.getSptBaseDto() != null && data.getSptBaseDto().getType() == 1) {
                mBtnBillSteward.setText("");
            } else {
                mBtnBillSteward.setText("");
            }
        } else {
            mBtnBillSteward.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getStewardMobile())) {
            mBtnCallSteward.setVisibility(View.VISIBLE);
        } else {
            mBtnCallSteward.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCustomerMobile())) {
            mBtnHjCall.setVisibility(View.VISIBLE);
        } else {
            mBtnHjCall.setVisibility(View.GONE);
        }
        if (data.getIsShowCallServiceProcess() == 1) {
            mServiceHowLayout.setVisibility(View.VISIBLE);
        } else {
            mServiceHowLayout.setVisibility(View.GONE);
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mTopLayout.setVisibility(View.VISIBLE);
        mCallAddress.setText(data.getAddress());
        showVerifyState(data);
        showLaborCosts(data);
        showServiceInfo(data);
        showTimeAndState(data);
        showStatus(data);
        addNavigationMarker(data);
        moveMapToHouse(data);
    }

    private void addNavigationMarker(CallServiceDetailBean data) {
        clearMarkers();
        MarkerOptions options = buildMarkerOptions(data);
        Marker marker = addMarkerOptions(options);
        marker.setClickable(true);
        marker.setTag("navigation");
    }

    private void initLocator(int type) {
        if (locator != null) {
            locator.stop();
        }
        locator = new LocationHelper(activity) {
            @Override
            public void onLocation(@NonNull MapLocationBean bean) {
                locationReady = true;
                location = bean;
                loadDetail(type);
            }

            @Override
            public void onFailure() {
                locationReady = true;
                loadDetail(type);
                if (PermissionUtil2.lacksRequiredPermissions(activity)) {
                    showLocationPermissionDialog();
                }
            }
        };
    }

    //显示施工状态
    @SuppressLint("")
    private void showStatus(CallServiceDetailBean data) {
        mServiceStateLayout.setVisibility(View.GONE);
        mServiceRight.setVisibility(View.GONE);
        mCountdownLayout.setVisibility(View.GONE);
        mServiceDoingLayout.setVisibility(View.GONE);
        mServiceDoneLayout.setVisibility(View.GONE);
        mCancelLayout.setVisibility(View.GONE);
        mSeeReasonLayout.setVisibility(View.GONE);
        boolean isCancel = false;
        canGiveUp = false;
        countdownShown = false;
        cancelCountDown();
        countDownHandler.removeMessages(1);
        if (data.getCallStatus() == 4) {
            //作废
            isCancel = true;
            showCancelState(data);
        } else {
            //非作废
            mServiceRight.setVisibility(View.VISIBLE);
            mServiceDoingLayout.setVisibility(View.VISIBLE);
            if (data.getTimeCountdown() != null) {
                if (MoneyUtils.isPositiveLong(data.getTimeCountdown().getRemainingTime())) {
                    mCountdownLayout.setVisibility(View.VISIBLE);
                    startCountDown(data.getTimeCountdown().getRemainingTime());
                    countdownShown = true;
                }
            }
        }
        if (!isCancel) {
            if (data.getCallStatus() == 1) {
                //待签到
                showDoingState();
            } else if (data.getCallStatus() == 2) {
                //施工中
                String signInDate = data.getSignInDate();
                long signInDateLong = DateTimeUtil.parseDateTimeMillis(TextUtils.isEmpty(signInDate) ? data.getOperationTime() : signInDate);
                long currentTime = System.currentTimeMillis();
                long dayValue = (currentTime - signInDateLong) / (1000 * 60);
                if (dayValue < 30) {
                    showSignInTip();
                }
                showCountDown(signInDateLong, currentTime);
            } else if (data.getCallStatus() == 3) {
                //已完成
                showDoneState(data);
            }
        }
    }

    
    //显示费用
    private void showLaborCosts(CallServiceDetailBean data) {
        if (MoneyUtils.isPositiveLong(data.getEstimateLaborCosts())) {
            mEstimateLaborCostsLayout.setVisibility(View.VISIBLE);
            mEstimateLaborCosts.setText("预估人工费用: " + MoneyUtils.formatYuan(data.getEstimateLaborCosts()) + "");
        } else {
            mEstimateLaborCostsLayout.setVisibility(View.GONE);
        }
    }


    private void showVerifyState(CallServiceDetailBean data) {
        mVerifyStateLayout.setVisibility(View.VISIBLE);
        mVerifySeeIcon.setVisibility(View.GONE);
        mVerifySeeReason.setVisibility(View.GONE);
        mVerifyState.setText(data.getStewardApproveResultDesc());
        switch (data.getStewardApproveResult()) {
            case 1:
            case 3:
                mVerifyStateLayout.setBackgroundColor(Color.parseColor("#ffefe8"));
                mVerifyState.setTextColor(Color.parseColor(""));
                break;
            case 2:
                mVerifyStateLayout.setBackgroundColor(Color.parseColor("#ffeaec"));
                mVerifyState.setTextColor(Color.parseColor(""));
                mVerifySeeIcon.setVisibility(View.VISIBLE);
                mVerifySeeReason.setVisibility(View.VISIBLE);
                break;
            case 4:
                mVerifyStateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mVerifyState.setTextColor(Color.parseColor(""));
                break;
            default:
                mVerifyStateLayout.setVisibility(View.GONE);
                break;
        }
    }

    //显示服务信息
    private void showServiceInfo(CallServiceDetailBean data) {
        if (!TextUtils.isEmpty(data.getOwnerDecorateTypeName())) {
            mServiceType.setVisibility(View.VISIBLE);
            mServiceType.setText("业主服务类型: " + data.getOwnerDecorateTypeName());
        } else {
            mServiceType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getServiceDemand())) {
            mServiceNeed.setVisibility(View.VISIBLE);
            mServiceNeed.setText("业主服务需求: " + data.getServiceDemand());
        } else {
            mServiceNeed.setVisibility(View.GONE);
        }
        boolean showRemark = false;
        if (!TextUtils.isEmpty(data.getRemark())) {
            showRemark = true;
            mServiceRemark.setText("业主备注信息: " + data.getRemark());
        }
        if (showRemark) {
            mServiceRemarkLayout.setVisibility(View.VISIBLE);
        } else {
            mServiceRemarkLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDesignStyle())) {
            mDesignStyleName.setVisibility(View.VISIBLE);
            mDesignStyleName.setText("" + data.getDesignStyle());
        } else {
            mDesignStyleName.setVisibility(View.GONE);
        }
        mDesignTeamwork.setVisibility(View.GONE);
        if (data.getHasCooperateWithDesign() == 1) {
            mDesignTeamwork.setVisibility(View.VISIBLE);
            mDesignTeamwork.setText("设计协同: 需设计协同上门沟通方案");
        }
        if (data.getHasCooperateWithSteward() == 1) {
            mDesignTeamwork.setVisibility(View.VISIBLE);
            mDesignTeamwork.setText("工长协同: 需工长协同上门沟通方案");
        }
    }

    //显示时间和服务状态
    private void showTimeAndState(CallServiceDetailBean data) {
        if (data.getCallStatus() == 4) {
            mBtnLayout.setVisibility(View.GONE);//作废呼叫单
            mSelectTimeLayout.setVisibility(View.GONE);
        } else {
            mBtnLayout.setVisibility(View.VISIBLE);
            if (data.getSptBaseDto() != null && data.getSptBaseDto().getType() == 1) {
                mSelectTimeLayout.setVisibility(View.GONE);
            } else {
                mSelectTimeLayout.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(data.getAppointmentVisitDate())) {
            //业主预约到访时间
            mCallArrive.setVisibility(View.VISIBLE);
            mCallArrive.setText("业主预约时间：" + DateTimeUtil.formatMonthDayHourMinuteSpaced(data.getAppointmentVisitDate()));
        } else {
            mCallArrive.setVisibility(View.GONE);
        }
        switch (data.getServiceType()) {
            case 0:
                if (!TextUtils.isEmpty(data.getAppointmentVisitDate())) {
                    mSelectTime.setText("需要上门开单, " + DateTimeUtil.formatMonthDayHourMinuteSpaced(data.getAppointmentVisitDate()) + "");
                } else {
                    mSelectTime.setText("请与业主沟通后选择上门时间");
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(data.getArtisanVisitDate())) {
                    mSelectTime.setText("已选上门开单, " + DateTimeUtil.formatMonthDayHourMinuteSpaced(data.getArtisanVisitDate()) + "");
                } else {
                    mSelectTime.setText("请与业主沟通后选择上门时间");
                }
                break;
            case 2:
                mSelectTime.setText("已选电话联系开单");
                break;
            case 3:
                mSelectTime.setText("已选根据图纸开单");
                break;
        }
        mIAlreadyGo.setVisibility(View.GONE);
        if (data.getCallStatus() == 1) {
            mSelectTv.setVisibility(View.VISIBLE);
            if (data.getServiceType() == 1) mIAlreadyGo.setVisibility(View.VISIBLE);
        } else {
            mSelectTv.setVisibility(View.GONE);
        }
        //服务状态
        String serviceText = "";
        String stateText = "";
        int stateBg = R.drawable.view_not_start;
        switch (data.getCallStatus()) {
            //待签到
            case 1:
                if (data.getServiceType() == 0) {
                    serviceText = "";
                } else if (data.getServiceType() == 1) {
                    serviceText = "";
                } else if (data.getServiceType() == 2 || data.getServiceType() == 3) {
                    serviceText = "";
                }
                break;
            case 2:
                stateText = "";
                stateBg = R.drawable.view_starting;
                break;
            case 3:
                stateText = "";
                stateBg = R.drawable.view_has_done;
                break;
            case 4:
                serviceText = "";
                if (data.getCancelSource() == 20) {
                    stateText = "";
                } else if (data.getCancelSource() == 30) {
                    stateText = "";
                } else if (data.getCancelSource() == 40 || data.getCancelSource() == 50) {
                    stateText = "";
                } else if (data.getCancelSource() == 60) {
                    stateText = "";
                } else {
                    stateText = "";
                }
                break;
        }
        mViewState.setBackgroundResource(stateBg);
        mCallState.setText(stateText);
        mStartService.setText(serviceText);
    }

    private void showCancelState(CallServiceDetailBean data) {
        mCancelLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(data.getCancelReason())){
            mSeeReasonLayout.setVisibility(View.VISIBLE);
        }else {
            mSeeReasonLayout.setVisibility(View.GONE);
        }
        if (data.getCancelSource() == 20) {
            mCallCancelReason.setText("");
        } else if (data.getCancelSource() == 30) {
            mCallCancelReason.setText("");
        } else if (data.getCancelSource() == 40 || data.getCancelSource() == 50) {
            mCallCancelReason.setText("");
            mSeeReasonLayout.setVisibility(View.GONE);
        } else if (data.getCancelSource() == 60) {
            mCallCancelReason.setText("");
        } else {
            mCallCancelReason.setText("");
        }
    }

    //服务中开始,显示倒计时
    @SuppressLint("")
    private void showCountDown(long signInDateLong, long currentTime) {

        if (!countdownShown) {
            mCountdownLayout.setVisibility(View.VISIBLE);
            mCountdownTitle.setText("");
            long time = currentTime - signInDateLong;
            int day = 3;
            int hourTime = 24 * 60 * 60 * 1000;
            if (time > day * hourTime) {
                long days = (int) (time / hourTime);
                mCountdownTime.setText(days + "");
            } else {
                if (time > 30 * 60 * 1000 && mServiceStateLayout.getVisibility() == View.VISIBLE) {
                    mServiceStateLayout.setVisibility(View.GONE);
                }
                CountDownBean countDownBean = new CountDownBean();
                countDownBean.setTag(1);
                countDownBean.setDownTime(time);
                countDownBean.setTextView(mCountdownTime);
                Message message = new Message();
                message.what = 1;
                message.obj = countDownBean;
                countDownHandler.sendMessage(message);
            }
        }
    }

    //完成状态
    @SuppressLint("")
    private void showDoneState(CallServiceDetailBean data) {
        mServiceDoingLayout.setVisibility(View.GONE);
        mServiceDoneLayout.setVisibility(View.VISIBLE);
        mServiceStateLayout.setVisibility(View.VISIBLE);
        if (data.getHasAdjustDemand() == 1) {
            mAdjustNeedCollect.setVisibility(View.VISIBLE);
        } else {
            mAdjustNeedCollect.setVisibility(View.GONE);
        }
        String signInDate = data.getSignInDate();
        long signInDateLong = DateTimeUtil.parseDateTimeMillis(TextUtils.isEmpty(signInDate) ? data.getOperationTime() : signInDate);
        long finishDateLong = DateTimeUtil.parseDateTimeMillis(data.getFinishDate());
        long time = finishDateLong - signInDateLong;
        mServiceState.setText("已完成，共用" + DateTimeUtil.formatDurationCnFull(time));
    }

    private void showDoingState() {
        mServiceStateLayout.setVisibility(View.VISIBLE);
        mServiceState.setText("");
        canGiveUp = true;
    }

    private void showSignInTip() {
        if (detailBean.getSptBaseDto() != null && detailBean.getSptBaseDto().getType() == 1) {
            mServiceStateLayout.setVisibility(View.GONE);
        } else {
            mServiceStateLayout.setVisibility(View.VISIBLE);
            canGiveUp = true;
            mServiceState.setText(
                    TextSpanUtils.colorText(
                            "签到30分钟内可放弃服务",
                            Color.parseColor(""),
                            2,
                            7
                    ));
        }
    }

    public void moveMapToHouse(CallServiceDetailBean data) {
        LatLng latLng = getHouseLatLng(data);
        moveCameraToLatLng(latLng);
    }

    private LatLng getHouseLatLng(CallServiceDetailBean data) {
        return new LatLng(data.getHouseLat(), data.getHouseLng());
    }

    private MarkerOptions buildMarkerOptions(CallServiceDetailBean data) {
        LatLng latLng = getHouseLatLng(data);
        MarkerOptions options = new MarkerOptions(latLng);
        options.draggable(false);
        options.zIndex(10f);
        options.anchor(0.5f, 1.0f);
        options.flat(true);
        options.icon(BitmapDescriptorFactory.fromView(createDistanceMarkerView(data.getDistance())));
        return options;
    }

    @SuppressLint("")
    private View createDistanceMarkerView(double distance) {
        View view = View.inflate(activity, R.layout.item_map_call_service, null);
        TextView tv_distance = view.findViewById(R.id.distance);
        TextView tv_unit = view.findViewById(R.id.unit);
        if (distance <= 0) {
            tv_unit.setText("");
            tv_distance.setText("0");
        } else if (distance < 1000) {
            tv_unit.setText("");
            tv_distance.setText(StringUtil.toText((int) distance));
        } else if (distance < 100000) {
            String distanceString = FormatUtil.formatDecimal(distance / 1000.0, "0.#");
            tv_distance.setText(distanceString);
            tv_unit.setText("");
        } else {
            int kmDistance = (int) (distance / 1000.0);
            tv_distance.setText(StringUtil.toText(kmDistance));
            tv_unit.setText("");
        }
        return view;
    }
}
