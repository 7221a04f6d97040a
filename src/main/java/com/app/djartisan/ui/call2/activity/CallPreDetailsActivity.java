package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.RefuseOrderExplainDialog;
import com.app.djartisan.dialog3.ServiceContentDialog;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.location.ui.activity.MapMarkerActivity;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.CountDownBean;
import com.soltatro.framework.network.bean.call.RefuseOrderBean;
import com.soltatro.framework.network.bean.call2.CallDispatchOrderBean;
import com.soltatro.framework.network.bean.call2.CallOrderBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.library.widget.CallDialog;
import app.location.map.MapNavigationDialog;
import com.soltatro.library.widget.timer.CountdownButtonTimer;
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

import org.jetbrains.annotations.NotNull;

import app.dialog.RefreshDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.location.map.LocationHelper;
import app.network.call.CallApi;
import app.network.insurance.InsuranceApi;
import app.network.callback.ResultCallback;
import app.util2.DateTimeUtil;
import app.util2.FormatUtil;
import app.util2.GeoDistance;
import app.util2.MoneyUtils;
import app.util2.StringUtil;
import app.util2.Throttle;

/**
 * Detail screen for one dispatched call order: shows the order on the map with its distance, the
 * call details, and accept or refuse actions with an auto-refuse countdown.
 */
@SuppressLint("NonConstantResourceId")
public class CallPreDetailsActivity extends MapMarkerActivity {

    @BindView(R.id.map)
    TextureMapView mMap;

    @BindView(R.id.fl_state_view)
    View mFlStateView;
    @BindView(R.id.back)
    RKAnimationImageView mBack;
    @BindView(R.id.bottom_layout)
    AutoLinearLayout mBottomLayout;
    @BindView(R.id.call_notice_layout)
    RKAnimationLinearLayout mCallNoticeLayout;
    @BindView(R.id.skill_type)
    RKAnimationButton mSkillType;
    @BindView(R.id.call_notice)
    TextView mCallNotice;
    @BindView(R.id.call_address)
    TextView mCallAddress;
    @BindView(R.id.order_label)
    RKAnimationButton mOrderLabel;
    @BindView(R.id.owner_contact_layout)
    AutoLinearLayout mOwnerContactLayout;
    @BindView(R.id.contact_title)
    TextView mContactTitle;
    @BindView(R.id.btn_contact)
    RKAnimationButton mBtnContact;
    @BindView(R.id.owner_mobile)
    TextView mOwnerMobile;
    @BindView(R.id.visit_time_layout)
    AutoLinearLayout mVisitTimeLayout;
    @BindView(R.id.visit_time)
    TextView mVisitTime;
    @BindView(R.id.service_need_type_layout)
    AutoLinearLayout mServiceNeedTypeLayout;
    @BindView(R.id.service_need_type)
    TextView mServiceNeedType;
    @BindView(R.id.service_need_layout)
    AutoLinearLayout mServiceNeedLayout;
    @BindView(R.id.service_need)
    TextView mServiceNeed;
    @BindView(R.id.design_style_layout)
    AutoLinearLayout mDesignStyleLayout;
    @BindView(R.id.design_style_name)
    TextView mDesignStyleName;
    @BindView(R.id.design_teamwork_layout)
    AutoLinearLayout mDesignTeamworkLayout;
    @BindView(R.id.design_teamwork_title)
    TextView mDesignTeamworkTitle;
    @BindView(R.id.design_teamwork)
    TextView mDesignTeamwork;
    @BindView(R.id.owner_remark_layout)
    AutoLinearLayout mOwnerRemarkLayout;
    @BindView(R.id.owner_remark)
    TextView mOwnerRemark;

    @BindView(R.id.estimate_labor_costs_layout)
    AutoLinearLayout mEstimateLaborCostsLayout;
    @BindView(R.id.estimate_labor_costs)
    TextView mEstimateLaborCosts;

