/*
 * Lists houses a bill can be sent to and sends it after the user confirms. The activities set the
 * billing id and types, then fill rows through setHouses; appendHouses adds rows at the end
 * instead. Tapping a row opens a confirm dialog showing the address, and confirming calls
 * sendToHouse. On success, sendToHouse forwards any returned IM task to the receiving chat
 * account, then opens the bill record screen with type 2.
 */
package com.app.djartisan.ui.billing.adapter;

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
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import app.im.kit.support.ChatHelper;
import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SendAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * setHouses stores the caller's list reference instead of copying it, so later changes made by
     * the caller to that list show up in the adapter.
     */
    private List<SendHouseBean> houses;
    private String billingId;
    private int billType;
    private int sourceType;

    public SendAddressAdapter(@NonNull Context context) {
        this.context = context;
        this.houses = new ArrayList<>();
    }


    /**
     * Sends with send type 1 and the house id, showing the loading dialog until the reply. On
     * success, a chat message is sent only when the reply has an IM result with a non-empty
     * receiving account. The bill record screen opens even when the reply has no data. On error,
     * the message is shown as a toast.
     */
    private void sendToHouse(SendHouseBean data) {
        LoadingDialog.show(context, R.string.submit);
        BillApi.sendBillToUserAudit(
                billingId, data.getHouseId(),
                "", 1, "",
                "", new ResultCallback<SendWXBean>() {
                    @Override
                    public void onSuccess(ResultBean<SendWXBean> bean) {
                        LoadingDialog.dismiss();
                        SendWXBean data = bean.getData();
                        if (data != null) {
                            IMTaskBean imResult = data.getImResult();
                            if (imResult != null
                                    && !TextUtils.isEmpty(imResult.getAcceptImAccount())) {
                                ChatHelper.sendMessage(imResult.getAcceptImAccount()
                                        , imResult);
                            }
                        }
                        BillingRecordInfoActivity.startWithType((Activity) context, billingId, 2);
                    }

                    @Override
                    public void onError(String code, String msg, Object bean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(context, msg);
                    }
                });
    }

    public void appendHouses(@NonNull List<SendHouseBean> houses) {
        this.houses.addAll(houses);
        // The insert starts at the old size. For example, 5 existing rows plus 3 new ones gives a
        // size of 8, so the notice covers positions 5 through 7.
        notifyItemRangeInserted(this.houses.size() - houses.size(), houses.size());
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public void setHouses(@NonNull List<SendHouseBean> houses) {
        this.houses = houses;
        // Replacing the whole list needs a full refresh, because the old and new rows are not
        // compared.
        this.notifyDataSetChanged();
    }

    public void setTypes(int billType, int sourceType) {
        this.billType = billType;
        this.sourceType = sourceType;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillingRecordListViewHolder viewHolder = (BillingRecordListViewHolder) holder;
        SendHouseBean data = houses.get(position);
        viewHolder.mItemAddress.setText(data.getAddress());
        if (position == houses.size() - 1) {
            viewHolder.mLine.setVisibility(View.GONE);
        } else {
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }
        // The user name and mobile number are joined by a tab character.
        viewHolder.mItemNamePhone.setText(data.getUserName() +
                "\t" + data.getMobile());
        // A new listener bound to this row's house is set on each bind, and the send happens only
        // through the confirm button; cancelling sends nothing.
        viewHolder.mLayout.setOnClickListener(v -> new ConfirmDialog(context)
                .setTitle("发送开单内容给业主")
                .setMessage(data.getAddress())
                .setMessageColor("#656566")
                .setCancelText("取消发送")
                .setCancelColor("#939394")
                .setConfirmText("确认发送")
                .setConfirmColor("#f57542")
                .setOnConfirmListener(dialog -> {
                    sendToHouse(data);
                }).show());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_send_address, parent, false);
        return new BillingRecordListViewHolder(itemView);
    }

    /**
     * Holds the views of one address row; ButterKnife fills the annotated fields from the inflated
     * item layout when the holder is constructed.
     */
    public static class BillingRecordListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_address)
        TextView mItemAddress;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.layout)
        RKAnimationLinearLayout mLayout;
        @BindView(R.id.item_name_phone)
        TextView mItemNamePhone;
        @BindView(R.id.send_state)
        TextView mSendState;

        @SuppressLint("CutPasteId")
        BillingRecordListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
