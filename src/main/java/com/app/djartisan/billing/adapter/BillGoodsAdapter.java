/*
 * Shows a goods list made of category title rows, goods rows and one trailing footer row, and
 * keeps each goods row's quantity in step with BillingGoodsCache for the current house. On every
 * bind a goods row reads its quantity from the cache. The add button, the amount stepper and typed
 * input write back through addOrUpdateGoods or removeGoods, then call the abstract onGoodsChanged
 * hook. A main-thread Handler delays keyboard display and row refreshes until focus changes have
 * settled. Marking or unmarking a common goods calls BillApi and then asks the listener to
 * refresh, so setListener, setHouseId, setBillType and setPurchaseId must be called before rows
 * are clicked.
 */
package com.app.djartisan.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.confirm.viewmodel.BillGoodsListener;
import com.app.djartisan.databinding.ItemBill431Binding;
import com.app.djartisan.databinding.ItemBillEmpty431Binding;
import com.app.djartisan.databinding.ItemBillTitle431Binding;
import com.app.djartisan.ui.billing431.activity.Bill431SortActivity;
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity;
import com.soltatro.framework.network.bean.bill431.BillListGoodBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.widget.view.AmountCart2View;
import com.ruking.frame.library.view.ToastUtil;

import app.api.renlavel2.BillApi;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.KeyboardUtils;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 清单商品列表
 */
