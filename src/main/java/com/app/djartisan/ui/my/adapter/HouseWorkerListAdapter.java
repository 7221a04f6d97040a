/*
 * Lists order-taking records in a RecyclerView, one row per TotalOrderTakingBean, and opens the
 * work-order details screen when a row that has an id is tapped. onCreateViewHolder inflates each
 * row and the view holder binds its fields with ButterKnife. onBindViewHolder then copies the
 * bean's fields into those views. setBeans replaces the whole list and redraws everything, while
 * addBeans appends a page and notifies only the inserted range.
 */
package com.app.djartisan.ui.my.adapter;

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
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.network.bean.craftsman.TotalOrderTakingBean;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class HouseWorkerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; after setBeans it
     * is the caller's own list.
     */
    private List<TotalOrderTakingBean> beans;
    private Context context;

    public HouseWorkerListAdapter(@NonNull Context context) {
        this.context = context;
        beans = new ArrayList<>();
    }


    public void addBeans(@NonNull List<TotalOrderTakingBean> beans) {
        this.beans.addAll(beans);
        // The inserted range starts at the old size: with 10 rows and 5 added, the size becomes 15
        // and rows 10 to 14 are announced.
        notifyItemRangeInserted(this.beans.size() - beans.size(), beans.size());
    }

    public void setBeans(@NonNull List<TotalOrderTakingBean> beans) {
        // Keeps the reference rather than a copy, so a later addBeans appends into the caller's
        // list.
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HouseWorkerViewHolder houseWorkerViewHolder = (HouseWorkerViewHolder) holder;
        TotalOrderTakingBean bean = beans.get(position);
        houseWorkerViewHolder.mAddress.setText(bean.getAddress());
        houseWorkerViewHolder.mOrderStatusDesc.setText(bean.getOrderStatusDesc());
        // A fixed label prefix goes before the raw order number.
        houseWorkerViewHolder.mOrderNumber.setText("施工单编号：" + bean.getOrderNumber());
        houseWorkerViewHolder.mOrderTakingTime.setText(bean.getOrderTakingTime());
        houseWorkerViewHolder.mSkillPackageTypeName.setText(bean.getSkillPackageTypeName());
        houseWorkerViewHolder.mOwnerName.setText(bean.getOwnerName());
        // The amount is formatted by MoneyUtils.formatYuan, and a currency suffix is appended.
        houseWorkerViewHolder.mWorkMoney.setText(MoneyUtils.formatYuan(bean.getWorkMoney()) + "元");
        houseWorkerViewHolder.rootLayout.setOnClickListener(v -> {
            // If Throttle.tryAcquire returns false, the tap is dropped without navigating.
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Rows with an empty id do nothing when tapped; the context must be an Activity for
            // the cast below.
            if (!TextUtils.isEmpty(bean.getGarreVioId())){
                WorkOrderDetailsActivity.Companion.start((Activity) context, bean.getGarreVioId());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_houseworkerlist, parent, false);
        return new HouseWorkerViewHolder(view);
    }

    public static class HouseWorkerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address)
        TagTextView mAddress;
        @BindView(R.id.orderStatusDesc)
        TextView mOrderStatusDesc;
        @BindView(R.id.orderNumber)
        TextView mOrderNumber;
        @BindView(R.id.orderTakingTime)
        TextView mOrderTakingTime;
        @BindView(R.id.skillPackageTypeName)
        TextView mSkillPackageTypeName;
        @BindView(R.id.ownerName)
        TextView mOwnerName;
        @BindView(R.id.workMoney)
        TextView mWorkMoney;
        @BindView(R.id.root_layout)
        AutoLinearLayout rootLayout;

        @SuppressLint("CutPasteId")
        HouseWorkerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; ButterKnife throws if any required id is
            // missing from item_houseworkerlist.
            ButterKnife.bind(this,itemView);
        }
    }
}
