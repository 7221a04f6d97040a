/*
 * Builds and shows rows of label and value pairs that sum up a goods item, each row an
 * ArgumentItem with a title string resource, a main value, an optional bottom line, an arrow flag
 * and a next-day flag. fillSnapshotList and fillWarrantyList each store the detail bean and its
 * goods info in fields and build a fresh list from them. They then either hide the parent when the
 * list is empty or pass it to setItems, and the category type string decides which rows appear.
 * bindItem lays out each row from its ArgumentItem. onItemClick resolves the row's title resource
 * to text and opens the matching dialog or screen using the stored beans.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuAndSpecBean;
import com.soltatro.framework.network.bean.eshop.PorterageDtoBean;
import com.soltatro.framework.network.bean.eshop.TechnologyInfo;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.SeeWorkStandardActivity;
import com.soltatro.library.ui.goods.widget.WarrantyDialog;
import com.soltatro.library.ui.goods.widget.TextDialog;
import com.soltatro.library.ui.goods.widget.AttrDialog;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.agreement.FreightAgreementNavigator;
import app.util2.CollectionUtils;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品参数抬头栏
 */
public class GoodsSnapshotArgumentAdapter extends RecyclerListAdapter<GoodsSnapshotArgumentAdapter.ArgumentItem> {
    /**
     * Stored by both fill methods and read back by onItemClick, so a click acts on the detail most
     * recently filled.
     */
    private GoodsInfoBean goodsInfo;
    private GoodDetailBean goodDetail;

