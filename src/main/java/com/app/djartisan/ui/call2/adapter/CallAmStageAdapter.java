/*
 * Lists the construction-item stages of a bill as RecyclerView rows, using one of two layouts
 * chosen by the stageType given at construction. Each row shows the item name and icon, plus
 * either an expected price with a floating-gold part or a no-goods text. In the type 1 layout,
 * tapping the row fetches the bill's goods, refills BillingGoodsCache under a key built from the
 * stage and opens Bill431Activity. Its clear button asks for confirmation, deletes the goods on
 * the server and reloads the shared CallBillViewModel. In the other layout, tapping opens the
 * billing record page.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallAmStage1Binding;
import com.app.djartisan.databinding.ItemCallAmStage3Binding;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.app.djartisan.call.service.CallBillViewModel;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.dialog.RefreshDialog;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CallAmStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 账单商品缓存键前缀
     */
    private static final String stageTag = "2022431";
    /**
     * Rows in display order; setStageList replaces this reference with the caller's list rather
     * than copying it.
     */
    private List<CallConfigStageBean> stageList;
    private final Context context;
    /**
     * Fixed for the adapter's lifetime and returned as the view type of every row, so all rows
     * share one layout: 1 selects the stage-1 layout and any other value the stage-3 layout.
     */
    private final int stageType;

    public CallAmStageAdapter(@NonNull Context context, int stageType) {
        this.context = context;
        this.stageList = new ArrayList<>();
        this.stageType = stageType;
    }

    public int getStageType() {
        return stageType;
    }

    @Override
    public int getItemCount() {
        return stageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return stageType;
    }

    /**
     * True as soon as one stage has hasGoods equal to 1 and false for an empty list; e.g. flags
     * [0, 1, 0] give true and [0, 0] give false.
     */
    public boolean hasGoods() {
        if (CollectionUtils.isEmpty(stageList)) return false;
        for (CallConfigStageBean stage : stageList) {
            if (stage.getHasGoods() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item change is worked out.
     */
    public void setStageList(@NonNull List<CallConfigStageBean> stageList) {
        this.stageList = stageList;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only one of the two branches below matches, because onCreateViewHolder makes exactly one
        // holder type for the adapter's single view type.
        CallConfigStageBean stage = stageList.get(i);
        if (viewHolder instanceof Stage1ViewHolder) {
            Stage1ViewHolder holder = (Stage1ViewHolder) viewHolder;
            bindStage1(holder, stage);
        }
        if (viewHolder instanceof Stage3ViewHolder) {
            Stage3ViewHolder holder = (Stage3ViewHolder) viewHolder;
            bindStage3(holder, stage);
        }
    }

    /**
     * Fills a stage-1 row. Every view whose state differs between branches is set in each branch,
     * because a recycled holder keeps whatever the previous stage left on it.
     */
    @SuppressLint("SetTextI18n")
    private void bindStage1(Stage1ViewHolder holder, CallConfigStageBean stage) {
        SptBaseBean spt = stage.getSptBaseDto();
        if (spt != null) {
            holder.binding.itemName.setText(spt.getSptName() + "施工项目");
            // 显示施工项目图标
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, spt.getSptImage());
        } else {
            // Without an item, the name and icon are cleared so a recycled row does not show
            // another stage's item.
            holder.binding.itemName.setText("");
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, null);
        }
        // A matched goods bill takes priority over hasGoods: the price shows as still calculating,
        // the floating-gold text is hidden and the modify and clear actions stay available.
        if (stage.getGoodsBillInfo() != null && stage.getGoodsBillInfo().getIsMatch() == 1) {
            holder.binding.itemFloatPrice.setVisibility(View.GONE);
            holder.binding.itemExpectPrice.setText("费用计算中...");
            holder.binding.itemModify.setText("修改");
            holder.binding.itemModify.setTextColor(Color.parseColor("#ff7031"));
            holder.binding.itemClear.setVisibility(View.VISIBLE);
        } else {
            if (stage.getHasGoods() == 1) {
                String price = "¥" + MoneyUtils.formatYuan(stage.getListTotalPrice());
                String text = "预计" + price;
                // The colour span starts at index 2, right after the two-character prefix 预计, so
                // only the ¥ amount turns orange; e.g. for the text 预计¥120 it covers indexes 2 up
                // to 6.
                holder.binding.itemExpectPrice.setText(
                        TextSpanUtils.colorText(text, Color.parseColor("#ff7031")
                                , 2, text.length()));

                holder.binding.itemFloatPrice.setVisibility(View.VISIBLE);
                String price2 = "¥" + MoneyUtils.formatYuan(stage.getFloatingGold());
                String text2 = "，含上浮金" + price2;
                // Here the prefix ，含上浮金 has five characters, so the span from index 5 colours only
                // the amount.
                holder.binding.itemFloatPrice.setText(
                        TextSpanUtils.colorText(text2, Color.parseColor("#ff7031")
                                , 5, text2.length()));

                holder.binding.itemModify.setText("修改");
                holder.binding.itemModify.setTextColor(Color.parseColor("#ff7031"));
                holder.binding.itemClear.setVisibility(View.VISIBLE);
            } else {
                // With no goods the action reads 选择 in green and the clear button is hidden, as
                // there is nothing to clear.
                holder.binding.itemFloatPrice.setVisibility(View.GONE);
                holder.binding.itemExpectPrice.setText("未匹配到商品");

                holder.binding.itemModify.setText("选择");
                holder.binding.itemModify.setTextColor(Color.parseColor("#00c649"));
                holder.binding.itemClear.setVisibility(View.GONE);
            }
        }


        // Taps rejected by Throttle are dropped; otherwise the row loads the bill's goods and then
        // opens the billing page.
        holder.binding.layout1.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            loadBillGoods(stage);
        });

        // Clearing is not immediate; showClearConfirm asks first.
        holder.binding.itemClear.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            showClearConfirm(stage);
        });
    }

    /**
     * Fills a stage-3 row, which has no matched-bill state and no modify or clear actions, only
     * the price texts and a tap to the record page.
     */
    @SuppressLint("SetTextI18n")
    private void bindStage3(Stage3ViewHolder holder, CallConfigStageBean stage) {
        SptBaseBean spt = stage.getSptBaseDto();
        if (spt != null) {
            holder.binding.itemName.setText(spt.getSptName() + "施工项目");
            // 显示施工项目图标
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, spt.getSptImage());
        } else {
            holder.binding.itemName.setText("");
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, null);
        }

        if (stage.getHasGoods() == 1) {
            String price = "¥" + MoneyUtils.formatYuan(stage.getListTotalPrice());
            String text = "预计" + price;
            holder.binding.itemExpectPrice.setText(
                    TextSpanUtils.colorText(text, Color.parseColor("#ff7031")
                            , 2, text.length()));

            holder.binding.itemFloatPrice.setVisibility(View.VISIBLE);
            String price2 = "¥" + MoneyUtils.formatYuan(stage.getFloatingGold());
            String text2 = "，含上浮金" + price2;
            holder.binding.itemFloatPrice.setText(
                    TextSpanUtils.colorText(text2, Color.parseColor("#ff7031")
                            , 5, text2.length()));
        } else {
            holder.binding.itemExpectPrice.setText("未匹配到商品");
            holder.binding.itemFloatPrice.setVisibility(View.GONE);
        }

        holder.binding.layout3.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // Opens the billing record detail for this stage's order with type 4; the cast needs
            // the context to be an Activity.
            BillingRecordInfoActivity.startWithType((Activity) context, stage.getBillingOrderId(), 4);
        });

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 inflates the stage-1 layout; every other value falls through to the stage-3
        // layout.
        if (i == 1) {
            ItemCallAmStage1Binding binding = ItemCallAmStage1Binding.inflate(
                    LayoutInflater.from(context), viewGroup, false
            );
            return new Stage1ViewHolder(binding);
        }
        ItemCallAmStage3Binding binding = ItemCallAmStage3Binding.inflate(
                LayoutInflater.from(context), viewGroup, false
        );
        return new Stage3ViewHolder(binding);
    }

    public static class Stage3ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage3Binding binding;

        @SuppressLint("CutPasteId")
        Stage3ViewHolder(ItemCallAmStage3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class Stage1ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage1Binding binding;

        @SuppressLint("CutPasteId")
        Stage1ViewHolder(ItemCallAmStage1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 加载账单商品
     */
    public void loadBillGoods(CallConfigStageBean stage) {
        // Shows a loading dialog, which each callback dismisses before doing anything else, then
        // queries the order's bill items.
        LoadingDialog.show5(context, R.string.load);
        CallApi.queryCallBillOrderItems(stage.getBillingOrderId(),
                new ResultCallback<PageResultBean<BillGoodsBean>>() {
                    @Override
                    public void onError(String code, String msg, Object extra) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(context, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> bean) {
                        LoadingDialog.dismiss();
                        String sptId = "";
                        if (stage.getSptBaseDto() != null) {
                            sptId = stage.getSptBaseDto().getSptId();
                        }
                        // The key joins the prefix, the literal 1, the item id (empty when the
                        // stage has no item) and the order id; e.g. item s9 and order 77 give the
                        // prefix followed by 1s977.
                        String key = stageTag + "1" + sptId + stage.getBillingOrderId();
                        //清空缓存
                        BillingGoodsCache.getInstance().clearGoods(key);
                        //添加缓存
                        PageResultBean<BillGoodsBean> page = bean.getData();
                        // The key is cleared before saving, so an empty or missing page leaves no
                        // goods from an earlier load under this key.
                        if (page != null && !CollectionUtils.isEmpty(page.getList())) {
                            BillingGoodsCache.getInstance().saveGoods(key, page.getList());
                        }
                        // The billing page opens whether or not any goods were cached, with the
                        // same item id that went into the key.
                        Bill431Activity.startWithSource((Activity) context, stage.getBillingOrderId(),
                                1, 3, sptId);
                    }
                }
        );
    }

    private void showClearConfirm(CallConfigStageBean stage) {
        // Asks before clearing the goods of this stage's item; the message uses an empty item name
        // when the stage has none.
        new TitledTwoButtonDialog((Activity) context, new TitledTwoButtonDialog.TitledButtonListener() {

            // Declining does nothing here.
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Shows a refresh dialog that each callback dismisses, then deletes the order's
                // billing goods.
                RefreshDialog.show((Activity) context);
                CallApi.deleteBillingGoods(stage.getBillingOrderId(), new ResultCallback<Object>() {

                    @Override
                    public void onError(String code, String msg, Object extra) {
                        RefreshDialog.dismiss();
                        ToastUtil.show(context, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> bean) {
                        RefreshDialog.dismiss();
                        // After deletion the CallBillViewModel stored under the CallBillAMActivity
                        // key reloads its data; stageList is not changed here, and the cast needs
                        // the context to be an AppCompatActivity.
                        VMStoreManager.getInstance().obtainViewModel("CallBillAMActivity",
                                ((AppCompatActivity) context), CallBillViewModel.class).loadData();
                    }
                });
            }
        }, "是否确定清空" + (stage.getSptBaseDto() != null ? stage.getSptBaseDto().getSptName() : "") + "施工项目中的商品？", "",
                "暂不清空", "确定清空");
    }

}
