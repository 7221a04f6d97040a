/*
 * Lists goods that can be returned, letting the user tick items and set a refund quantity for
 * each, with a no-reason-refund badge and an optional paid service per item. Selection lives on
 * each RefundGoodsBean and is also written into an optional caller-supplied map keyed by goods id;
 * getSelectedGoods reads the selection back from the beans. A tick is allowed only for a choosable
 * item whose no-reason status matches the first other selected item. For that reason each toggle
 * rebinds every row to re-check the rule, then reports through the overridable onSelectionChanged
 * hook. Quantity edits are written into the bean and posted on the EventBus.
 */
package com.soltatro.library.goods.adapter;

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

import com.soltatro.framework.network.bean.eshop.PaidSpecsValBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.Amount2View;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.alert.AlertDialogBuilder;
import app.image.adapter.ViewExtensionsKt;
import app.util2.BigDecimalUtil;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;
import app.agreement.AgreementNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<RefundGoodsBean> goodsList;
    /**
     * Optional and owned by the caller; the adapter only writes to it, from tap toggles and from
     * selectAll, and never reads it.
     */
    private Map<String, Boolean> selectMap;
    /**
     * When 2, rows hide the tick, the failure reason and the divider, and show the no-reason label
     * button instead of the clickable no-reason layout; other values use the selectable layout.
     */
    private int mode;

    public RefundGoodsAdapter(@NonNull Context context) {
        this.context = context;
        this.goodsList = new ArrayList<>();
    }

    /**
     * Filters on isCanChoose as well as the select flag, so an item whose select flag is set but
     * that is not choosable is left out.
     */
    public List<RefundGoodsBean> getSelectedGoods() {
        List<RefundGoodsBean> selectedList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (RefundGoodsBean goods : goodsList) {
                if (goods.getIsCanChoose() == 1 && goods.isSelect()) {
                    selectedList.add(goods);
                }
            }
        }
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setGoodsList(List<RefundGoodsBean> goodsList) {
        // Keeps the caller's list, not a copy; selection and refund quantity changes are written
        // into its beans.
        this.goodsList = goodsList != null ? goodsList : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Only the choosable flag decides the result: with selected true, every item whose isCanChoose
     * is 1 is ticked whatever its no-reason status, and every other item is unticked. An empty
     * list skips the notify as well as the loop.
     */
    public void selectAll(boolean selected) {
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (RefundGoodsBean item : goodsList) {
                boolean selectItem = item.getIsCanChoose() == 1 && selected;
                item.setSelect(selectItem);
                if (selectMap != null) {
                    selectMap.put(item.getGoodsId(), selectItem);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectMap(Map<String, Boolean> selectMap) {
        this.selectMap = selectMap;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefundGoodsViewHolder viewHolder = (RefundGoodsViewHolder) holder;
        RefundGoodsBean goods = goodsList.get(position);
        
        // 加载商品图片
        ImageLoadUtil.loadImageDefault(viewHolder.itemImage, goods.getGoodsImage());
        
        // 设置商品名称
        viewHolder.productName.setText(goods.getGoodsName());
        
        // 设置规格
        viewHolder.goodsSpec.setText("规格："+goods.getSpecsVal());
        
        // 设置退货状态
        viewHolder.refundState.setText(goods.getOrderStatusName());
        
        // 处理价格显示（实付价与原价不同时同时显示两者）
        if (MoneyUtils.isPositiveLong(goods.getActualPrice())
                && MoneyUtils.isPositiveLong(goods.getPrice())
                && !goods.getActualPrice().equals(goods.getPrice())) {
            // 显示原价和实付价
            String actualPriceStr = "实付¥" + MoneyUtils.formatYuan(goods.getActualPrice());
            // The span range 0 to 3 covers the three-character prefix 实付¥, which is drawn smaller
            // than the amount after it.
            viewHolder.actualPrice.setText(TextSpanUtils.smallText(actualPriceStr, 0, 3));
            viewHolder.goodsPrice.setVisibility(View.VISIBLE);
            viewHolder.goodsPrice.setText("¥" + MoneyUtils.formatYuan(goods.getPrice()));
        } else {
            // 普通价格
            viewHolder.goodsPrice.setVisibility(View.GONE);
            // When the prices match, or either one is not positive, the single amount shown is the
            // price, placed in the actual price field while the original price field is hidden.
            viewHolder.actualPrice.setText("¥" + MoneyUtils.formatYuan(goods.getPrice()));
        }
        
        // The icon and the dialog below both depend on a positive in-acceptance count; with a
        // count of 0 the layout still takes taps but shows nothing.
        if (goods.getInAcceptCount() > 0) {
            viewHolder.noticeIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.noticeIcon.setVisibility(View.GONE);
        }
        //显示可退数量
        viewHolder.shopCount.setText("可退数量：" + BigDecimalUtil.formatDecimal(goods.getCanRefundCount()));
        
        // 点击可退数量显示在验收中的数量提示
        viewHolder.refundCountLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (goods.getInAcceptCount() > 0) {
                new AlertDialogBuilder(context)
                    .setMessage("有"+goods.getInAcceptCount()+"个数量在工长验收中，待验收完成后继续发起退款")
                    .setButtonText("确定")
                    .setButtonTextColor("#3388ff")
                    .show();
            }
        });

        
        // 初始化退货数量
        viewHolder.amountView.setGoodsStorage(BigDecimalUtil.toDouble(goods.getCanRefundCount()));
        // The listener is detached before the bound quantity is written in, so any callback that
        // setText or refresh raises reaches no goods object, including the one a recycled holder
        // was last bound to.
        viewHolder.amountView.setOnAmountChangeListener(null);
        viewHolder.amountView.setText(BigDecimalUtil.toDouble(goods.getRefundCount()));
        viewHolder.amountView.refresh();
        viewHolder.amountView.setNumber(true);
        // The new listener captures this row's goods, so later edits land on the right bean; the
        // posted position is the one the view passes in, which shadows the bind position.
        viewHolder.amountView.setOnAmountChangeListener(new Amount2View.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(View view, double amount, int position) {
                goods.setRefundCount(BigDecimal.valueOf(amount));
                EventBus.getDefault().post(EventFactory.create(4386, position));
            }

            @Override
            public void onLimitReached(double amount) {
                // A positive amount at the limit means the upper bound, the refundable count set
                // through setGoodsStorage, was hit; zero or less means the lower bound was hit.
                if (amount > 0) {
                    ToastUtil.show(context, "退货数量不可超过可退数量哦");

                } else {
                    ToastUtil.show(context, "宝贝数量不能再减少了");
                }
            }

        });
        
        // mode 为 2 时不显示选择框
        if (mode == 2) {
            
            viewHolder.refundTitle.setVisibility(View.VISIBLE);
            viewHolder.amountView.setVisibility(View.VISIBLE);
            viewHolder.selectedIcon.setVisibility(View.GONE);
            viewHolder.failReason.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        } else if (goods.getIsCanChoose() == 1 && isSelectable(goods)) {
            // 可选择的商品，显示退货数量
            viewHolder.selectedIcon.setClickable(true);
            // Starts as unticked; the block after this chain swaps in the ticked icon when the
            // item is selected.
            viewHolder.selectedIcon.setImageResource(R.mipmap.icon_weixuan);
            viewHolder.failReason.setVisibility(View.GONE);
            
            viewHolder.refundTitle.setVisibility(View.VISIBLE);
            viewHolder.amountView.setVisibility(View.VISIBLE);
            viewHolder.amountView.enableInput();
            
            // 设置alpha为1
            viewHolder.amountView.setAlpha(1f);
            viewHolder.refundTitle.setAlpha(1f);
        } else {
            // 不可选择的商品，显示不可选原因
            viewHolder.selectedIcon.setClickable(false);
            // Reached for items that are not choosable and for choosable ones blocked by a
            // mismatched no-reason status. In both cases the quantity is dimmed to half opacity
            // and locked, and a tap on the tick is refused by the listener's own checks.
            viewHolder.selectedIcon.setImageResource(R.mipmap.bukexuan);
            viewHolder.failReason.setVisibility(View.VISIBLE);
            ViewExtensionsKt.setGoneText(viewHolder.failReason, goods.getNotReason());
            // 因无理由退款类型不一致而不可选时仍显示退货数量，本身不可选时隐藏
            if (!isSelectable(goods)) {
                viewHolder.refundTitle.setVisibility(View.VISIBLE);
                viewHolder.amountView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.amountView.setVisibility(View.GONE);
                viewHolder.refundTitle.setVisibility(View.GONE);

            }
            viewHolder.amountView.disableInput();
            viewHolder.amountView.setAlpha(0.5f);
            viewHolder.refundTitle.setAlpha(0.5f);
        }
        
        // 设置选中状态
        if (goods.getIsCanChoose() == 1 && isSelectable(goods)) {
            // Runs in every mode, but in mode 2 the tick is hidden, so only the other modes show
            // the result.
            if (goods.isSelect()) {
                viewHolder.selectedIcon.setImageResource(R.mipmap.xuanzhong);
            } else {
                viewHolder.selectedIcon.setImageResource(R.mipmap.icon_weixuan);
            }
        }
        
        // Repeats the two checks used for the icon above, because the icon can still receive taps.
        // A toggle changes which other rows pass isSelectable, so the whole list is rebound rather
        // than only this row.
        viewHolder.selectedIcon.setOnClickListener(v -> {
            if (goods.getIsCanChoose() != 1) {
                return;
            }
            if (!isSelectable(goods)) {
                return;
            }
            
            goods.setSelect(!goods.isSelect());
            
            if (selectMap != null) {
                selectMap.put(goods.getGoodsId(), goods.isSelect());
            }
            
            // hasUnselected is evaluated after the toggle and the map update, so the hook sees the
            // new state.
            onSelectionChanged(hasUnselected());
            notifyDataSetChanged();

        });
        if (goods.getPaidService() != null) {

            PaidSpecsValBean paidService = goods.getPaidService();
            viewHolder.paidServiceLayout.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAnimatedImage(viewHolder.paidImage, paidService.getGoodsImage(), R.mipmap.default_image);

            viewHolder.paidName.setText(paidService.getServiceSpecsName());

            if (MoneyUtils.isPositiveLong(paidService.getPrice())) {
                viewHolder.paidPrice.setText("¥" + MoneyUtils.formatYuan(paidService.getPrice()));
            }
            // Shows the refund quantity as it was when the row was bound.
            viewHolder.paidNum.setText("x" + BigDecimalUtil.formatDecimal(goods.getRefundCount()));

        } else {
            viewHolder.paidServiceLayout.setVisibility(View.GONE);
        }
        
        // 显示原数量（如果存在）
        if (goods.getOldVersionCount() > 0) {
            viewHolder.oldVersionNum.setVisibility(View.VISIBLE);
            viewHolder.oldVersionNum.setText("原数量：" + goods.getOldVersionCount());
        } else {
            viewHolder.oldVersionNum.setVisibility(View.GONE);
        }

        // 显示无理由退款
        HouseNoReasonRefund noReasonRefund = goods.getNoReasonRefund();
        // Only a non-null status shows the badge. Statuses 0, 1 and any other value get three
        // different icons, and isSelectable groups 0 and 1 together as no-reason goods.
        if (noReasonRefund != null && noReasonRefund.getAssureStatus() != null) {
            if (mode == 2) {
                viewHolder.noReasonLabelButton.setVisibility(View.VISIBLE);
                viewHolder.noReasonLabelButton.setText(noReasonRefund.getAssureDay() + "天无理由退款");
            } else {
                viewHolder.noReasonLayout.setVisibility(View.VISIBLE);

                if (noReasonRefund.getAssureStatus() == 0) {
                    viewHolder.noReasonIcon.setImageResource(R.mipmap.icon_hd_not_effective_guarantee);
                } else if (noReasonRefund.getAssureStatus() == 1) {
                    viewHolder.noReasonIcon.setImageResource(R.mipmap.icon_hd_guarantee);
                } else {
                    viewHolder.noReasonIcon.setImageResource(R.mipmap.icon_hd_invalid_guarantee);
                }
                viewHolder.noReasonDesc.setText(noReasonRefund.getAssureDay() + "天无理由退款");
                viewHolder.noReasonLayout.setOnClickListener(view -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // The cast needs this adapter to be built with an Activity context; any other
                    // Context throws ClassCastException on tap.
                    AgreementNavigator.openAppGoodsGuarantee((Activity) context);
                });
            }
        } else {
            viewHolder.noReasonLabelButton.setVisibility(View.GONE);
            viewHolder.noReasonLayout.setVisibility(View.GONE);
        }

    }
    
    /**
     * 判断商品是否可选
     * 与其他已选择商品的无理由退款类型一致时才可选
     */
    private boolean isSelectable(RefundGoodsBean goods) {
        if (CollectionUtils.isEmpty(goodsList) || goods == null) {
            return false;
        }
        
        // 获取第一个已选择的其他商品
        RefundGoodsBean selectedGoods = null;
        for (RefundGoodsBean item : goodsList) {
            // The checked item is skipped by goods id, so its own selection never blocks it; if
            // the checked item's goods id is empty, every item is skipped and the method returns
            // true.
            if (item.getIsCanChoose() == 1 && item.isSelect() && !TextUtils.isEmpty(goods.getGoodsId()) && !goods.getGoodsId().equals(item.getGoodsId())) {
                selectedGoods = item;
                break;
            }
        }
        
        // 没有其他已选择的商品，可选择
        if (selectedGoods == null) {
            return true;
        }
        
        // 检查无理由退款类型是否一致
        boolean goodsNoReason = goods.getNoReasonRefund() != null &&
            goods.getNoReasonRefund().getAssureStatus() != null &&
            (goods.getNoReasonRefund().getAssureStatus() == 0 || 
             goods.getNoReasonRefund().getAssureStatus() == 1);
             
        // Example: A is selected with status 1 and B has status 2. Checking B finds A; A counts as
        // no-reason and B does not, so B is refused. Checking A finds no other selected item, so A
        // passes.
        boolean selectedNoReason = selectedGoods.getNoReasonRefund() != null &&
            selectedGoods.getNoReasonRefund().getAssureStatus() != null &&
            (selectedGoods.getNoReasonRefund().getAssureStatus() == 0 || 
             selectedGoods.getNoReasonRefund().getAssureStatus() == 1);
        
        // 只有两者都是无理由退款或都不是无理由退款时才可选择
        return goodsNoReason == selectedNoReason;
    }
    
    /**
     * 检查是否有未选择的商品
     */
    private boolean hasUnselected() {
        // An empty list counts as having unselected items, so the hook receives true when there is
        // nothing to choose.
        if (CollectionUtils.isEmpty(goodsList)) {
            return true;
        }
        for (RefundGoodsBean goods : goodsList) {
            // Items that are not choosable are ignored, so a list in which every choosable item is
            // ticked returns false.
            if (goods.getIsCanChoose() == 1 && !goods.isSelect()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves every row; viewType is not consulted.
        View v = LayoutInflater.from(context).inflate(R.layout.item_returnrefund02, parent, false);
        return new RefundGoodsViewHolder(v);
    }
    
    /**
     * Called only from the tick listener, after each toggle, with the result of hasUnselected;
     * selectAll does not call it.
     */
    public void onSelectionChanged(boolean hasUnselected) {
        // 由子类实现
    }
    
    private static class RefundGoodsViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationButton noReasonLabelButton;
        private final RKAnimationLinearLayout noReasonLayout;
        private final ImageView noReasonIcon;
        private final TextView noReasonDesc;
        private final ImageView noticeIcon;
        private final AutoLinearLayout refundCountLayout;
        private final ImageView selectedIcon;
        private final RKAnimationImageView itemImage;
        private final TagTextView productName;
        private final TextView shopCount;
        private final TextView goodsPrice;
        private final Amount2View amountView;
        private final TextView goodsSpec;
        private final TextView failReason;
        private final TextView refundState;
        private final TextView refundTitle;
        private final AutoLinearLayout paidServiceLayout;
        private final TextView paidName;
        private final TextView paidPrice;
        private final TextView paidNum;
        private final RKAnimationImageView paidImage;
        private final View line;
        private final TextView oldVersionNum;
        private final TextView actualPrice;

        @SuppressLint("CutPasteId")
        RefundGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            //无理由退相关
            noReasonLabelButton = itemView.findViewById(R.id.btn_no_refund_label);
            noReasonLayout = itemView.findViewById(R.id.no_reason_refund_layout);
            noReasonIcon = itemView.findViewById(R.id.no_reason_icon);
            noReasonDesc = itemView.findViewById(R.id.no_reason_desc);
            
            noticeIcon = itemView.findViewById(R.id.icon_notice);
            refundCountLayout = itemView.findViewById(R.id.refund_count_layout);
            selectedIcon = itemView.findViewById(R.id.item_selected);
            itemImage = itemView.findViewById(R.id.item_image);
            productName = itemView.findViewById(R.id.productName);
            shopCount = itemView.findViewById(R.id.shopCount);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            amountView = itemView.findViewById(R.id.item_amount);
            goodsSpec = itemView.findViewById(R.id.goods_spec);
            failReason = itemView.findViewById(R.id.fail_reason);
            refundState = itemView.findViewById(R.id.refund_state);
            refundTitle = itemView.findViewById(R.id.refund_title);
            paidServiceLayout = itemView.findViewById(R.id.paid_service_layout);
            paidName = itemView.findViewById(R.id.paid_name);
            paidPrice = itemView.findViewById(R.id.paid_price);
            paidNum = itemView.findViewById(R.id.paid_num);
            paidImage = itemView.findViewById(R.id.paid_img);
            line = itemView.findViewById(R.id.line);
            oldVersionNum = itemView.findViewById(R.id.old_version_num);
            actualPrice = itemView.findViewById(R.id.actual_price);
        }
    }

}
