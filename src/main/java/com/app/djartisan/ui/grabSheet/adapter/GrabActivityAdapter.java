/*
 * Binds the craftsman's list of orders open for grabbing into a RecyclerView and drives the two
 * network actions on each row. The grab button checks eligibility through GarreVioApi before it
 * opens the details screen. The give-up button confirms through GrabConfirmListener, which calls
 * back into releasePriority. Each row's countdown lives in its view holder and is cancelled on
 * every rebind. A finished countdown and a successful release both call the subclass's refresh to
 * reload the list.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
import com.app.djartisan.ui.grabSheet.widget.GrabLimitDialog;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;
import com.soltatro.framework.network.bean.craftsman.WorkPkgAppointmentDtoBean;
import com.soltatro.library.widget.timer.BaseCountDown;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.RefreshDialog;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.PriceSpans;
import app.util2.TextSpanUtils;
import app.util2.MoneyUtils;
import app.util2.DateTimeUtil;
import app.util2.Throttle;
import app.garrevio.GarreVioApi;

import java.util.ArrayList;
import java.util.List;

public abstract class GrabActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * Rows in display order. setItems swaps in the caller's list itself, and appendItems adds to
     * whatever list is current.
     */
    private List<GrabListBean> items;

    public GrabActivityAdapter(@NonNull Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public void appendItems(@NonNull List<GrabListBean> newItems) {
        items.addAll(newItems);
        // The start index is taken after addAll, so it equals the old size. With 5 rows and 3 new
        // ones the size becomes 8 and the inserted range is 5 to 7. An empty batch notifies a
        // range of 0.
        notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
    }

    /**
     * A blocking progress dialog is shown first and dismissed on both outcomes. The server's
     * answer decides whether the user goes to the details screen, only sees a message, or sees the
     * limit dialog.
     */
    private void fetchGrabReasons(String dispatchOrderId) {
        RefreshDialog.show(activity);
        GarreVioApi.checkGrab(dispatchOrderId, new ResultCallback<GrabReasonBean>() {
            @Override
            public void onError(String code, String info, Object obj) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<GrabReasonBean> result) {
                RefreshDialog.dismiss();

                GrabReasonBean data = result.getData();

                // No data, result type 0 or no reasons all mean the grab may proceed, so the
                // details screen opens for this order.
                if (data == null || data.getResultType() == 0 || CollectionUtils.isEmpty(data.getReasons())) {
                    GrabDetailsActivity.start(activity, dispatchOrderId);
                    return;
                }

                // Type 2 shows only the first reason as a toast and goes no further.
                if (data.getResultType() == 2 && !CollectionUtils.isEmpty(data.getReasons())) {
                    ToastUtil.show(activity, data.getReasons().get(0));
                    return;
                }

                // Any other type with reasons, for example 1, falls through to the limit dialog,
                // which receives the whole bean.
                GrabLimitDialog dialog = new GrabLimitDialog();
                dialog.showGrabLimit(activity, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(@NonNull List<GrabListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GrabItemViewHolder itemHolder = (GrabItemViewHolder) holder;

        GrabListBean bean = items.get(position);

        // A reused holder may still be running the previous row's timer. Stopping it keeps that
        // timer from writing into this row's text.
        itemHolder.cancelCountdown();

        itemHolder.orderTotal.setText(PriceSpans.yuanPriceLarge(bean.getTotalAmount()));
        itemHolder.houseName.setText(bean.getHouseName());
        itemHolder.createDate.setText(bean.getReleaseTime());

        bindAppointment(itemHolder, bean);
        bindSkill(itemHolder, bean);
        bindPriority(itemHolder, bean);

        itemHolder.grabButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }

            fetchGrabReasons(bean.getDispatchOrderId());
        });

        itemHolder.giveUpButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }

            // Confirming in this dialog reaches releasePriority through GrabConfirmListener with
            // this row's bean. Cancelling does nothing.
            new TitledTwoButtonDialog(activity, new GrabConfirmListener(this, bean), "放弃确认",
                    "放弃优先权后，其他人可接此施工单，放弃优先权，不扣服务分", "取消", "确定放弃");
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is not used here, so every position inflates the same row layout.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_grab_sheet_lauout, parent, false);

        return new GrabItemViewHolder(itemView);
    }

    // Every position is its own view type.
    @Override
    public int getItemViewType(int position) {
        // Since onCreateViewHolder ignores the type, this only limits reuse: a pooled holder is
        // handed back only to a position with the same index.
        return position;
    }

    /**
     * Called after a priority release succeeds and when a row's countdown finishes. The subclass
     * decides how the list is reloaded.
     */
    public abstract void refresh();

    private void bindPriority(GrabItemViewHolder holder, GrabListBean bean) {
        holder.cancelCountdown();

        // Any showPriority other than 1 hides the button, the countdown line and the divider. With
        // 1 the button shows, and the countdown line and divider show only when priorityCountDown
        // is positive.
        if (bean.getShowPriority() == 1) {
            holder.giveUpButton.setVisibility(View.VISIBLE);

            if (MoneyUtils.isPositiveLong(bean.getPriorityCountDown())) {
                holder.giveUpFirstText.setVisibility(View.VISIBLE);
                holder.itemLine.setVisibility(View.VISIBLE);

                // The timer is stored on the holder so the next bind can stop it.
                holder.countdown = new GrabOrderCountdown(bean.getPriorityCountDown(), holder.giveUpFirstText);
                holder.countdown.start();
            } else {
                holder.giveUpFirstText.setVisibility(View.GONE);
                holder.itemLine.setVisibility(View.GONE);
            }
        } else {
            holder.giveUpButton.setVisibility(View.GONE);
            holder.giveUpFirstText.setVisibility(View.GONE);
            holder.itemLine.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private so GrabConfirmListener can call it. On success the list is reloaded through
     * refresh. On error the server message is shown and the list is left as it is.
     */
    final void releasePriority(String grabRightId) {
        RefreshDialog.show(activity);
        GarreVioApi.ignorePriority(grabRightId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String info, Object obj) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, info);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                RefreshDialog.dismiss();
                refresh();
            }
        });
    }

    private void bindAppointment(GrabItemViewHolder holder, GrabListBean bean) {
        WorkPkgAppointmentDtoBean dto = bean.getWorkPkgAppointmentDto();
        // The appointment row shows only when the dto exists and both start and end times are
        // non-empty. If either time is missing, the whole row is hidden.
        if (dto == null) {
            holder.appointmentLayout.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(dto.getStartTime()) || TextUtils.isEmpty(dto.getEndTime())) {
            holder.appointmentLayout.setVisibility(View.GONE);
            return;
        }

        holder.appointmentLayout.setVisibility(View.VISIBLE);
        holder.appointmentText.setText(DateTimeUtil.formatDateTimeRangeTab(dto.getStartTime(), dto.getEndTime()));
    }

    private void bindSkill(GrabItemViewHolder holder, GrabListBean bean) {
        SptBaseBean spt = bean.getSpt();

        if (spt == null) {
            holder.skillButton.setVisibility(View.GONE);
            return;
        }

        holder.skillButton.setVisibility(View.VISIBLE);

        holder.skillButton.setText(spt.getSptName());

        String color = spt.getSptColour();
        String bgColor = spt.getSptBgColour();

        // Missing colours fall back to the fixed defaults below, so parseColor always gets a
        // value.
        if (TextUtils.isEmpty(color)) {
            color = "#F57341";
        }

        if (TextUtils.isEmpty(bgColor)) {
            bgColor = "#FFFFFF";
        }

        holder.skillButton.setBackgroundColor(Color.parseColor(bgColor));
        holder.skillButton.setTextColor(Color.parseColor(color));
    }

    private static class GrabItemViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationButton skillButton;

        private final TextView houseName;
        private final TextView createDate;
        private final TextView orderTotal;

        private final TextView appointmentText;
        private final AutoLinearLayout appointmentLayout;

        private final TextView giveUpFirstText;

        private final RKAnimationButton giveUpButton;
        private final RKAnimationButton grabButton;
        private final View itemLine;

        /**
         * The running priority timer for the row currently bound, or null when none is running.
         */
        private GrabOrderCountdown countdown;

        @SuppressLint("CutPasteId")
        GrabItemViewHolder(View itemView) {
            super(itemView);

            skillButton = itemView.findViewById(R.id.skill_but);

            houseName = itemView.findViewById(R.id.houseName);
            createDate = itemView.findViewById(R.id.createDate);
            orderTotal = itemView.findViewById(R.id.order_total);

            appointmentText = itemView.findViewById(R.id.appointmentTv);
            appointmentLayout = itemView.findViewById(R.id.appointment);

            giveUpFirstText = itemView.findViewById(R.id.tv_give_up_first);

            giveUpButton = itemView.findViewById(R.id.btn_give_up);
            grabButton = itemView.findViewById(R.id.btn_grab);
            itemLine = itemView.findViewById(R.id.item_line);
        }

        void cancelCountdown() {
            if (countdown != null) {
                countdown.cancel();
                countdown = null;
            }
        }
    }

    /**
     * Inner rather than static so that onFinish can call the adapter's refresh.
     */
    private class GrabOrderCountdown extends BaseCountDown {
        private final TextView timeView;

        public GrabOrderCountdown(long millisInFuture, TextView timeView) {
            super(timeView, millisInFuture);
            this.timeView = timeView;
        }

        @Override
        public void onFinish() {
            // When the priority window ends, the list is reloaded through refresh instead of being
            // changed here.
            cancel();
            refresh();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (timeView == null || millisUntilFinished <= 0) {
                    return;
                }
                String time = DateTimeUtil.formatHourMinuteSecond(millisUntilFinished);
                String textTime = time + " 后自动放弃优先，放弃后可被他人接单";
                // Only the leading time part, from character 0 up to the time string's length, is
                // coloured. The rest of the sentence keeps the view's colour.
                timeView.setText(TextSpanUtils.colorText(textTime, Color.parseColor("#ff344e"), 0, time.length()));
            } catch (Exception ex) {
                // A failure while formatting skips only this tick, since the timer itself is not
                // cancelled.
                ex.printStackTrace();
            }
        }
    }
}
