/*
 * Renders call stages as rows showing the stage's auxiliary material name, icon and an estimated
 * list cost, with action buttons that depend on the match state and stageMode. A row whose bill
 * info has isMatch 1 shows only a calculating message; otherwise it shows the cost or a no-goods
 * message plus either a view button or change and modify buttons. The view and change buttons open
 * match-result screens with the bill info's list and group ids, while modify runs loadBillGoods,
 * which fetches the bill order items, stores them in BillingGoodsCache and then opens the bill
 * screen. setStageMode does not redraw, so it affects only rows bound after it, such as through a
 * following setStages.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallAmStage2Binding;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity;
import com.app.djartisan.ui.billing431.activity.LookMatchResultActivity;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class CallStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String sourceCode = "2022431";
    private final Context context;
    private List<CallConfigStageBean> stages;
    /**
     * Read at bind time: 1 shows the change and modify buttons, any other value shows only the
     * view button.
     */
    private int stageMode;

    public static class StageViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage2Binding binding;

        @SuppressLint("CutPasteId")
        StageViewHolder(ItemCallAmStage2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CallStageAdapter(@NonNull Context context) {
        this.context = context;
        this.stages = new ArrayList<>();
    }

    /**
     * Each text, icon and button visibility is set in every branch because holders are recycled
     * between stages.
     */
    @SuppressLint("SetTextI18n")
    private void renderItem(StageViewHolder holder, CallConfigStageBean stage) {
        SptBaseBean sptBaseDto = stage.getSptBaseDto();
        if (sptBaseDto != null) {
            holder.binding.itemName.setText(sptBaseDto.getSptName() + "辅材");
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, sptBaseDto.getSptImage());
        } else {
            holder.binding.itemName.setText("");
            ImageLoadUtil.loadFileImage(holder.binding.itemIcon, null);

        }
        // A matched bill info hides all three buttons; click listeners left from a recycled row
        // stay attached but cannot be tapped while the buttons are gone.
        if (stage.getGoodsBillInfo() != null && stage.getGoodsBillInfo().getIsMatch() == 1) {
            holder.binding.itemSee.setVisibility(View.GONE);
            holder.binding.itemChange.setVisibility(View.GONE);
            holder.binding.itemModify.setVisibility(View.GONE);
            holder.binding.itemDesc.setText("费用计算中");
        } else {
            if (stage.getHasGoods() == 1) {
                String total = "¥" + MoneyUtils.formatYuan(stage.getListTotalPrice());
                String desc = "预估清单费用" + total;
                // Colors from index 6, the length of the 预估清单费用 prefix, to the end, so only the ¥
                // amount is highlighted.
                holder.binding.itemDesc.setText(TextSpanUtils.colorText(desc, Color.parseColor("#ff7031"), 6, desc.length()));
            } else {
                holder.binding.itemDesc.setText("未匹配到商品");
            }
            if (stageMode == 1) {
                holder.binding.itemSee.setVisibility(View.GONE);
                holder.binding.itemChange.setVisibility(View.VISIBLE);
                holder.binding.itemModify.setVisibility(View.VISIBLE);
            } else {
                holder.binding.itemSee.setVisibility(View.VISIBLE);
                holder.binding.itemChange.setVisibility(View.GONE);
                holder.binding.itemModify.setVisibility(View.GONE);
            }
            // Each button reads the bill info again on click and does nothing when it is null,
            // since hasGoods and stageMode can show buttons for a stage without bill info.
            holder.binding.itemSee.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                if (stage.getGoodsBillInfo() == null) return;
                LookMatchResultActivity.Companion.startActivity(
                        (Activity) context,
                        stage.getGoodsBillInfo().getMatchListId(),
                        stage.getGoodsBillInfo().getMatchGoodsGroupId()
                );
            });
            holder.binding.itemChange.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                if (stage.getGoodsBillInfo() == null) return;
                BillMatchResultActivity.Companion.start(
                        (Activity) context,
                        stage.getGoodsBillInfo().getMatchListId(),
                        stage.getGoodsBillInfo().getMatchGoodsGroupId()
                );
            });
            holder.binding.itemModify.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                loadBillGoods(stage);
            });
        }
    }

    /**
     * Shows the loading dialog, then asks CallApi for the items of the stage's billing order; both
     * callbacks dismiss the dialog before doing anything else.
     */
    public void loadBillGoods(CallConfigStageBean stage) {
        LoadingDialog.show(context, R.string.load);
        CallApi.queryCallBillOrderItems(stage.getBillingOrderId(), new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onError(String code, String message,Object bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, message);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> data) {
                LoadingDialog.dismiss();
                // Without a spt base the spt id falls back to an empty string, so the key and the
                // bill screen still receive a value.
                String sptId = stage.getSptBaseDto() != null ? stage.getSptBaseDto().getSptId() : "";
                // cache key of the bill goods handed over to the bill screen
                String key = "20224312" + sptId + stage.getBillingOrderId();
                // Clearing before saving means an empty or missing result leaves nothing under the
                // key instead of goods from an earlier load of the same stage.
                BillingGoodsCache.getInstance().clearGoods(key);
                PageResultBean<BillGoodsBean> pageResultBean = data.getData();
                if (pageResultBean != null && !CollectionUtils.isEmpty(pageResultBean.getList())) {
                    BillingGoodsCache.getInstance().saveGoods(key, pageResultBean.getList());
                }
                // The bill screen is opened on success whether or not any goods were saved.
                Bill431Activity.startWithSource(
                        (Activity) context,
                        stage.getBillingOrderId(),
                        2,
                        3,
                        sptId
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    /**
     * Keeps the caller's list and redraws all rows.
     */
    public void setStages(@NonNull List<CallConfigStageBean> stages) {
        this.stages = stages;
        notifyDataSetChanged();
    }

    public void setStageMode(int stageMode) {
        this.stageMode = stageMode;
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CallConfigStageBean bean = stages.get(position);
        renderItem((StageViewHolder) holder, bean);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        ItemCallAmStage2Binding binding = ItemCallAmStage2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new StageViewHolder(binding);
    }
}