    public GoodsSnapshotArgumentAdapter(CommonRecyclerView recyclerView,
                                        ViewGroup empty,
                                        int layoutType) {
        // Passes null as the first argument and 0 as the last; rows arrive later through the fill
        // methods.
        super(null, recyclerView, empty, layoutType, 0);

    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup empty) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_goods_snapshot_argument;
    }

    @Override
    protected void bindItem(CachedViewHolder holder, ArgumentItem item, int position) {
        TextView argumentTitle = (TextView) holder.findView(R.id.argument_title);
        View lineTop = holder.findView(R.id.line_top);
        TextView argumentTop = (TextView) holder.findView(R.id.argument_top);
        LinearLayout bottomLayout = (AutoLinearLayout) holder.findView(R.id.bottom_layout);
        Button nextDayArrive = (RKAnimationButton) holder.findView(R.id.next_day_arrive);
        TextView argumentBottom = (TextView) holder.findView(R.id.argument_bottom);
        ImageView argumentRight = (ImageView) holder.findView(R.id.argument_right);

        // The top divider is hidden on the first row only.
        if (position == 0) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }

        // 标题
        argumentTitle.setText(item.titleRes);
        // 文本内容
        argumentTop.setText(item.value);
        // 底部栏
        bottomLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.bottomValue)) {
            bottomLayout.setVisibility(View.VISIBLE);
            argumentBottom.setVisibility(View.VISIBLE);
            argumentBottom.setText(item.bottomValue);
        } else {
            argumentBottom.setVisibility(View.GONE);
        }

        // Only the value 1 shows the next-day badge; any other value hides it.
        if (item.nextDayArrive == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            nextDayArrive.setVisibility(View.VISIBLE);
        } else {
            nextDayArrive.setVisibility(View.GONE);
        }

        // Rows are told apart by their resolved title text, not by the resource id; these three
        // titles allow a two-line value, and every other row is clipped to one line.
        if (!"施工标准".equals(context.getResources().getString(item.titleRes)) && !"发货".equals(context.getResources().getString(item.titleRes)) && !"质保期".equals(context.getResources().getString(item.titleRes))) {
            argumentTop.setMaxLines(1);
        } else {
            argumentTop.setMaxLines(2);
        }

        if (TextUtils.isEmpty(item.bottomValue)) {
            argumentBottom.setVisibility(View.GONE);
        } else {
            argumentBottom.setVisibility(View.VISIBLE);
            argumentBottom.setText(item.bottomValue);
        }

        // 右边的箭头
        if (item.showArrow) {
            argumentRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in rows that have no arrow.
            argumentRight.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onItemClick(int position) {
        // A tap that the throttle refuses is dropped, and the rest of the method is skipped.
        if (!Throttle.tryAcquire()) {
            return;
        }

        ArgumentItem item = items.get(position);
        // Dispatch goes by resolved title text, so a row whose title matches no case does nothing
        // when clicked.
        switch (context.getResources().getString(item.titleRes)) {
            case "参数": //参数
                if (goodsInfo != null) {
                    if (!CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
                        AttrDialog.show(context, "产品参数", goodsInfo.getGoodsAttrList(), null);
                    }
                }
                break;
            case "搬运": // 搬运
                // The cartage row opens the agreement only when an explain code exists, which is
                // the same condition that gives it an arrow in fillSnapshotList.
                if (goodsInfo != null && goodsInfo.getPorterageInfo() != null && !TextUtils.isEmpty(goodsInfo.getPorterageInfo().getExplainCode())) {
                    FreightAgreementNavigator.openCartageAgreement((Activity) context, goodsInfo.getPorterageInfo().getExplainCode());
                }
                break;
            case "施工标准": // 施工标准
                if (goodsInfo != null) {
                    if (!CollectionUtils.isEmpty(goodDetail.getTechnologyInfoList())) {
                        // The technology list is handed to the activity serialised as a JSON
                        // string.
                        SeeWorkStandardActivity.start((Activity) context, new Gson().toJson(goodDetail.getTechnologyInfoList()));
                    }
                }
                break;
            case "质保期": // 质保期
                // The dialog opens only for rows built with an arrow, which fillWarrantyList gives
                // only when a warranty description is present.
                if (item.showArrow) {
                    new WarrantyDialog((Activity) context, "质保说明", goodsInfo.getWarrantyDesc()).show();
                }
                break;
            case "计价说明": // 计价说明
                // The pricing row is added only when the valuation text is non-empty, so this
                // dialog has text to show.
                TextDialog.show(context, "计价说明", null, goodsInfo.getValuationDesc());
                break;
        }
    }

    /**
     * 参数列表项
     */
    public static class ArgumentItem {
        /**
         * String resource id; bindItem shows it as the title, and both the line-limit rule and the
         * click dispatch compare its resolved text.
         */
        int titleRes;
        String key;
        String value;
        String bottomValue;
        boolean showArrow;
        /**
         * The value 1 shows the next-day badge; the five-argument constructor passes 0.
         */
        int nextDayArrive;

        public ArgumentItem(int titleRes, String key, String value, String bottomValue, boolean showArrow) {
            this(titleRes, key, value, bottomValue, showArrow, 0);
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setValue(String val) {
            this.value = val;
        }

        public ArgumentItem(int titleRes, String key, String value, String bottomValue, boolean showArrow, int nextDayArrive) {
            this.titleRes = titleRes;
            this.key = key;
            this.value = value;
            this.bottomValue = bottomValue;
            this.showArrow = showArrow;
            this.nextDayArrive = nextDayArrive;
        }
    }

    /**
     * Precondition: goodDetail and its goods info must be non-null. The selected-spec row is
     * always added, even with an empty value, so this list is never empty and the parent is always
     * shown.
     */
    public void fillSnapshotList(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        this.goodsInfo = goodsInfo;
        List<ArgumentItem> argumentItems = new ArrayList<>();

        // 已选规格
        StringBuilder valBuilder = new StringBuilder();
        if (goodsInfo.getGoodsSku() != null && !CollectionUtils.isEmpty(goodsInfo
                .getGoodsSku().getGoodsSkuMmSpecsValList())) {
            for (GoodsSkuAndSpecBean skuags : goodsInfo.getGoodsSku().getGoodsSkuMmSpecsValList()) {
                if (!TextUtils.isEmpty(skuags.getSpecsValName())) {
                    // 规格
                    valBuilder.append(skuags.getSpecsValName());

                    valBuilder.append("，");// 增加到参数的尾部
                }
            }
        }
        String valStr = valBuilder.toString();
        // Each spec name is followed by a full-width comma and the last comma is cut off: names
        // "A" and "B" give "A，B", and no names give an empty value.
        if (valBuilder.length() > 0) {
            // 去除多余的尾部符号
            valStr = valBuilder.substring(0, valBuilder.length() - 1);
        }
        argumentItems.add(new ArgumentItem(R.string.already, "", valStr, "", false));

        // Shipping, cartage and parameter rows are built only for category type "2".
        if ("2".equals(goodsInfo.getCategoryGoodsType())) {
            // 发货
            if (goodsInfo.getFreightInfo() != null) {

                // A free-shipping flag of 1 builds the area plus a threshold message from the
                // full-money and once-fee amounts, both formatted by MoneyUtils; any other value
                // shows the area and a fixed free-shipping text.
                if (goodsInfo.getFreightInfo().getFreeShipping() == 1) {
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(goodsInfo.getFreightInfo().getFreightAddressArea());
                    stringBuffer.append(" | ");
                    stringBuffer.append("满");
                    stringBuffer.append(MoneyUtils.formatYuan(LongUtils.unboxLong(goodsInfo.getFreightInfo().getFullMoneyGiveOnce())));
                    stringBuffer.append("元免运，不满收");
                    stringBuffer.append(MoneyUtils.formatYuan(LongUtils.unboxLong(goodsInfo.getFreightInfo().getGiveOnceFee())));
                    stringBuffer.append("元运费");

                    argumentItems.add(new ArgumentItem(R.string.send, "", stringBuffer.toString(),
                            "", false, goodsInfo.getIsNextDayArrive()));

                } else {
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(goodsInfo.getFreightInfo().getFreightAddressArea());
                    stringBuffer.append(" | ");
                    stringBuffer.append("免运费");

                    argumentItems.add(new ArgumentItem(R.string.send, "", stringBuffer.toString(),
                            "", false, goodsInfo.getIsNextDayArrive()));
                }
            }

            // 搬运
            if (goodsInfo.getPorterageInfo() != null) {
                PorterageDtoBean porterageInfo = goodsInfo.getPorterageInfo();
                // The entry fee is the main value and the per-floor fee the bottom line, and the
                // arrow appears only when an explain code is present.
                argumentItems.add(new ArgumentItem(R.string.carry, "", porterageInfo.getEntryFeeStr(),
                        porterageInfo.getEveryFloorFeeStr(),
                        !TextUtils.isEmpty(porterageInfo.getExplainCode())));
            }

            // 参数
            if (!CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
                StringBuilder argumentValue = new StringBuilder();
                // Only the first two attribute names are shown, plus an ellipsis when a third
                // exists, and the rest are skipped: A, B, C, D give "A B...", while a single name
                // A gives "A " with its trailing space.
                for (int i = 0; i < goodsInfo.getGoodsAttrList().size(); i++) {
                    if (i == 0) {
                        argumentValue.append(goodsInfo.getGoodsAttrList().get(i).getAttrName());
                        argumentValue.append(" ");
                    } else if (i == 1) {
                        argumentValue.append(goodsInfo.getGoodsAttrList().get(i).getAttrName());
                    } else if (i == 2) {
                        argumentValue.append("...");
                    }
                }
                argumentItems.add(new ArgumentItem(R.string.argument, "", argumentValue.toString(), "", true));
            }
        }

        if (CollectionUtils.isEmpty(argumentItems)) {
            //没有
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            setItems(argumentItems);
        }
    }

    /**
     * Precondition as in fillSnapshotList; rows are added only for category type "1", so any other
     * type leaves the list empty and hides the parent.
     */
    public void fillWarrantyList(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        this.goodsInfo = goodsInfo;
        List<ArgumentItem> argumentItems = new ArrayList<>();
        if ("1".equals(goodsInfo.getCategoryGoodsType())) {

            // 质保期
            if (goodsInfo.getWarrantyDays() > 0 || goodsInfo
                    .getBoughtWarrantyDays() > 0) {

                long dd = goodsInfo.getWarrantyDays() % 365;
                long yy = goodsInfo.getWarrantyDays() / 365;

                long dd2 = goodsInfo.getBoughtWarrantyDays() % 365;
                long yy2 = goodsInfo.getBoughtWarrantyDays() / 365;

                // Two lines are shown only when both warranty counts are positive and differ, with
                // the bought-materials line first; otherwise a single value is shown.
                if (goodsInfo.getWarrantyDays() > 0 && goodsInfo
                        .getBoughtWarrantyDays() > 0 && goodsInfo.getWarrantyDays() != goodsInfo
                        .getBoughtWarrantyDays()) {
                    String warrantyDay;

                    String warrantyDay2;

                    if (dd2 == 0) {
                        warrantyDay2 = yy2 + "年";
                    } else {
                        warrantyDay2 = goodsInfo.getBoughtWarrantyDays() + "天";
                    }
                    warrantyDay2 = warrantyDay2 + "(使用平台内购买辅材施工)";
                    if (dd == 0) {
                        warrantyDay = yy + "年";
                    } else {
                        warrantyDay = goodsInfo.getWarrantyDays() + "天";
                    }
                    warrantyDay = warrantyDay + "(使用非平台辅材施工)";

                    argumentItems.add(new ArgumentItem(R.string.warranty_day, "", warrantyDay2 + "\n" + warrantyDay,
                            "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc())));
                } else {
                    // When only one count is positive, that one is used; when both are positive
                    // and equal, the bought value is assigned last, and it is the same number.
                    long warr = 0;
                    if (goodsInfo.getWarrantyDays() > 0)
                        warr = goodsInfo
                                .getWarrantyDays();
                    if (goodsInfo.getBoughtWarrantyDays() > 0)
                        warr = goodsInfo
                                .getBoughtWarrantyDays();
                    String warrantyDay;
                    // The same year rule as elsewhere: 365 gives "1年", 500 gives "500天".
                    long dd1 = warr % 365;
                    long yy1 = warr / 365;
                    if (dd1 == 0) {
                        warrantyDay = yy1 + "年";
                    } else {
                        warrantyDay = warr + "天";
                    }
                    argumentItems.add(new ArgumentItem(R.string.warranty_day, "", warrantyDay, "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc())));
                }
            }

            // 施工标准
            if (!CollectionUtils.isEmpty(goodDetail.getTechnologyInfoList())) {
                StringBuilder stringBuilder = new StringBuilder();
                for (TechnologyInfo technologyInfo : goodDetail.getTechnologyInfoList()) {
                    stringBuilder.append(technologyInfo.getName());
                    stringBuilder.append("；");
                }
                // The last full-width semicolon is cut off: names A and B give "A；B".
                argumentItems.add(new ArgumentItem(R.string.work_standard,
                        "",
                        stringBuilder.substring(0, stringBuilder.toString().length() - 1),
                        "", true));
            }

            // 计价说明
            if (!TextUtils.isEmpty(goodsInfo.getValuationDesc())) {
                argumentItems.add(new ArgumentItem(R.string.price_description, "",
                        goodsInfo.getValuationDesc(),
                        "", true));
            }
        }
        if (CollectionUtils.isEmpty(argumentItems)) {
            //没有
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            setItems(argumentItems);
        }
    }
}
