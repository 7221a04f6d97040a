/*
 * Lists past billing records. Each row shows a skill badge, name, creation time and a strip of
 * goods images, and unless the record is cancelled, an audit state and an optional total price.
 * billType, set from outside, picks the suffix after the date and allows the price only when it is
 * 1. Tapping the row or any image in its nested list opens BillingRecordInfoActivity for that
 * record's id, which needs an Activity context. Each bind sets every conditional view's visibility
 * explicitly because holders are recycled between records.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemBillRecord431Binding;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.SptButtons;
import app.util2.Throttle;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BillRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced by reference in setRecords, so addRecords then appends into the caller's list.
     */
    private List<BillingRecordBean> records;

    public BillRecordAdapter(@NonNull Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public void addRecords(@NonNull List<BillingRecordBean> records) {
        this.records.addAll(records);
        // The old size is the range start: 10 records plus 5 new gives 15 and announces rows 10 to
        // 14.
        notifyItemRangeInserted(this.records.size() - records.size(), records.size());
    }

    public void setRecords(@NonNull List<BillingRecordBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    private int billType;

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecordHolder holder = (RecordHolder) viewHolder;
        final BillingRecordBean bean = records.get(position);
        SptButtons.bindSptButton(holder.binding.itemSkill, bean.getSpt());
        holder.binding.itemName.setText(bean.getBillingName());
        // The date is followed by one of two fixed suffixes: billType 1 gets the first, and every
        // other value gets the second.
        holder.binding.createDate.setText(
                DateTimeUtil.formatChineseDateMinute(bean.getCreateDate()) +
                        (billType == 1 ? " 开具人工单" : " 开具材料单"));
        // The count panel appears only from 4 goods upward; with 3 or fewer it is removed from the
        // layout.
        if (bean.getGoodsTotal() < 4) {
            holder.binding.rightLayout.setVisibility(View.GONE);
        } else {
            holder.binding.rightLayout.setVisibility(View.VISIBLE);
            holder.binding.goodsTypes.setText(bean.getGoodsTotal() + "种\n商品");
        }
        View.OnClickListener listener = v -> {
            if(!Throttle.tryAcquire()){return;}
            BillingRecordInfoActivity.start((Activity) context, bean.getId());
        };
        holder.binding.layout.setOnClickListener(listener);
        // A new nested image adapter is built on each bind when the record has images; with none,
        // the strip is hidden.
        if (!CollectionUtils.isEmpty(bean.getGoodsImages())) {
            holder.binding.itemImages.setVisibility(View.VISIBLE);
            bindImages(holder, bean);
        } else {
            holder.binding.itemImages.setVisibility(View.GONE);
        }
        // Both views are hidden first so that exactly one ends up visible: the revoke marker for a
        // cancelled record, the header for all others.
        holder.binding.revokeBill.setVisibility(View.GONE);
        holder.binding.headLayout.setVisibility(View.GONE);
        if (bean.getIsCancel() == 1) {
            holder.binding.revokeBill.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headLayout.setVisibility(View.VISIBLE);
            // The total needs both billType 1 and a positive amount; a bill of any other type with
            // a positive total still hides the title and price.
            if (billType == 1 && MoneyUtils.isPositiveLong(bean.getGoodsTotalMoney())) {
                holder.binding.billTitle.setVisibility(View.VISIBLE);
                holder.binding.billPrice.setVisibility(View.VISIBLE);
                holder.binding.billPrice.setText(
                        PriceSpans.yuanPriceSized(bean.getGoodsTotalMoney(), false));
            } else {
                holder.binding.billTitle.setVisibility(View.GONE);
                holder.binding.billPrice.setVisibility(View.GONE);
            }
            // States 0 and 2 share the same text and dark colour; any value not listed clears the
            // text.
            switch (bean.getAuditState()) {
                case 0:
                case 2://已发送
                    holder.binding.auditState.setTextColor(Color.parseColor("#232323"));
                    holder.binding.auditState.setText("已发送");
                    break;
                case 1://待审核
                    holder.binding.auditState.setTextColor(Color.parseColor("#ff7031"));
                    holder.binding.auditState.setText("待审核");
                    break;
                case 3://未通过
                    holder.binding.auditState.setTextColor(Color.parseColor("#ff344e"));
                    holder.binding.auditState.setText("未通过");
                    break;
                default:
                    holder.binding.auditState.setText("");
                    break;
            }
        }
    }

    /**
     * Each bind replaces the nested adapter with one over the record's own image list, so a
     * recycled row never shows the previous record's images.
     */
    private void bindImages(RecordHolder holder, BillingRecordBean bean) {
        holder.binding.itemImages.setAdapter(
                new RecyclerListAdapter<FileBean>(
                        bean.getGoodsImages(), holder.binding.itemImages,
                        holder.binding.itemImages, 2, 0) {

                    @Override
                    protected int getLayoutId() {
                        return R.layout.adapter_bill_record;
                    }

                    @Override
                    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
                    }

                    @Override
                    protected void bindItem(CachedViewHolder holder, FileBean info,
                                            int position) {
                        RKAnimationImageView imageView =
                                (RKAnimationImageView) holder.findView(R.id.v_goods_image);
                        View splitEmpty = holder.findView(R.id.split_empty);
                        // A spacer appears only after the last image; the others hide it because
                        // item views are reused.
                        if (position == items.size() - 1) {
                            splitEmpty.setVisibility(View.VISIBLE);
                        } else {
                            splitEmpty.setVisibility(View.GONE);
                        }
                        ImageLoadUtil.loadFileImage(imageView, info);
                        // An image tap goes to the same record detail as a row tap, behind the
                        // same Throttle check.
                        imageView.setOnClickListener(v -> {
                            if(!Throttle.tryAcquire()){return;}
                            BillingRecordInfoActivity.start((Activity) context, bean.getId());
                        });
                    }

                    @Override
                    protected void onItemClick(int value) {
                        // 点击事件在bindItem中处理
                    }
                });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBillRecord431Binding binding = ItemBillRecord431Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new RecordHolder(binding);
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {

        private final ItemBillRecord431Binding binding;

        @SuppressLint("CutPasteId")
        RecordHolder(ItemBillRecord431Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
