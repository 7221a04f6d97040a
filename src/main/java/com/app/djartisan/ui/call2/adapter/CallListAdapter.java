/*
 * Shows call-service orders as item_call_list rows plus one trailing row inflated from
 * item_empty_layout, which is present even when there is no data. Rows are installed with setItems
 * or grown with appendItems. getItemCount, getItemViewType and onCreateViewHolder agree that
 * position items.size() is the extra row, and onBindViewHolder skips it. Binding an order sets or
 * resets each optional part of the recycled row from the bean; bindApproveStatus then styles the
 * approval badge, and a tap opens CallDetailsActivity for the order's grab-order item id.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.soltatro.framework.network.bean.call.CallServiceListBean;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.SptButtons;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Starts empty rather than null so the trailing row can show before any data arrives; setItems
     * replaces it with the caller's own list.
     */
    private List<CallServiceListBean> items;

    public CallListAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The inserted range begins where the trailing row stood: with 3 items the extra row is at 3,
     * so appending 2 notifies positions 3 and 4, and the extra row moves to 5.
     */
    public void appendItems(@NonNull List<CallServiceListBean> list) {
        items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    public void setItems(@NonNull List<CallServiceListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the data for the trailing row: 3 items give 4, and an empty list gives 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the trailing row for onCreateViewHolder; data rows fall back to the default
        // type 0.
        if (position == items.size()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder base, int index) {
        // The trailing row has no bean, and its holder is an EmptyViewHolder, so the cast below
        // would fail there.
        if(index == items.size()) return;
        CallListViewHolder holder = (CallListViewHolder) base;
        CallServiceListBean bean = items.get(index);

        holder.mCallAddress.setText(bean.getCallAddress());
        holder.mCustomerName.setText(bean.getCustomerName());
        SptButtons.bindSptButton(holder.mSptName, bean.getSptBaseDto());

        // Both cancel-reason blocks are hidden first because holders are reused: the checks below
        // only turn them on, so a row that once showed a reason would otherwise keep it.
        holder.mCustomerCancelReasonLayout.setVisibility(View.GONE);
        holder.mArtisanCancelReasonLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bean.getAppointmentVisitDate())) {
            holder.mExpectVisitLayout.setVisibility(View.VISIBLE);
            holder.mExpectVisitTime.setText(bean.getAppointmentVisitDate());
        } else {
            holder.mExpectVisitLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getAppointmentStartDate())) {
            holder.mExpectStartLayout.setVisibility(View.VISIBLE);
            holder.mExpectStartTime.setText(bean.getAppointmentStartDate());
        } else {
            holder.mExpectStartLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getDesignStyle())) {
            holder.mDesignStyleLayout.setVisibility(View.VISIBLE);
            holder.mStyleName.setText(bean.getDesignStyle());
        } else {
            holder.mDesignStyleLayout.setVisibility(View.GONE);
        }

        // The badge appears only when there is a description; its colours come from callStatus: 2
        // gives white text on orange, 3 to 5 grey on light grey, and any other value white on red.
        if (!TextUtils.isEmpty(bean.getCallServiceStatusDesc())) {
            holder.mCallStatus.setVisibility(View.VISIBLE);
            switch (bean.getCallStatus()) {
                case 2:
                    holder.mCallStatus.setTextColor(Color.parseColor("#ffffff"));
                    holder.mCallStatus.setBackgroundColor(Color.parseColor("#f57341"));
                    break;

                case 3:
                case 4:
                case 5:
                    holder.mCallStatus.setTextColor(Color.parseColor("#939394"));
                    holder.mCallStatus.setBackgroundColor(Color.parseColor("#f3f4f5"));
                    break;

                default:
                    holder.mCallStatus.setTextColor(Color.parseColor("#ffffff"));
                    holder.mCallStatus.setBackgroundColor(Color.parseColor("#f53b3b"));
                    break;
            }
            holder.mCallStatus.setText(bean.getCallServiceStatusDesc());
        } else {
            holder.mCallStatus.setVisibility(View.GONE);
        }

        // The customer reason needs status 4 and the artisan reason status 5, so at most one of
        // the two blocks is visible.
        if(bean.getCallStatus() == 4 && !TextUtils.isEmpty(bean.getCustomerCancelReason())) {
            holder.mCustomerCancelReasonLayout.setVisibility(View.VISIBLE);
            holder.mCustomerCancelReason.setText(bean.getCustomerCancelReason());
        }

        if (bean.getCallStatus() == 5 && !TextUtils.isEmpty(bean.getArtisanCancelReason())) {
            holder.mArtisanCancelReasonLayout.setVisibility(View.VISIBLE);
            holder.mArtisanCancelReason.setText(bean.getArtisanCancelReason());
        }

        // Dispatch reason text takes priority over the fixed label for callType 1; with neither,
        // the mark is hidden.
        if (!TextUtils.isEmpty(bean.getDispatchReasonText())) {
            holder.mCallMark.setVisibility(View.VISIBLE);
            holder.mCallMark.setText(bean.getDispatchReasonText());
        } else if(bean.getCallType() == 1) {
            holder.mCallMark.setVisibility(View.VISIBLE);
            holder.mCallMark.setText("工长呼叫");
        } else {
            holder.mCallMark.setVisibility(View.GONE);
        }

        // Needs both status 1 and a non-empty description.
        if (bean.getCollectFinishStatus() == 1 && !TextUtils.isEmpty(bean.getCollectFinishStatusDesc())) {
            holder.mToBeImproved.setVisibility(View.VISIBLE);
            holder.mToBeImproved.setText(bean.getCollectFinishStatusDesc());
        } else {
            holder.mToBeImproved.setVisibility(View.GONE);
        }

        bindApproveStatus(holder, bean);
        // Taps are ignored while Throttle.tryAcquire returns false; the context is cast to
        // Activity here, so the adapter must be built with one.
        holder.mLayout.setOnClickListener(view -> {
            if(!Throttle.tryAcquire()) return;
            CallDetailsActivity.launch((Activity) context, bean.getGrabOrderItemId());
        });

    }

    /**
     * Makes the badge visible first and hides it only in the default branch, so a recycled row
     * never keeps a stale state. Result 1 or 3 gives the pending label in amber, 2 the rejected
     * label in red, and 4 the approved label in grey; each branch also uses its text colour for
     * the outline via getRKViewAnimationBase.
     */
    private void bindApproveStatus(CallListViewHolder holder, CallServiceListBean data) {
        holder.mToVerify.setVisibility(View.VISIBLE);
        switch (data.getStewardApproveResult()) {
            case 1:
            case 3:
                holder.mToVerify.setText("待工长审核");
                holder.mToVerify.setTextColor(Color.parseColor("#fa9d10"));
                holder.mToVerify.setBackgroundColor(Color.parseColor("#fef3e2"));
                holder.mToVerify.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#fa9d10"));
                break;

            case 2:
                holder.mToVerify.setText("工长审核未通过");
                holder.mToVerify.setTextColor(Color.parseColor("#ff344e"));
                holder.mToVerify.setBackgroundColor(Color.parseColor("#fff5f6"));
                holder.mToVerify.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff344e"));
                break;

            case 4:
                holder.mToVerify.setText("工长审核通过");
                holder.mToVerify.setTextColor(Color.parseColor("#989898"));
                holder.mToVerify.setBackgroundColor(Color.parseColor("#f7f7f7"));
                holder.mToVerify.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#989898"));
                break;

            default:
                holder.mToVerify.setVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must match the -1 from getItemViewType; every other type gets a full call row.
        if(viewType == -1) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, parent, false);
            return new EmptyViewHolder(item);
        }

        View item = LayoutInflater.from(context).inflate(R.layout.item_call_list, parent, false);
        return new CallListViewHolder(item);
    }

    /**
     * Holds the trailing row; it has no fields because onBindViewHolder never binds it.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class CallListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.call_address) TextView mCallAddress;
        @BindView(R.id.spt_name) RKAnimationButton mSptName;
        @BindView(R.id.call_status) RKAnimationButton mCallStatus;
        @BindView(R.id.customer_name) TextView mCustomerName;
        @BindView(R.id.customer_cancel_reason) TextView mCustomerCancelReason;
        @BindView(R.id.customer_cancel_reason_layout)  AutoLinearLayout mCustomerCancelReasonLayout;
        @BindView(R.id.artisan_cancel_reason) TextView mArtisanCancelReason;
        @BindView(R.id.artisan_cancel_reason_layout) AutoLinearLayout mArtisanCancelReasonLayout;

        @BindView(R.id.layout) RKAnimationLinearLayout mLayout;
        @BindView(R.id.expect_visit_layout) AutoLinearLayout mExpectVisitLayout;
        @BindView(R.id.expect_visit_time) TextView mExpectVisitTime;
        @BindView(R.id.expect_start_layout) AutoLinearLayout mExpectStartLayout;
        @BindView(R.id.expect_start_time) TextView mExpectStartTime;
        @BindView(R.id.call_mark) RKAnimationButton mCallMark;
        @BindView(R.id.to_be_improved) RKAnimationButton mToBeImproved;
        @BindView(R.id.to_verify) RKAnimationButton mToVerify;

        @BindView(R.id.design_style_layout)  AutoLinearLayout mDesignStyleLayout;
        @BindView(R.id.style_name) TextView mStyleName;

        @SuppressLint("CutPasteId")
        CallListViewHolder(View itemView) {
            super(itemView);
            // Runs once per inflated row; the holder is then reused for many beans, which is why
            // onBindViewHolder resets visibility on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
