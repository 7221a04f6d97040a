/*
 * Shows a list of work orders in a RecyclerView, followed by one footer row that always sits after
 * the last order. Callers fill the list with setWorkBills or append pages with addWorkBills.
 * getItemCount and getItemViewType report one extra position for the footer, onCreateViewHolder
 * picks the layout from that type, and onBindViewHolder fills each order row from its bean. Taps
 * on the secondary areas of a row open other screens directly, while a tap on the row itself goes
 * to onGarreVioClick, which a subclass must supply. Every click handler casts the constructor's
 * context to Activity, so it has to be one.
 */
package com.app.djartisan.adapter4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.task.activity.ToDoRemindActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.soltatro.framework.network.bean.address.HomePageGarreVioBean;
import com.soltatro.framework.network.bean.address.GarreVioExtDtoListBean;
import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;
import com.soltatro.library.ui.house.activity.EngineeringCalendarActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.MoneyUtils;
import app.util2.SptButtons;
import app.util2.Throttle;
import app.image.adapter.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class GarreVioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list of orders; every position below its size is an order row, and the position
     * equal to its size is the footer.
     */
    private List<HomePageGarreVioBean> workBills;
    private final Context context;

    public GarreVioAdapter(@NonNull Context context) {
        this.context = context;
        workBills = new ArrayList<>();
    }
    /**
     * Footer view type; -1 keeps it apart from the default type 0 that getItemViewType returns for
     * order rows.
     */
    private static final int TYPE_EMPTY = -1; // 底部空view的类型

    public void addWorkBills(List<HomePageGarreVioBean> addWorkBills) {
        // A null page is treated as empty, so addAll and the insert notification still run, with a
        // count of zero.
        if (addWorkBills == null) {
            addWorkBills = new ArrayList<>();
        }
        workBills.addAll(addWorkBills);
        // The inserted range starts at the old size: with 5 orders and 3 added, the size becomes
        // 8, rows 5 to 7 are reported as new, and the footer moves from position 5 to 8.
        notifyItemRangeInserted(workBills.size() - addWorkBills.size(), addWorkBills.size());
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows one row.
        return workBills.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; every other position falls through to the default
        // type.
        if (position == workBills.size()) {
            return TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    public void setWorkBills(List<HomePageGarreVioBean> workBills) {
        // The caller's list is kept by reference rather than copied, so the adapter and the caller
        // share it.
        this.workBills = workBills;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer has nothing to bind.
        if (position == workBills.size()) {
            return;
        }
        // This cast holds because every non-footer position is created as a GarreVioViewHolder.
        GarreVioViewHolder viewHolder = (GarreVioViewHolder) holder;
        final HomePageGarreVioBean garreVioBean = workBills.get(position);
        viewHolder.houseMemberText.setText(garreVioBean.getUserName());
        // A null time sets the text to null, which clears a value left by the order this recycled
        // row showed before.
        if (garreVioBean.getReceiveTime() != null) {
            viewHolder.createDateText.setText(garreVioBean.getReceiveTime());
        } else {
            viewHolder.createDateText.setText(null);
        }
        viewHolder.totalMoneyText.setText(MoneyUtils.formatYuan(garreVioBean.getTotalAmount()));
        // The appointment line is shown when at least one of start or end is non-empty, and hidden
        // when the appointment object is missing or both ends are empty.
        if (garreVioBean.getWorkPkgAppointmentDto() != null) {
            //预约时间
            if (TextUtils.isEmpty(garreVioBean.getWorkPkgAppointmentDto().getStartTime())
                    && TextUtils.isEmpty(garreVioBean.getWorkPkgAppointmentDto().getEndTime())) {
                viewHolder.appointmentLayout.setVisibility(View.GONE);
            } else {
                viewHolder.appointmentLayout.setVisibility(View.VISIBLE);
                viewHolder.appointmentText.setText(DateTimeUtil.formatDateTimeRange(garreVioBean.getWorkPkgAppointmentDto().getStartTime(), garreVioBean.getWorkPkgAppointmentDto().getEndTime()));
            }
        } else {
            viewHolder.appointmentLayout.setVisibility(View.GONE);
        }
        //技能包
        SptButtons.bindSptBaseButton(viewHolder.skillPackageButton, garreVioBean.getSpt());
        //新奖励单 新工单
        viewHolder.newGiftIcon.setVisibility(View.GONE);
        viewHolder.newOrderIcon.setVisibility(View.GONE);
        viewHolder.divider.setVisibility(View.GONE);
        // Both icons and the divider are reset to GONE first because rows are recycled. An unread
        // reward (isNotReadReward 1) takes priority over an unseen order (viewStatus 0), so at
        // most one icon shows, and the divider only appears with it.
        if (garreVioBean.getIsNotReadReward() == 1) {
            viewHolder.newGiftIcon.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else if (garreVioBean.getViewStatus() == 0) {
            viewHolder.newOrderIcon.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        //保材费
        HouseNoReasonRefund goodsGuarantee = garreVioBean.getGoodsGuarantee();
        // assureStatus is boxed, so it is checked for null before being compared. Only status 0 or
        // 1 shows the badge; for example, an assureDay of 7 gives "7天无理由退款".
        if (goodsGuarantee != null && goodsGuarantee.getAssureStatus() != null && (goodsGuarantee.getAssureStatus() == 0 || goodsGuarantee.getAssureStatus() == 1)) {
            viewHolder.noReasonRefundLayout.setVisibility(View.VISIBLE);
            viewHolder.noReasonRefundDesc.setText(goodsGuarantee.getAssureDay() + "天无理由退款");
        } else {
            viewHolder.noReasonRefundLayout.setVisibility(View.GONE);
        }
        //房子名称
        viewHolder.houseNameText.setTextWithTags(garreVioBean.getHouseName(), new ArrayList<>());

        // 工单标签
        ViewExtensionsKt.setGoneText(viewHolder.clockTimeText, garreVioBean.getGarreVioLabel());

        // 工单底部操作
        if (CollectionUtils.isNotEmpty(garreVioBean.getGarreVioExtDtoList()) || garreVioBean.getTaskReminderCount() > 0) {
            // The bottom bar appears when there is at least one extension entry or a positive
            // reminder count. Its three sections start hidden and are switched on below only for
            // the data present, so a recycled row never keeps the previous order's sections.
            viewHolder.bottomOperationLayout.setVisibility(View.VISIBLE);
            viewHolder.checkInfoNumberLayout.setVisibility(View.GONE);
            viewHolder.acceptanceInfoLayout.setVisibility(View.GONE);
            viewHolder.taskLayout.setVisibility(View.GONE);
            // 看是否有验收
            if (!CollectionUtils.isEmpty(garreVioBean.getGarreVioExtDtoList())) {
                // An entry with bizType 2 fills the check section and opens the engineering
                // calendar with that entry's bizId. An entry with bizType 1 fills the acceptance
                // section and opens the acceptance screen with the order id. Other types are
                // ignored, and if two entries share a type, the later entry's text and click
                // target win.
                for (GarreVioExtDtoListBean garreVioExtDtoListBean : garreVioBean.getGarreVioExtDtoList()) {
                    if (garreVioExtDtoListBean.getBizType() == 2) {
                        viewHolder.checkInfoNumberLayout.setVisibility(View.VISIBLE);
                        viewHolder.checkInfoNameText.setText(garreVioExtDtoListBean.getKeyName());
                        viewHolder.checkInfoNumberText.setText(garreVioExtDtoListBean.getText());
                        viewHolder.checkInfoNumberLayout.setOnClickListener(v -> {
                            // Each tap is gated by Throttle.tryAcquire; when it returns false, the
                            // tap does nothing.
                            if (!Throttle.tryAcquire())
                                return;
                            EngineeringCalendarActivity.start((Activity) context, garreVioExtDtoListBean.getBizId());
                        });
                    }
                    if (garreVioExtDtoListBean.getBizType() == 1) {
                        viewHolder.acceptanceInfoLayout.setVisibility(View.VISIBLE);
                        viewHolder.acceptanceTipText.setText(garreVioExtDtoListBean.getKeyName());
                        viewHolder.acceptanceNumText.setText(garreVioExtDtoListBean.getText());
                        viewHolder.acceptanceInfoLayout.setOnClickListener(v -> {
                            if (!Throttle.tryAcquire())
                                return;
                            WorkAcceptActivity.Companion.start((Activity) context, garreVioBean.getGarreVioId());
                        });
                    }
                }
            }
            //看代办
            if (garreVioBean.getTaskReminderCount() > 0) {
                viewHolder.taskLayout.setVisibility(View.VISIBLE);
                // A count of 3, for example, shows "3个待办, 去处理".
                viewHolder.taskNumText.setText(garreVioBean.getTaskReminderCount() + "个待办, 去处理");
                viewHolder.taskLayout.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire())
                        return;
                    ToDoRemindActivity.Companion.start((Activity) context, garreVioBean.getGarreVioId());
                });
            }
        } else {
            viewHolder.bottomOperationLayout.setVisibility(View.GONE);
        }
        // The listener is set on every bind so that it captures this position's bean rather than
        // the one a recycled row held before.
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire())
                return;
            onGarreVioClick(garreVioBean);
        });
    }

    /**
     * Receives the tapped order's bean after the throttle check; the subclass decides what opening
     * an order does.
     */
    protected abstract void onGarreVioClick(HomePageGarreVioBean bean);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer type gets the empty layout. Every other type, including the default 0, gets
        // the order layout and a GarreVioViewHolder.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_switch, parent, false);
        return new GarreVioViewHolder(view);
    }

    /**
     * Finds each child view once, when the row is inflated, so that binding only has to set
     * values.
     */
    private static class GarreVioViewHolder extends RecyclerView.ViewHolder {
        private final AutoLinearLayout itemLayout;
        private final TagTextView houseNameText;
        private final TextView createDateText;
        private final TextView totalMoneyText;
        private final TextView appointmentText;
        private final TextView houseMemberText;
        private final AutoLinearLayout appointmentLayout;
        private final RKAnimationButton skillPackageButton;
        private final ImageView newOrderIcon;
        private final ImageView newGiftIcon;
        private final View divider;
        private final RKAnimationLinearLayout noReasonRefundLayout;
        private final TextView noReasonRefundDesc;
        private final TextView clockTimeText;
        private final TextView checkInfoNameText;
        private final AutoLinearLayout checkInfoNumberLayout;
        private final TextView checkInfoNumberText;
        private final AutoLinearLayout acceptanceInfoLayout;
        private final TextView acceptanceTipText;
        private final TextView acceptanceNumText;
        private final AutoLinearLayout bottomOperationLayout;
        private final AutoLinearLayout taskLayout;
        private final TextView taskNumText;


        @SuppressLint("CutPasteId")
        GarreVioViewHolder(View itemView) {
            super(itemView);
            //无理由退款
            noReasonRefundLayout = itemView.findViewById(R.id.no_reason_refund_layout);
            noReasonRefundDesc = itemView.findViewById(R.id.no_reason_refund_desc);
            houseNameText = itemView.findViewById(R.id.houseName);
            createDateText = itemView.findViewById(R.id.createDate);
            appointmentText = itemView.findViewById(R.id.appointmentTv);
            appointmentLayout = itemView.findViewById(R.id.appointment);
            houseMemberText = itemView.findViewById(R.id.houseMember);
            itemLayout = itemView.findViewById(R.id.layout);
            clockTimeText = itemView.findViewById(R.id.clock_time);
            //技能包按钮
            skillPackageButton = itemView.findViewById(R.id.skill_package);
            divider = itemView.findViewById(R.id.line);
            //新工单图标
            newOrderIcon = itemView.findViewById(R.id.new_order_icon);
            //新奖励单图标
            newGiftIcon = itemView.findViewById(R.id.new_gift_icon);
            totalMoneyText = itemView.findViewById(R.id.total_money);
            checkInfoNameText = itemView.findViewById(R.id.tv_checkInfotip_name);
            checkInfoNumberLayout = itemView.findViewById(R.id.root_checkInfoNumber);
            checkInfoNumberText = itemView.findViewById(R.id.tv_checkInfoNumber);
            acceptanceInfoLayout = itemView.findViewById(R.id.root_acceptanceNuminfo);
            acceptanceTipText = itemView.findViewById(R.id.tvAcceptanceTip);
            acceptanceNumText = itemView.findViewById(R.id.tv_acceptanceNuminfo);
            bottomOperationLayout = itemView.findViewById(R.id.root_bottom_operation);
            taskLayout = itemView.findViewById(R.id.root_task);
            taskNumText = itemView.findViewById(R.id.tv_task_num);
        }
    }

    // 底部空view的ViewHolder
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The footer holder keeps no view references because nothing is bound to it.
         */
        EmptyViewHolder(View view) {
            super(view);
        }
    }
}