public abstract class BillGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set whenever an amount field gains focus and never cleared when it loses focus, so it holds
     * the last focused field, not necessarily one that has focus now.
     */
    private EditText focusedEditText;
    private final Context context;
    private BillGoodsListener listener;
    private String houseId;
    private int billType;
    private Long purchaseId;
    /**
     * Shows or hides the common-goods label and icon on goods rows; the one-argument constructor
     * sets it to true.
     */
    public boolean showCommonUse;

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * 是否正在输入
     */
    private boolean editing = false;
    /**
     * Mixes title rows (view type -1) with goods rows; the adapter always reports one extra
     * position after these for the footer.
     */
    private List<BillGoodsBean> bills;
    /**
     * Only stored by setCommonGoodsList and read when a title's common-goods link is clicked,
     * where it is passed to the sort screen.
     */
    private BillListGoodBean commonGoodsList;
    private boolean hasPendingChange;
    /**
     * A value of 1 hides the whole set-common layout on every goods row; any other value shows it.
     */
    private int viewMode;

    public BillGoodsAdapter(@NonNull Context context) {
        this.context = context;
        this.showCommonUse = true;
        bills = new ArrayList<>();
    }

    public BillGoodsAdapter(@NonNull Context context, boolean showCommonUse) {
        this.context = context;
        this.showCommonUse = showCommonUse;
        bills = new ArrayList<>();
    }

    /**
     * The same goods can appear in several rows, so every row whose vgoodsId equals the item's is
     * refreshed, and title rows are skipped. For example, goods "7" at positions 2 and 9 triggers
     * notifyItemChanged(2) and notifyItemChanged(9). The passed item must have a non-null
     * vgoodsId.
     */
    private void refreshMatchingItems(BillGoodsBean item) {
        //可能有重复的货品，要刷新所有相同的
        int count = bills.size();
        for (int i = 0; i < count; i++) {
            BillGoodsBean tempItem = bills.get(i);
            if (tempItem.getViewType() == -1 || !item.getVgoodsId().equals(tempItem.getVgoodsId())) {
                continue;
            }
            notifyItemChanged(i);
        }
    }

    /**
     * 添加或取消常用商品
     */
    private void toggleCommonGoods(Long vgoodsId, int hasCommon) {
        // hasCommon is the state before the request: 1 means the goods was common, so success
        // reports it as removed. On success the listener reloads the data, so the new label
        // appears only after that refresh.
        LoadingDialog.show(context, R.string.submit);
        BillApi.updateCommonGoods(billType, purchaseId, vgoodsId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object extData) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                if (hasCommon == 1) {
                    ToastUtil.show(context, "取消该商品为常用商品");
                } else {
                    ToastUtil.show(context, "已将该商品设置为常用商品");
                }
                listener.refresh();
            }
        });
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setListener(BillGoodsListener listener) {
        this.listener = listener;
    }

    /**
     * 追加数据
     *
     * @param bills 数据
     */
    public void appendBills(@NonNull List<BillGoodsBean> bills) {
        this.bills.addAll(bills);
        notifyItemRangeInserted(this.bills.size() - bills.size(), bills.size());
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still shows one row.
        return bills.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position gets -2, which onCreateViewHolder maps to the empty/footer holder;
        // every other type comes from the bean itself.
        if (position == bills.size()) {
            return -2;
        }
        return bills.get(position).getViewType();
    }

    public EditText getFocusedEditText() {
        return focusedEditText;
    }

    public List<BillGoodsBean> getBills() {
        return bills;
    }

    public BillListGoodBean getCommonGoodsList() {
        return commonGoodsList;
    }

    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                KeyboardUtils.showKeyboard(((AmountCart2View) msg.obj).getEtAmount());
            }
            if (msg.what == 2) {
                notifyDataSetChanged();
            }
            if (msg.what == 3) {
                ((AmountCart2View) msg.obj).checked = false;
                // The item arrives through the Bundle, and refreshMatchingItems matches rows by
                // vgoodsId, so it does not matter whether this is the same object as the row's
                // bean.
                BillGoodsBean item = (BillGoodsBean) msg.getData().getSerializable("item");
                refreshMatchingItems(item);
            }
        }
    };

    @SuppressLint({"SetTextI18n", "DefaultLocale", "HandlerLeak"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no bean and needs no binding.
        if (position == bills.size()) {
            return;
        }

        BillGoodsBean item = bills.get(position);
        // Title rows show the category name and, when flagged, a link to the sort screen.
        if (item.getViewType() == -1) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.binding.billTitle.setText(item.getCategoryName());

            // 判断是否要显示常用商品
            if (item.isShowCommonTitle()) {
                titleHolder.binding.setCommonUseTitle.setVisibility(View.VISIBLE);
            } else {
                titleHolder.binding.setCommonUseTitle.setVisibility(View.GONE);
            }
            titleHolder.binding.setCommonUseTitle.setOnClickListener(v -> {
                // Throttle drops rapid repeat taps, so the sort screen opens once.
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // Without common goods data the sort screen is not opened. The context is then
                // cast to Activity, so the adapter must be built with an Activity.
                if (commonGoodsList == null || CollectionUtils.isEmpty(commonGoodsList.getBillVgoodsList())) {
                    ToastUtil.show(context, "未找到常用商品数据");
                    return;
                }
                // 个性化排序页面
                Bill431SortActivity.start((Activity) context, billType,
                        String.valueOf(purchaseId), this.commonGoodsList.getBillVgoodsList());
            });
            return;
        }

        GoodsHolder goodsHolder = (GoodsHolder) holder;
        ImageLoadUtil.loadFileImage(goodsHolder.binding.itemImage, item.getImage());
        goodsHolder.binding.goodsName.setText(item.getGoodsName());
        // 计价商品
        if (item.getGoodsType() == 1) {
            // Goods type 1 is priced goods: its description is the valuation text, and its unit
            // line is the price per sale unit. Other types show their specs and pack quantity
            // instead.
            if (TextUtils.isEmpty(item.getValuationMode())) {
                goodsHolder.binding.introduce.setVisibility(View.GONE);
            } else {
                goodsHolder.binding.introduce.setVisibility(View.VISIBLE);
                goodsHolder.binding.introduce.setText("计价说明：" + item.getValuationMode());
            }

            // The price appears only when it is positive, as "¥" + formatted price + "/" + sale
            // unit; otherwise the line is blanked so a recycled row keeps no old text.
            if (MoneyUtils.isPositiveLong(item.getGoodsPrice())) {
                StringBuilder priceStr = new StringBuilder();
                priceStr.append("¥").append(MoneyUtils.formatYuan(item.getGoodsPrice()));
                priceStr.append("/").append(item.getSaleUnit());
                goodsHolder.binding.packingUnit.setText(priceStr.toString());
            } else {
                goodsHolder.binding.packingUnit.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(item.getSpecsStr())) {
                goodsHolder.binding.introduce.setVisibility(View.VISIBLE);
                goodsHolder.binding.introduce.setText(item.getSpecsStr());
            } else {
                goodsHolder.binding.introduce.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.getPackQuantity())) {
                goodsHolder.binding.packingUnit.setText("");
            } else {
                goodsHolder.binding.packingUnit.setText(item.getPackQuantity());
            }
        }
        // 单位
        if (TextUtils.isEmpty(item.getSaleUnit())) {
            goodsHolder.binding.goodsUnit.setText("");
        } else {
            goodsHolder.binding.goodsUnit.setText("单位：" + item.getSaleUnit());
        }

        // The cache holds the true quantity. If the goods is found, its count is copied into the
        // bean and the stepper is shown. If not, the bean's count is reset to 0 and the add button
        // is shown, replacing any count the bean already had.
        BillGoodsBean findItem = BillingGoodsCache.getInstance().findGoods(houseId, item);
        if (findItem != null) {
            item.setGoodsNum(findItem.getGoodsNum());
            goodsHolder.binding.addNum.setVisibility(View.GONE);
            goodsHolder.binding.itemAmount.setVisibility(View.VISIBLE);
        } else {
            // 显示选择按钮
            goodsHolder.binding.addNum.setVisibility(View.VISIBLE);
            goodsHolder.binding.itemAmount.setVisibility(View.GONE);
            item.setGoodsNum(0);
        }

        // The listener from an earlier bind of this recycled holder is removed before the stored
        // count is written, so that write cannot run an old listener against another row's item.
        goodsHolder.binding.itemAmount.setOnAmountChangeListener(null);
        goodsHolder.binding.itemAmount.setText(item.getGoodsNum());
        goodsHolder.binding.itemAmount.setOnAmountChangeListener((amountView, amount) -> {
            // An unchanged amount is ignored, so re-setting the same value causes no cache write
            // or refresh.
            if (item.getGoodsNum() == amount) {
                return;
            }
            // 显示选择按钮
            if (amount == 0) {
                // Removing the goods from the cache makes the next bind find nothing and switch
                // the row back to the add button.
                item.setGoodsNum(0);
                BillingGoodsCache.getInstance().removeGoods(houseId, item);
                notifyItemChanged(position);
            } else {
                item.setGoodsNum(amount);
                BillingGoodsCache.getInstance().addOrUpdateGoods(houseId, item);
            }
            // Every row is refreshed, not just this one, so duplicate rows of the same goods show
            // the new count too.
            onGoodsChanged();
            notifyDataSetChanged();
        });
        goodsHolder.binding.itemAmount.getEtAmount().setOnFocusChangeListener((v, hasFocus) -> {
            // After 100 ms the field is marked as editing and its whole text is selected, so
            // typing replaces the count. checked is set at the same time and later decides whether
            // focus loss commits the value.
            if (hasFocus) {
                this.focusedEditText = (EditText) v;
                uiHandler.postDelayed(() -> {
                    setEditing(true);
                    goodsHolder.binding.itemAmount.checked = true;
                    goodsHolder.binding.itemAmount.getEtAmount().setSelection(0, goodsHolder.binding.itemAmount.getEtAmount().length());
                }, 100);
            } else {
                // Only a field that went through the focus-gain path commits on losing focus.
                // Empty text counts as 0, and the amount is truncated through Double, so "2.7" is
                // stored as 2.
                if (goodsHolder.binding.itemAmount.checked) {
                    if (TextUtils.isEmpty(goodsHolder.binding.itemAmount.getEtAmount().getText().toString())) {
                        item.setGoodsNum(0);
                    } else {
                        item.setGoodsNum(Double.valueOf(goodsHolder.binding.itemAmount.getAmount()).intValue());
                    }
                    // A count of zero takes the goods out of the cache, the same as stepping down
                    // to 0.
                    if (item.getGoodsNum() == 0) {
                        // 删除购物车
                        BillingGoodsCache.getInstance().removeGoods(houseId, item);
                    } else {
                        BillingGoodsCache.getInstance().addOrUpdateGoods(houseId, item);
                    }
                    onGoodsChanged();
                    // Message 3 runs 30 ms later to clear checked and refresh the rows for this
                    // goods, after the focus change has completed.
                    Message message = new Message();
                    message.what = 3;
                    message.obj = goodsHolder.binding.itemAmount;
                    Bundle data = new Bundle();
                    data.putSerializable("item", item);
                    message.setData(data);
                    uiHandler.sendMessageDelayed(message, 30);
                }
            }
        });

        // 点击跳转到商品详情
        goodsHolder.binding.layout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Opens the goods detail screen; the vgoodsId string is converted with parseLongSafe.
            VirtualGoodsActivity.startForBill((Activity) context, billType, purchaseId, LongUtils.parseLongSafe(item.getVgoodsId()));
        });
        // 添加购物车
        goodsHolder.binding.addNum.setOnClickListener(v -> {
            // Adding starts the count at 1 and stores it in the cache right away, then swaps the
            // add button for the stepper in place without a rebind.
            setEditing(true);
            item.setGoodsNum(1);
            BillingGoodsCache.getInstance().addOrUpdateGoods(houseId, item);
            goodsHolder.binding.itemAmount.getEtAmount().setText("1");
            onGoodsChanged();
            goodsHolder.binding.itemAmount.setVisibility(View.VISIBLE);
            goodsHolder.binding.addNum.setVisibility(View.GONE);
            // 延时弹出键盘
            Message message = new Message();
            // Message 1 opens the keyboard 100 ms later, once the stepper is visible.
            message.what = 1;
            message.obj = goodsHolder.binding.itemAmount;
            uiHandler.sendMessageDelayed(message, 100);
        });
        if (showCommonUse) {
            goodsHolder.binding.setCommonUse.setVisibility(View.VISIBLE);
            goodsHolder.binding.iconCommonUse.setVisibility(View.VISIBLE);
            // hasCommonGoods of 1 means the goods is already common, so the label offers "取消常用"
            // (remove from common).
            if (item.getHasCommonGoods() == 1) {
                goodsHolder.binding.setCommonUse.setText("取消常用");
                goodsHolder.binding.iconCommonUse.setImageResource(R.mipmap.set_common_use);
            } else {
                goodsHolder.binding.setCommonUse.setText("设置常用");
                goodsHolder.binding.iconCommonUse.setImageResource(R.mipmap.cancel_common_use);
            }
        } else {
            goodsHolder.binding.setCommonUse.setVisibility(View.GONE);
            goodsHolder.binding.iconCommonUse.setVisibility(View.GONE);
        }

        // 模式为1时隐藏【设置常用】按钮
        if (this.viewMode == 1) {
            goodsHolder.binding.setCommonUseLayout.setVisibility(View.GONE);
        } else {
            goodsHolder.binding.setCommonUseLayout.setVisibility(View.VISIBLE);
        }
        //【设置常用】按钮事件
        goodsHolder.binding.setCommonUseLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The current common state is passed so the success message matches the change that
            // was made.
            Long vgoodsId = LongUtils.parseLongSafe(item.getVgoodsId());
            toggleCommonGoods(vgoodsId, item.getHasCommonGoods());
        });
    }

    /**
     * 任意购物车变化
     */
    public abstract void onGoodsChanged();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -2 is the footer, -1 a title, and every other type a goods row.
        if (viewType == -2) {
            ItemBillEmpty431Binding binding = ItemBillEmpty431Binding.inflate(LayoutInflater.from(context), parent, false);
            return new EmptyHolder(binding);
        }
        if (viewType == -1) {
            ItemBillTitle431Binding binding = ItemBillTitle431Binding.inflate(LayoutInflater.from(context), parent, false);
            return new TitleHolder(binding);
        }
        ItemBill431Binding binding = ItemBill431Binding.inflate(LayoutInflater.from(context), parent, false);
        return new GoodsHolder(binding);
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Keeps the caller's list object itself, so later appends and edits change that same list.
     */
    public void setBills(@NonNull List<BillGoodsBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh any rows, because the value is only read when a title link is clicked.
     */
    public void setCommonGoodsList(BillListGoodBean commonGoodsList) {
        this.commonGoodsList = commonGoodsList;
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(ItemBillEmpty431Binding binding) {
            super(binding.getRoot());
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class TitleHolder extends RecyclerView.ViewHolder {
        private final ItemBillTitle431Binding binding;

        @SuppressLint("CutPasteId")
        TitleHolder(ItemBillTitle431Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class GoodsHolder extends RecyclerView.ViewHolder {
        private final ItemBill431Binding binding;

        @SuppressLint("CutPasteId")
        GoodsHolder(ItemBill431Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
