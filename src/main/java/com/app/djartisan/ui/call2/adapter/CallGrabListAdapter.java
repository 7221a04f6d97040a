/*
 * Renders dispatched call orders as cards, each built from an item's call order and dispatch
 * order, and opens CallPreDetailsActivity for the card's receive id when its button is tapped.
 * onBindViewHolder hides a card when either part is missing. Otherwise it fills the text fields,
 * restarts a per-row countdown and computes the distance from the cached device location to the
 * dispatch coordinates. Each holder owns at most one running countdown, cancelled before every
 * rebind, so a recycled row never shows a timer for its previous item. Subclasses supply
 * onDataUpdated.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.activity.CallPreDetailsActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call2.CallDispatchOrderBean;
import com.soltatro.framework.network.bean.call2.CallOrderBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.library.widget.timer.BaseCountDown;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.DateTimeUtil;
import app.util2.FormatUtil;
import app.util2.GeoDistance;
import app.util2.MoneyUtils;
import app.util2.SptButtons;
import app.util2.Throttle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class CallGrabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Replaced wholesale by setItems with the caller's list, which is then kept as is and read on
     * each bind.
     */
    private List<CallPreDetailBean> items;

    public CallGrabListAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public abstract void onDataUpdated();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(@NonNull List<CallPreDetailBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        CallGrabListViewHolder holder = (CallGrabListViewHolder) viewHolder;

        CallPreDetailBean preDetailBean = items.get(position);

        // Only the first row shows the top divider.
        holder.mTopLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        final CallOrderBean callOrder = preDetailBean.getCallOrder();
        final CallDispatchOrderBean dispatchOrder = preDetailBean.getDispatchOrder();

        // Hidden cards still occupy a position, so getItemCount counts them. The top line is set
        // before this early return, so it stays correct for position 0.
        if (callOrder == null || dispatchOrder == null) {
            holder.mItemLayout.setVisibility(View.GONE);
            return;
        }
        holder.mItemLayout.setVisibility(View.VISIBLE);

        bindOrderInfo(holder, callOrder, dispatchOrder);

        bindCountdown(holder, dispatchOrder);

        SptButtons.bindSptButton(holder.mSptType, callOrder.getSptBaseDto());

        bindDistance(holder, callOrder, dispatchOrder);

        // The listener is set on every bind and captures this item's dispatch order, so a recycled
        // row opens the item it currently shows.
        holder.mBut.setOnClickListener(it -> {
            if (!Throttle.tryAcquire()) return;

            // The context given to the constructor must be an Activity. Any other Context type
            // makes this cast fail at tap time.
            CallPreDetailsActivity.start(((Activity) context), dispatchOrder.getDispatchOrderReceiveId());
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderInfo(CallGrabListViewHolder holder, CallOrderBean callOrder, CallDispatchOrderBean dispatchOrder) {

        holder.mHouseAddress.setText(dispatchOrder.getHouseAddress());

        // Every optional field sets both its visible and gone states, because recycled rows still
        // carry the previous item's visibility.
        if (!TextUtils.isEmpty(callOrder.getAppointmentVisitDate())) {
            holder.mExpectVisitLayout.setVisibility(View.VISIBLE);
            holder.mExpectVisitTime.setText(callOrder.getAppointmentVisitDate());
        } else {
            holder.mExpectVisitLayout.setVisibility(View.GONE);
        }

        // The start-type description takes priority over the work date. The work date is shown,
        // after formatIsoDate, only when no description is present.
        if (!TextUtils.isEmpty(callOrder.getStartTypeDesc())) {
            holder.mExpectStartLayout.setVisibility(View.VISIBLE);
            holder.mExpectStartTime.setText(callOrder.getStartTypeDesc());
        } else if (!TextUtils.isEmpty(callOrder.getWorkDate())) {
            holder.mExpectStartLayout.setVisibility(View.VISIBLE);
            holder.mExpectStartTime.setText(DateTimeUtil.formatIsoDate(callOrder.getWorkDate()));
        } else {
            holder.mExpectStartLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getSecondTitle())) {
            holder.mOwnerSecondTitle.setVisibility(View.VISIBLE);
            holder.mOwnerSecondTitle.setText(callOrder.getSecondTitle());
        } else {
            holder.mOwnerSecondTitle.setVisibility(View.GONE);
        }

        // 呼叫原因
        if (!TextUtils.isEmpty(dispatchOrder.getDispatchReasonText())) {
            holder.mCallMark.setVisibility(View.VISIBLE);
            holder.mCallMark.setText(dispatchOrder.getDispatchReasonText());
        } else if (callOrder.getCallType() == 1) { // 工长呼工匠
            // Reached only when the dispatch reason text is empty, so that text takes priority
            // over this fixed label.
            holder.mCallMark.setVisibility(View.VISIBLE);
            holder.mCallMark.setText("工长呼叫");
        } else {
            holder.mCallMark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(callOrder.getDesignStyle())) {
            holder.mDesignStyleLayout.setVisibility(View.VISIBLE);
            holder.mStyleName.setText(callOrder.getDesignStyle());
        } else {
            holder.mDesignStyleLayout.setVisibility(View.GONE);
        }

        // Scores of zero or below hide the reward row. Positive scores go through
        // FormatUtil.formatNumber into the reward sentence.
        if (callOrder.getRegulationScore() > 0) {
            holder.mServiceRewardLayout.setVisibility(View.VISIBLE);
            holder.mServiceRewardScore.setText("服务完成, 奖励" + FormatUtil.formatNumber(callOrder.getRegulationScore()) + "分");
        } else {
            holder.mServiceRewardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the holder's previous timer first. It then starts a new one only when the dispatch
     * order has a countdown whose remaining time passes isPositiveLong. Otherwise it hides the
     * countdown text and leaves the holder with no timer.
     */
    private void bindCountdown(CallGrabListViewHolder holder, CallDispatchOrderBean dispatchOrder) {
        holder.cancelCountDown();
        if (dispatchOrder.getTimeCountdown() == null
                || !MoneyUtils.isPositiveLong(dispatchOrder.getTimeCountdown().getRemainingTime())) {
            holder.tvCancelNumber.setVisibility(View.GONE);
            return;
        }

        holder.tvCancelNumber.setVisibility(View.VISIBLE);
        // The timer is stored on the holder so the next bind of this row can cancel it.
        holder.countDown = new AutoGiveUpCount(dispatchOrder.getTimeCountdown().getRemainingTime(), holder.tvCancelNumber);
        holder.countDown.start();
    }

    /**
     * Items whose spt type is 1 hide the distance row. Otherwise the row shows a dash when no
     * cached location exists. When one exists, it shows the value GeoDistance returns, treated as
     * meters and formatted by size.
     */
    @SuppressLint("SetTextI18n")
    private void bindDistance(CallGrabListViewHolder holder, CallOrderBean callOrder, CallDispatchOrderBean dispatchOrder) {
        //距离
        if (callOrder.getSptBaseDto() != null && callOrder.getSptBaseDto().getType() == 1) {
            holder.mDistanceLayout.setVisibility(View.GONE);
            return;
        }

        holder.mDistanceLayout.setVisibility(View.VISIBLE);
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        if (mapLocationBean == null) {
            holder.mLocation.setText("-");
            return;
        }

        LocationBean myLocation = LocationBean.builder()
                .lat(mapLocationBean.getLatitude())
                .lng(mapLocationBean.getLongitude()).build();
        LocationBean city = LocationBean.builder()
                .lat(dispatchOrder.getLat())
                .lng(dispatchOrder.getLng())
                .build();
        double distance = GeoDistance.distanceBetween(myLocation, city);
        // Below 1000 the value shows as whole meters, truncated, so 850.7 gives 850m. From 1000 up
        // to 100000 it shows kilometers with one decimal, so 12345 gives 12.3km. From 100000 up it
        // shows whole kilometers, truncated, so 150900 gives 150km.
        if (distance < 1000) {
            holder.mLocation.setText("" + (int) distance + "m");
        } else if (distance >= 1000 && distance < 100000) {
            DecimalFormat df = new DecimalFormat("#.0");
            String result = df.format(distance / 1000);
            holder.mLocation.setText("" + df.format(distance / 1000) + "km");
        } else if (distance >= 100000) {
            holder.mLocation.setText("" + (int) (distance / 1000) + "km");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_call_grab_list, parent, false);
        return new CallGrabListViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class CallGrabListViewHolder extends RecyclerView.ViewHolder {

        /**
         * At most one live timer per holder. It is null when the row has no countdown or after
         * cancelCountDown.
         */
        private AutoGiveUpCount countDown;

        @BindView(R.id.top_line)
        View mTopLine;

        @BindView(R.id.house_address)
        TagTextView mHouseAddress;

        @BindView(R.id.spt_type)
        RKAnimationButton mSptType;

        @BindView(R.id.tv_cancel_number)
        TextView tvCancelNumber;

        @BindView(R.id.location)
        TextView mLocation;

        @BindView(R.id.distance_layout)
        AutoLinearLayout mDistanceLayout;

        @BindView(R.id.but)
        RKAnimationButton mBut;

        @BindView(R.id.expect_visit_layout)
        AutoLinearLayout mExpectVisitLayout;

        @BindView(R.id.expect_visit_time)
        TextView mExpectVisitTime;

        @BindView(R.id.expect_start_layout)
        AutoLinearLayout mExpectStartLayout;

        @BindView(R.id.expect_start_time)
        TextView mExpectStartTime;

        @BindView(R.id.owner_second_title)
        RKAnimationButton mOwnerSecondTitle;

        @BindView(R.id.item_layout)
        RKAnimationLinearLayout mItemLayout;

        @BindView(R.id.call_mark)
        RKAnimationButton mCallMark;

        @BindView(R.id.design_style_layout)
        AutoLinearLayout mDesignStyleLayout;

        @BindView(R.id.style_name)
        TextView mStyleName;

        @BindView(R.id.service_reward_layout)
        RKAnimationLinearLayout mServiceRewardLayout;

        @BindView(R.id.service_reward_score)
        TextView mServiceRewardScore;

        @SuppressLint("CutPasteId")
        CallGrabListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does nothing when no timer is held, so bindCountdown can call it on every bind.
         */
        public void cancelCountDown() {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
        }
    }

    // 自动放弃倒计时
    private static class AutoGiveUpCount extends BaseCountDown {

        private final TextView countView;

        /**
         * Counts down millisInFuture, the dispatch order's remaining time, and writes into
         * countView.
         */
        AutoGiveUpCount(long millisInFuture, TextView countView) {
            super(countView, millisInFuture);
            this.countView = countView;
        }

        /**
         * Once time runs out, replaces the countdown text with the automatic-refusal message, then
         * cancels the timer.
         */
        @Override
        public void onFinish() {
            if (countView != null) {
                countView.setText("未在规定的时间内接单，已自动拒绝该呼叫单");
            }
            this.cancel();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Each tick shows the remaining milliseconds as hours, minutes and seconds via
            // formatHourMinuteSecond. Any exception from formatting or setText is printed and that
            // tick is skipped, so the timer keeps running.
            try {
                if (countView != null) {
                    countView.setText(DateTimeUtil.formatHourMinuteSecond(l) + " 后自动放弃该呼叫");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