    @BindView(R.id.auto_refuse_order_layout)
    RKAnimationLinearLayout mAutoRefuseOrderLayout;
    @BindView(R.id.not_buy_insurance_layout)
    RKAnimationLinearLayout mNotBuyInsuranceLayout;
    @BindView(R.id.refuse_timer)
    AutoLinearLayout mRefuseTimer;
    @BindView(R.id.cancel_time)
    TextView mCancelTime;
    @BindView(R.id.refuse_content)
    TextView mRefuseContent;
    @BindView(R.id.explain_layout)
    AutoLinearLayout mExplainLayout;
    @BindView(R.id.btn_layout)
    AutoLinearLayout mBtnLayout;

    private String orderReceiveId;
    private LocationHelper locationListener;
    private CallOrderBean callOrder;
    private CallDispatchOrderBean dispatchOrder;
    private RefuseOrderBean refuseOrder;//拒单原因
    private CountdownButtonTimer countDownTimer;
    private int insuranceState;

    /**
     * The extra key "dispatchOrderReceiveId" must match the key read in onCreate.
     */
    public static void start(Activity activity, String orderReceiveId) {
        Intent intent = new Intent(activity, CallPreDetailsActivity.class);
        intent.putExtra("dispatchOrderReceiveId", orderReceiveId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_pre_details);
        this.orderReceiveId = getIntent().getStringExtra("dispatchOrderReceiveId");
        // initView registers a listener on map, so the map view is bound before initView runs.
        bindMapView(mMap);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationListener != null) {
            locationListener.stop();
        }
        cancelCountdown();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    private void initView() {
        // Only the marker tagged "navigation" opens the navigation dialog; every path returns
        // false, so the click is never reported as consumed.
        map.setOnMarkerClickListener(marker -> {
            if (marker != null) {
                if (marker.getTag() != null && "navigation".equals(StringUtil.toText(marker.getTag()))) {
                    if (dispatchOrder == null) {
                        ToastUtil.show(activity, "未获取到地址信息");
                        return false;
                    }
                    MapNavigationDialog dialog = new MapNavigationDialog(activity, dispatchOrder.getLat(), dispatchOrder.getLng(), dispatchOrder.getHouseAddress());
                    dialog.show();
                }
            }
            return false;
        });
        // The placeholder view is sized to the status bar height so the content starts below it.
        LinearLayout.LayoutParams flStateLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mFlStateView.setLayoutParams(flStateLp);
        // 返回按钮 透明
        mBack.setBackgroundColor(Color.argb((int) (0f * 0.3), 0, 0, 0));
        int ctvStateColor = 0;
        // With ctvStateColor 0 the back icon is tinted opaque black.
        mBack.setColorFilter(Color.argb(255, ctvStateColor, ctvStateColor, ctvStateColor));
        loadDetail(1);
    }

    public void moveCameraToOrder(CallDispatchOrderBean order) {
        LatLng latLng = toLatLng(order);
        moveCameraToLatLng(latLng);
    }

