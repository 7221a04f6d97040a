/*
 * Shows cancellation reasons as single-choice rows and stores the choice in each bean's select
 * flag. A tap on a row that passes the throttle marks that reason selected and every other reason
 * unselected by id. It then redraws the whole list and notifies the optional listener. Callers
 * read the choice back with getSelectedReason.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CallCancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Replaced wholesale by setReasons, which keeps the caller's list itself rather than a copy.
     * getReasons therefore hands back that same list, and edits made to it appear on the next
     * redraw.
     */
    private List<CallCancelReasonBean> reasons;

    private CallCancelReasonAdapter.OnReasonClickListener listener;

    public CallCancelReasonAdapter(@NonNull Context context) {
        this.context = context;
        this.reasons = new ArrayList<>();
    }

    /**
     * Compares ids with Long.equals, so boxed ids match by value. If two beans share the id, both
     * end up selected, and getSelectedReason then returns the first of them.
     */
    private void selectReason(Long reasonConfigItemId) {
        for (CallCancelReasonBean reason : reasons) {
            reason.setSelect(reason.getReasonConfigItemId().equals(reasonConfigItemId));
        }
        this.notifyDataSetChanged();
    }

    public List<CallCancelReasonBean> getReasons() {
        return this.reasons;
    }

    /**
     * Returns the first bean whose flag is set, or null when nothing is selected or the list is
     * empty.
     */
    public CallCancelReasonBean getSelectedReason() {
        for (CallCancelReasonBean reason : reasons) {
            if (reason.isSelect()) {
                return reason;
            }
        }
        return null;
    }

    public void setReasons(@NonNull List<CallCancelReasonBean> reasons) {
        this.reasons = reasons;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public void setOnReasonClickListener(CallCancelReasonAdapter.OnReasonClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        CallCancelReasonAdapter.CallCancelReasonViewHolder holder = (CallCancelReasonAdapter.CallCancelReasonViewHolder) viewHolder;
        CallCancelReasonBean reason = reasons.get(position);
        holder.mName.setText(reason.getCancelReason());
        holder.mSelectImg.setImageResource(reason.isSelect() ? R.mipmap.icon_resaon_checkbox_selected
                : R.mipmap.icon_resaon_checkbox_default);

        // The lambda captures the bound bean, so selection goes by that bean's id rather than by
        // the adapter position at tap time.
        holder.mLayout.setOnClickListener(it -> {
            // Taps the throttle refuses are dropped entirely, with no selection change and no
            // listener call.
            if(!Throttle.tryAcquireWithInterval(200)){return;}

            selectReason(reason.getReasonConfigItemId());
            if (listener != null) {
                listener.onReasonClick();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_call_cancel_reason, parent, false);
        return new CallCancelReasonAdapter.CallCancelReasonViewHolder(view);
    }

    static public class CallCancelReasonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_img)
        ImageView mSelectImg;

        @BindView(R.id.name)
        TextView mName;

        @BindView(R.id.layout)
        AutoLinearLayout mLayout;

        @SuppressLint("CutPasteId")
        CallCancelReasonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnReasonClickListener {
        void onReasonClick();
    }

}