    @OnClick({R.id.back, R.id.refuse_call, R.id.accept_call, R.id.auto_refuse_order_layout, R.id.owner_remark_layout, R.id.owner_contact_layout, R.id.not_buy_insurance_layout,R.id.estimate_labor_costs_layout})
    public void onViewClicked(View view) {
        // Repeated clicks inside the throttle window are dropped so a double tap cannot open two
        // screens or dialogs.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.refuse_call:
                RefuseOrderActivity.Companion.start(activity, orderReceiveId);
                break;
            case R.id.accept_call:
                // An empty item id is passed when the detail has not loaded yet.
                ConfirmNeedActivity.Companion.start(activity, orderReceiveId, callOrder != null ? callOrder.getGrabOrderItemId() : "");
                break;
            case R.id.auto_refuse_order_layout:
                showRefuseReason();
                break;
            case R.id.owner_remark_layout:
                // No dialog without a loaded order and a non-empty remark.
                if (callOrder == null || TextUtils.isEmpty(callOrder.getRemark())) {
                    return;
                }
                ServiceContentDialog dialog = new ServiceContentDialog(activity, callOrder.getSptName(), callOrder.getRemark());
                dialog.show();
                break;
            case R.id.owner_contact_layout:
                CallDialog callDialog = new CallDialog(activity, callOrder == null ? "" : callOrder.getCallName(), callOrder != null ? callOrder.getCallMobile() : "");
                callDialog.show();
                break;
            // insuranceState is 1 (buy) or 2 (renew) only after a successful insurance check; with
            // 0 the click does nothing.
            case R.id.not_buy_insurance_layout:
                if (insuranceState == 1) {
                    BuyInsuranceActivity.launch(activity);
                }
                if (insuranceState == 2) {
                    RenewalInsuranceActivity.start(activity);
                }
                break;
            case R.id.estimate_labor_costs_layout: {
                // Nothing opens until the call order has loaded.
                if(callOrder==null){
                    return;
                }
                EstimateLaborCostsActivity.Companion.start(activity,callOrder.getSptName(),callOrder.getId());
            }break;
        }
    }

    private void showRefuseReason() {
        // The reason is fetched once and kept in refuseOrder; later clicks reuse it without a
        // request.
        if (refuseOrder != null) {
            RefuseOrderExplainDialog dialog = new RefuseOrderExplainDialog(activity, refuseOrder.getRefuseDesc());
            dialog.show();
        } else {
            RefreshDialog.show(activity);
            CallApi.getRefuseOrderReason(orderReceiveId, new ResultCallback<RefuseOrderBean>() {
                @Override
                public void onError(String errorCode, String msg, Object bean) {
                    RefreshDialog.dismiss();
                    ToastUtil.show(activity, msg);
                }

                @Override
                public void onSuccess(ResultBean<RefuseOrderBean> result) {
                    RefreshDialog.dismiss();
                    RefuseOrderBean refuseOrder = result.getData();
                    // An empty body is routed to the failure path with a fixed code and message.
                    if (refuseOrder == null) {
                        onFail("00009999", "未获取到拒单原因");
                        return;
                    }
                    CallPreDetailsActivity.this.refuseOrder = refuseOrder;
                    RefuseOrderExplainDialog dialog = new RefuseOrderExplainDialog(activity, CallPreDetailsActivity.this.refuseOrder.getRefuseDesc());
                    dialog.show();
                }
            });
        }
    }

    /*dispatch order*/

    private LatLng toLatLng(CallDispatchOrderBean order) {
        return new LatLng(order.getLat(), order.getLng());
    }

    private MarkerOptions buildMarkerOptions(CallDispatchOrderBean order) {
        LatLng orderLatLng = toLatLng(order);
        MarkerOptions options = new MarkerOptions(orderLatLng);
        options.draggable(false);
        options.zIndex(10f);
        options.anchor(0.5f, 1f);
        options.flat(true);
        MapLocationBean myLocation = LocationCache.getInstance().getLocation();
        // With no cached location the distance is 0, which the label shows as "0 m".
        double distance = myLocation != null ? GeoDistance.distanceBetween(LocationBean.builder().lat(myLocation.getLatitude()).lng(myLocation.getLongitude()).build(), LocationBean.builder().lat(order.getLat()).lng(order.getLng()).build()) : 0;
        options.icon(BitmapDescriptorFactory.fromView(createDistanceView(distance)));
        return options;
    }

    private void loadInsuranceState() {
        InsuranceApi.getAvailablePayState(new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String errorCode, String msg, Object extraInfo) {
                mNotBuyInsuranceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> result) {
                ReturnInt payState = result.getData();
                // Only values 1 and 2 show the row and the dialog; for any other value, or on
                // error, insuranceState keeps its previous value, which starts at 0.
                if (payState != null && (payState.getValue() == 1 || payState.getValue() == 2)) {
                    mNotBuyInsuranceLayout.setVisibility(View.VISIBLE);
                    showInsuranceDialog(payState.getValue());
                    insuranceState = payState.getValue();
                } else {
                    mNotBuyInsuranceLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private View createDistanceView(double distance) {
        //动态视图
        View view = View.inflate(activity, R.layout.item_map_call_service, null);
        TextView tvDistance = view.findViewById(R.id.distance);
        TextView tvUnit = view.findViewById(R.id.unit);
        if (distance <= 0) {
            tvUnit.setText("m");
            tvDistance.setText("0");
        } else if (distance < 1000) {
            tvUnit.setText("m");
            tvDistance.setText(StringUtil.toText((int) distance));
        } else if (distance < 100000) {
            tvDistance.setText(FormatUtil.formatDecimal(distance / 1000, "0.#"));
            tvUnit.setText("km");
        } else {
            tvDistance.setText(StringUtil.toText((int) (distance / 1000)));
            tvUnit.setText("km");
        }
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void bindCallInfo(CallOrderBean callOrder, CallDispatchOrderBean order) {
        if (TextUtils.isEmpty(callOrder.getCallRemindTitle())) {
            mCallNoticeLayout.setVisibility(View.GONE);
        } else {
            mCallNoticeLayout.setVisibility(View.VISIBLE);
            mCallNotice.setText(callOrder.getCallRemindTitle());
            // Selection is what lets a marquee-ellipsized TextView scroll, if the layout sets that
            // mode.
            mCallNotice.setSelected(true);
        }

        mCallAddress.setText(order.getHouseAddress());
        if (!TextUtils.isEmpty(callOrder.getCallMobile())) {
            mOwnerContactLayout.setVisibility(View.VISIBLE);
            // Call type 1 labels the contact as the foreman; any other type labels it as the
            // owner.
            if (callOrder.getCallType() == 1) {
                mContactTitle.setText("工长联系方式");
                mBtnContact.setText("联系工长");
            } else {
                mContactTitle.setText("业主联系方式");
                mBtnContact.setText("联系业主");
            }
            mOwnerMobile.setText(callOrder.getCallMobile());
        } else {
            mOwnerContactLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getAppointmentVisitDate())) {
            mVisitTimeLayout.setVisibility(View.VISIBLE);
            mVisitTime.setText(DateTimeUtil.formatMonthDayHourMinuteSpaced(callOrder.getAppointmentVisitDate()));
        } else {
            mVisitTimeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getOwnerDecorateTypeName())) {
            mServiceNeedTypeLayout.setVisibility(View.VISIBLE);
            mServiceNeedType.setText(callOrder.getOwnerDecorateTypeName());
        } else {
            mServiceNeedTypeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getServiceDemand())) {
            mServiceNeedLayout.setVisibility(View.VISIBLE);
            mServiceNeed.setText(callOrder.getServiceDemand());
        } else {
            mServiceNeedLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getDesignStyle())) {
            mDesignStyleLayout.setVisibility(View.VISIBLE);
            mDesignStyleName.setText(callOrder.getDesignStyle());
        } else {
            mDesignStyleLayout.setVisibility(View.GONE);
        }

        mDesignTeamworkLayout.setVisibility(View.GONE);
        if (callOrder.getHasCooperateWithDesign()==1) {
            mDesignTeamworkLayout.setVisibility(View.VISIBLE);
            mDesignTeamworkTitle.setText("设计协同");
            mDesignTeamwork.setText("需设计协同上门沟通方案");
        }
        // Checked after the design flag, so when both flags are 1 the steward text replaces the
        // design text.
        if (callOrder.getHasCooperateWithSteward()==1) {
            mDesignTeamworkLayout.setVisibility(View.VISIBLE);
            mDesignTeamworkTitle.setText("工长协同");
            mDesignTeamwork.setText("需工长协同上门沟通方案");
        }

        if (!TextUtils.isEmpty(callOrder.getRemark())) {
            mOwnerRemarkLayout.setVisibility(View.VISIBLE);
            mOwnerRemark.setText(callOrder.getRemark());
        } else {
            mOwnerRemarkLayout.setVisibility(View.GONE);
        }

        // The row shows only when the amount is a positive long; the value is formatted in yuan.
        if(MoneyUtils.isPositiveLong(callOrder.getEstimateLaborCosts())){
            mEstimateLaborCostsLayout.setVisibility(View.VISIBLE);
            mEstimateLaborCosts.setText(MoneyUtils.formatYuan(callOrder.getEstimateLaborCosts())+"元");
        }else{
            mEstimateLaborCostsLayout.setVisibility(View.GONE);
        }
        // The dispatch reason text takes priority; the call type 1 label shows only when that text
        // is empty.
        if (!TextUtils.isEmpty(order.getDispatchReasonText())) {
            mOrderLabel.setVisibility(View.VISIBLE);
            mOrderLabel.setText(order.getDispatchReasonText());
        } else if (callOrder.getCallType() == 1) {
            mOrderLabel.setVisibility(View.VISIBLE);
            mOrderLabel.setText("工长呼叫");
        } else {
            mOrderLabel.setVisibility(View.GONE);
        }
        bindSkillTag(callOrder);
    }

    //绑定服务类型
    private void bindSkillTag(CallOrderBean callOrder) {
        if (!TextUtils.isEmpty(callOrder.getSptName())) {
            mSkillType.setVisibility(View.VISIBLE);
            String bgColor = "#f57341";
            if (!TextUtils.isEmpty(callOrder.getSptBgColor())) {
                bgColor = callOrder.getSptBgColor();
            }
            String textColor = "#ffffff";
            if (!TextUtils.isEmpty(callOrder.getSptColor())) {
                textColor = callOrder.getSptColor();
            }
            mSkillType.setText(callOrder.getSptName());
            mSkillType.setBackgroundColor(Color.parseColor(bgColor));
            mSkillType.setTextColor(Color.parseColor(textColor));
        } else {
            mSkillType.setVisibility(View.GONE);
        }
    }

    private void showInsuranceDialog(int state) {
        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRightClick() {
                if (state == 1) {
                    BuyInsuranceActivity.launch(activity);
                }
                if (state == 2) {
                    RenewalInsuranceActivity.start(activity);
                }
            }

            @Override
            public void onLeftClick() {
            }
        }, "为确保你的人身安全保障，请购\n买保险", "暂不购买", "购买保险");
    }

    /**
     * Type 1 is the first load and hides the bottom panel until data binds; type 2 (countdown
     * reload) leaves it visible while refreshing.
     */
    private void loadDetail(int type) {
        if (type == 1) {//第一次加载
            mBottomLayout.setVisibility(View.GONE);
        }
        // Without a cached location the detail request is not sent: startLocating reruns
        // loadDetail with the same type from onLocation, so the fetch goes ahead only once
        // LocationCache returns a location.
        if (LocationCache.getInstance().getLocation() == null) {
            startLocating(type);
            return;
        }
        // The insurance check runs on every fetch, so a type 2 reload can show the insurance
        // dialog again.
        loadInsuranceState();
        CallApi.getCallDispatchInfo(orderReceiveId, new ResultCallback<CallPreDetailBean>() {
            @Override
            public void onError(String errorCode, String msg, Object bean) {
                // The failure dialog cannot be dismissed; its only button leaves the screen.
                locateMe();
                new AlertDialogBuilder(activity).setTitle("加载失败")
                        .setMessage(msg)
                        .setButtonText("我知道了").setCancelable(false).setOnConfirmListener(v -> {
                    CallPreDetailsActivity.this.onBackPressed();
                }).show();
            }

            @Override
            public void onSuccess(ResultBean<CallPreDetailBean> result) {
                CallPreDetailBean data = result.getData();
                // A missing body, or a body without both the call order and the dispatch order, is
                // treated as a failure; for type 1 the bottom panel then stays hidden.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                CallPreDetailsActivity.this.callOrder = data.getCallOrder();
                CallPreDetailsActivity.this.dispatchOrder = data.getDispatchOrder();
                if (callOrder == null || dispatchOrder == null) {
                    onFailCode("00009999");
                } else {
                    mBottomLayout.setVisibility(View.VISIBLE);
                    bindCallInfo(callOrder, dispatchOrder);
                    addDispatchMarker(dispatchOrder);
                    moveCameraToOrder(dispatchOrder);
                    updateActionButtons();
                }
            }
        });
    }

    /**
     * Every view is made visible again first because this also runs after the countdown reload,
     * where an earlier status may have hidden some of them. Status 20 hides only the buttons and
     * the auto-refuse notice; 30, 40 and 50 keep the notice with fixed text; any other status
     * starts the countdown.
     */
    private void updateActionButtons() {

        mBtnLayout.setVisibility(View.VISIBLE);
        mAutoRefuseOrderLayout.setVisibility(View.VISIBLE);
        mRefuseTimer.setVisibility(View.VISIBLE);
        mExplainLayout.setVisibility(View.VISIBLE);
        if (dispatchOrder.getConfirmStatus() == 20) {
            mBtnLayout.setVisibility(View.GONE);
            mAutoRefuseOrderLayout.setVisibility(View.GONE);
        } else if (dispatchOrder.getConfirmStatus() == 30) {//拒单--
            mBtnLayout.setVisibility(View.GONE);
            mRefuseTimer.setVisibility(View.GONE);
            mRefuseContent.setText("你已拒接该呼叫单");
        } else if (dispatchOrder.getConfirmStatus() == 40) {
            mBtnLayout.setVisibility(View.GONE);//没按规定时间内处理，超过规定收单时间，系统自动拒单
            mRefuseTimer.setVisibility(View.GONE);
            mRefuseContent.setText("未在规定时间内接受呼叫, 已视为拒单");
        } else if (dispatchOrder.getConfirmStatus() == 50) {
            mBtnLayout.setVisibility(View.GONE);
            mRefuseTimer.setVisibility(View.GONE);
            mExplainLayout.setVisibility(View.GONE);
            mRefuseContent.setText("未在规定时间内接受呼叫, 已视为拒单");
        } else {
            //后自动拒接该呼叫单
            mRefuseContent.setText("后自动拒接该呼叫单");
            startAutoRefuseCountdown(dispatchOrder.getTimeCountdown());
        }
    }

    /**
     * Existing markers are cleared first so a reload replaces the order marker instead of adding
     * another.
     */
    private void addDispatchMarker(CallDispatchOrderBean order) {
        clearMarkers();
        Marker marker = addMarkerOptions(buildMarkerOptions(order));
        marker.setClickable(true);
        // This tag must match the string checked in the marker click listener.
        marker.setTag("navigation");
    }

    //功能：启动定位
    private void startLocating(int type) {
        if (locationListener != null) {
            locationListener.stop();
        }
        locationListener = new LocationHelper(activity) {
            @Override
            public void onLocation(@NotNull MapLocationBean location) {
                loadDetail(type);
            }

            @Override
            public void onFailure() {
                new AlertDialogBuilder(activity).setTitle("加载失败")
                        .setMessage("定位失败，请检查是否打开定位权限后重新加载")
                        .setButtonText("我知道了").setCancelable(false).setOnConfirmListener(v -> {
                    CallPreDetailsActivity.this.onBackPressed();
                }).show();
            }
        };
    }

    /*倒计时*/
    private void startAutoRefuseCountdown(CountDownBean countDownBean) {
        cancelCountdown();
        if(countDownBean==null || !MoneyUtils.isPositiveLong(countDownBean.getRemainingTime())){
            mAutoRefuseOrderLayout.setVisibility(View.GONE);
            return;
        }
        mAutoRefuseOrderLayout.setVisibility(View.VISIBLE);
        // Ticks every 1000 ms; on finish the detail is reloaded with type 2 so the new status is
        // shown without hiding the bottom panel.
        countDownTimer = new CountdownButtonTimer(activity, countDownBean.getRemainingTime(), 1000L, mRefuseTimer,
                "#00c649", "#e3f9eb", 28, 52, 56, 8, new CountdownButtonTimer.ButtonTimerFinishListener() {
            @Override
            public void onCountdownFinished() {
                loadDetail(2);
            }
        });
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
