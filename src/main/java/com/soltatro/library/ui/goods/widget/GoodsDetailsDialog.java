/*
 * Shows a bottom-sheet dialog where the user picks a goods SKU, a quantity and optional paid
 * services. Depending on the purchase type given to the constructor, it then adds to cart, edits a
 * cart line, swaps the SKU or goes to checkout. A caller may first set the shop, a preselection
 * and a user group id, then calls display. display stores the price range, builds Sku objects from
 * the goods info, restores or picks a selection, binds price, buttons and listeners, and shows the
 * dialog. The pleaseSelect label also serves as selection state: every action goes ahead only when
 * it contains "已选" and the SKU view reports a selected SKU. Checkout calls checkBuy first, and
 * only on success passes a one-item JSON cart to the order prompt.
 */
package com.soltatro.library.ui.goods.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.soltatro.framework.cache.LoginCache;
import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartListBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuActivityBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuAndSpecBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.goods.adapter.CombinationGoodsAdapter;
import com.soltatro.library.module.goods.adapter.PaidServiceAdapter;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.databinding.DialogGoodsDetailsBinding;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;
import com.soltatro.library.widget.view.AmountView;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.renlavel.goodsbill.EshopRequests;
import app.dialog.RefreshDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.BigDecimalUtil;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.EventTracker;
import app.util2.ImageLoadUtil;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.RecyclerViewUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps an RKDialog instead of extending Dialog. The two public empty hooks, onSelectionConfirmed
 * and onSkuChanged, are the only places where selection results leave this class.
 */
public class GoodsDetailsDialog {
    /**
     * Sets the button layout and the click action. Per the inline comments: 2 adds to cart; 3, 8,
     * 9, 10 and 12 order directly; 4 edits a cart line; 5 is group buying with two buttons; 6
     * joins a group; 7 swaps the SKU; 11 adds to the shopping bag. Type 8 also turns off activity
     * pricing, activity stock and per-person limits.
     */
    private final int purchaseType;

    private final Context context;

    private final DialogGoodsDetailsBinding binding;

    private final Dialog dialog;

    /**
     * When true, the order is sent without the group activity id; createOrder then attaches only a
     * type-1 activity id. When false, it is a group order carrying the activity id and user group
     * id. The button handlers set this just before submitOrder.
     */
    private boolean buyNow = true;
    /**
     * Preselected SKU id from setSkuSelection, matched against the built SKUs in bindSkuList. The
     * literal "NULL" stops the fallback to the goods' default SKU.
     */
    private String selectedSkuId;
    /**
     * Holds the initial selection resolved in bindSkuList. Actions afterwards read
     * binding.skuData.getSelectedSku() instead of this field.
     */
    private Sku selectedSku;
    /**
     * Starting quantity from setSkuSelection. It is used only when a SKU ends up preselected, and
     * bindSelectedSku may lower it to the per-person or single-order limit.
     */
    private int amount = 1;
    /**
     * Cart line that modifyCartItem edits, used by purchase type 4.
     */
    private String cartId;
    /**
     * Sent unchanged by modifyCartItem. addToCart and createOrder read the adapter's current
     * selection instead.
     */
    private List<String> paidServiceIds;
    private String userGroupId;
    /**
     * Copied from the goods info in display. While no SKU is selected, these are shown as a single
     * price when equal and as a range otherwise.
     */
    private long minPrice;
    private long maxPrice;

    /**
     * Image shown at the top and opened by the enlarge button. It follows the selected SKU, or the
     * first goods image when nothing is selected.
     */
    private String mainImageUrl;
    private final PaidServiceAdapter paidServiceAdapter;
    /**
     * Passed through to the order prompt in createOrder.
     */
    private String shopId;
    private final CombinationGoodsAdapter combinationAdapter;

    /**
     * Inflates the binding and wires both adapters before building the dialog, so the root view is
     * complete when it becomes the custom view. The dialog sits at the bottom with the two top
     * corners rounded by 30. When a window exists, its background is forced to white.
     */
    public GoodsDetailsDialog(Context context, int purchaseType) {
        this.context = context;
        this.purchaseType = purchaseType;
        binding = DialogGoodsDetailsBinding.inflate(LayoutInflater.from(context));
        paidServiceAdapter = new PaidServiceAdapter(context);
        RecyclerViewUtils.setLinearLayout(binding.paidArv, paidServiceAdapter, false);
        combinationAdapter = new CombinationGoodsAdapter(context);
        combinationAdapter.setCombinationType(purchaseType);
        RecyclerViewUtils.setLinearLayout(binding.combinationList, combinationAdapter, false);

        dialog = new RKDialog.Builder(context)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(30)
                        .setRoundCornerTopRight(30))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }
    }

    /**
     * 库存选择
     *
     * @param selectionInfo 商品已选规格
     * @param sku           商品选择的sku
     * @param amount        商品选择的数量
     */
    public void onSelectionConfirmed(String selectionInfo, Sku sku, int amount) {

    }

    /**
     * 修改我的购物车
     */
    private void modifyCartItem() {
        // Same guard as in submitOrder and addToCart: the label must contain "已选" and a SKU must
        // be selected. Otherwise the label becomes the toast with "：" and "/" turned into tabs, so
        // "请选择：颜色/尺寸" shows as "请选择\t颜色\t尺寸".
        Sku selectedSku = binding.skuData.getSelectedSku();
        if (!binding.pleaseSelect.getText().toString().contains("已选") || selectedSku == null) {
            String hint = binding.pleaseSelect.getText().toString().replace("：", "\t").replace("/", "\t");
            ToastUtil.show(context, hint);
            return;
        }

        // Replaces the cart line's SKU, quantity and paid services; the paid services are the
        // stored paidServiceIds, not the adapter's choices. Both outcomes dismiss the dialog, and
        // success also posts event 1 on the default EventBus.
        EshopRequests.editGoodsCart(selectedSku.getId(),
                cartId,
                binding.amountView.getIntAmount(),
                paidServiceIds, new ResultCallback<Object>() {
                    @Override
                    public void onError(String code, String msg, Object data) {
                        dialog.dismiss();
                        ToastUtil.show(context, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> resultBean) {
                        dialog.dismiss();
                        ToastUtil.show(context, "修改成功");
                        EventBus.getDefault().post(EventFactory.create(1));
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void updateBottomButtons(Sku sku) {
        // For app types 3 and 4, and for type 2 unless swapping a SKU (purchase type 7), all three
        // buttons are hidden. The method returns before any click listener is set.
        if ((purchaseType != 7 && AppFlavor.getAppType() == 2) ||
                AppFlavor.getAppType() == 3 ||
                AppFlavor.getAppType() == 4) {
            binding.but01.setVisibility(View.GONE);
            binding.but02.setVisibility(View.GONE);
            binding.but03.setVisibility(View.GONE);
            return;
        }

        //设置底部按钮
        if (purchaseType != 1 && purchaseType != 5) {
            binding.but01.setVisibility(View.GONE);
            binding.but02.setVisibility(View.GONE);
            binding.but03.setVisibility(View.VISIBLE);
            if (purchaseType == 2) {
                // 添加购物车
                binding.but03.setText("确认加入");
            } else if (purchaseType == 3 || purchaseType == 8 || purchaseType == 9 || purchaseType == 10 || purchaseType == 12) {
                //直接确认购买
                binding.but03.setText("确认下单");
            } else if (purchaseType == 4) {
                //修改购物车
                binding.but03.setText("确认");
            } else if (purchaseType == 6) {
                //普通参团
                binding.but03.setText("立即参团");
            } else if (purchaseType == 7) {
                //更换sku
                binding.but03.setText("确认更换");
            } else if (purchaseType == 11) {
                //加入购物袋
                binding.but03.setText("加入购物袋");
            }
        }
        // Group-buy labels. but01 shows the solo price: the selling price when it is above zero,
        // otherwise the origin price, and the combination price when the SKU is a combination good
        // with a positive combination price. That price is set only when the origin price is
        // non-empty. but02 shows the activity price. For example, selling "0" and origin "1999"
        // give "单独购买\n" followed by 1999 parsed as a long. Without a SKU, only the plain captions
        // are set.
        if (purchaseType == 5) {
            //拼团类型
            if (sku == null) {
                binding.but01.setText("单独购买");
                binding.but02.setText("发起拼团");
            } else {
                if (!TextUtils.isEmpty(sku.getOriginPrice())) {
                    //商品原价不为空
                    if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtil.compareDecimalStrings(sku.getSellingPrice(), "0") == 1) {
                        //设置优惠价格
                        binding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", LongUtils.parseLongSafe(sku.getSellingPrice())));
                    } else {
                        binding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", LongUtils.parseLongSafe(sku.getOriginPrice())));
                    }
                    if (sku.getIsCombinationGoods() == 1 && MoneyUtils.isPositiveLong(sku.getCombinationPrice())) {
                        //组合商品
                        binding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", sku.getCombinationPrice()));
                    }
                }
                if (!TextUtils.isEmpty(sku.getActivityPrice())) {
                    binding.but02.setText(PriceSpans.prefixedYuanPriceLarge("发起拼团\n", LongUtils.parseLongSafe(sku.getActivityPrice())));
                }
            }
            binding.but01.setBackgroundColor(Color.parseColor("#3B444D"));
            binding.but02.setBackgroundColor(Color.parseColor("#FF1A1A"));
        }
        // but01 and but02 refuse app types 2 to 4 outright, while but03 lets type 2 through for
        // purchase type 7. When the user is logged out, login runs first and the callback resumes
        // the same action. Context must be an Activity because of the cast.
        binding.but01.setOnClickListener(view -> {
            if (AppFlavor.getAppType() == 2 ||
                    AppFlavor.getAppType() == 3 ||
                    AppFlavor.getAppType() == 4) {
                ToastUtil.show(context, "此功能需前往当家APP体验");
                return;
            }
            if (!LoginCache.getInstance().isLoggedIn()) {
                LoginManager.loginWithCallback((Activity) context, v -> onPrimaryClick());
                return;
            }
            onPrimaryClick();
        });
        binding.but02.setOnClickListener(view -> {
            if (AppFlavor.getAppType() == 2 ||
                    AppFlavor.getAppType() == 3 ||
                    AppFlavor.getAppType() == 4) {
                ToastUtil.show(context, "此功能需前往当家APP体验");
                return;
            }
            if (!LoginCache.getInstance().isLoggedIn()) {
                LoginManager.loginWithCallback((Activity) context, v -> onGroupBuyClick());
                return;
            }
            onGroupBuyClick();
        });
        binding.but03.setOnClickListener(view -> {
            if ((purchaseType != 7 && AppFlavor.getAppType() == 2) ||
                    AppFlavor.getAppType() == 3 ||
                    AppFlavor.getAppType() == 4) {
                ToastUtil.show(context, "此功能需前往当家APP体验");
                return;
            }
            if (!LoginCache.getInstance().isLoggedIn()) {
                LoginManager.loginWithCallback((Activity) context, v -> onBottomButtonClick());
                return;
            }
            onBottomButtonClick();
        });
        // Opens the image viewer from the main image view, using whatever URL mainImageUrl holds
        // at click time.
        binding.beBig.setOnClickListener(view -> {
            ImagesActivity.start(BaseApplication.getInstance().getAppCompatDelegate(),
                    binding.mainImage, mainImageUrl);
        });

    }

    @SuppressLint("SetTextI18n")
    private void bindSkuListeners(long totalStock, GoodsInfoBean goodsInfo) {
        // These callbacks keep the stock text, the quantity cap, the price, the buttons and the
        // "已选"/"请选择" label in step with the SKU view.
        binding.skuData.setListener(new com.soltatro.library.widget.sku.view.OnSkuListener() {

            @Override
            public void onSkuSelected(Sku sku) {
                if (sku == null) {
                    return;
                }
                String tc = "";
                // Per-person limit suffix, left out for type 8. For example, singleQuantity 2 with
                // unit "件" gives "（每人限购2件）".
                if (sku.getSingleQuantity() > 0 && purchaseType != 8) {
                    tc = "（每人限购" + sku.getSingleQuantity() + sku.getUnitName() + "）";
                }
                // Only category type "2" shows a stock count; other categories show just the limit
                // suffix, or nothing.
                if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                    binding.stockQuantity.setText("库存" + sku.getStockQuantity() + goodsInfo.getUnitName() + tc);
                } else {
                    binding.stockQuantity.setText(tc);
                }
                //更新件数的库存
                binding.amountView.setGoodsStorage(sku.getStockQuantity());
                if (binding.amountView.getIntAmount() > sku.getStockQuantity()) {
                    binding.amountView.setText(1.0);
                }
                updatePrice(goodsInfo.getGoodsSku(), sku);

                // Joins the attribute values with "，" and drops the trailing separator, so values
                // 红 and XL give "已选：红，XL". This label is what the action guards test.
                StringBuilder builder = new StringBuilder();
                if (!CollectionUtils.isEmpty(sku.getAttributes())) {
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        builder.append(attribute.getValue()).append("，");
                    }
                }
                builder.deleteCharAt(builder.length() - 1);
                binding.pleaseSelect.setText("已选：" + builder.toString());
                mainImageUrl = sku.getMainImage();
                ImageLoadUtil.loadAnimatedImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
            }

            @Override
            public void onAttributeUnselected(SkuAttribute sa) {
                // Reverts to the whole goods. The URL becomes the first goods image, or stays
                // unchanged when there are no images. Stock text and the quantity cap go back to
                // the total stock, the price becomes the no-SKU range, and the label returns to a
                // "请选择" hint.
                if (!CollectionUtils.isEmpty(goodsInfo.getGoodsImagesList())) {
                    mainImageUrl = goodsInfo.getGoodsImagesList().get(0).getImageUrl();
                }
                ImageLoadUtil.loadAnimatedImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
                if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                    binding.stockQuantity.setText("库存" + totalStock + goodsInfo.getUnitName());
                } else {
                    binding.stockQuantity.setText("");
                }
                binding.amountView.setGoodsStorage(totalStock);
                updatePrice(goodsInfo.getGoodsSku(), null);
                updateSelectHint();
            }

            @Override
            public void onAttributeSelected(SkuAttribute sa) {
                // Only refreshes the hint that lists the attribute keys still without a value.
                updateSelectHint();
            }

        });

        // Each dismissal, whatever caused it, reports to onSelectionConfirmed. With "已选" in the
        // label, it passes text built from the label, the selected SKU and the quantity. Otherwise
        // it passes the raw label, a null SKU and 0. Each call of bindSkuListeners replaces this
        // listener.
        dialog.setOnDismissListener(dialogInterface -> {
            String noteInfo = binding.pleaseSelect.getText().toString();
            if (noteInfo.contains("已选")) {
                String[] data = noteInfo.split("，");
                StringBuilder builder = new StringBuilder();
                builder.append("已选：");
                for (int i = 0; i < data.length; i++) {
                    if (i == data.length - 1) {
                        builder.append(data[i]);
                    } else {
                        builder.append(data[i]).append("，");
                    }
                }
                onSelectionConfirmed(builder.toString(), binding.skuData.getSelectedSku(), binding.amountView.getIntAmount());
            } else {
                onSelectionConfirmed(noteInfo, null, 0);
            }
        });

        // Changes are ignored until a SKU is selected. The single-order limit is checked first,
        // then the per-person limit (skipped for type 8); each exceeded limit resets the view with
        // a toast. Both checks compare the original entry, so with limits 5 and 3 an entry of 6 is
        // set to 5, then to 3. The final count is stored on the SKU as goodsNum.
        binding.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, double amount) {
                Sku skuStr = binding.skuData.getSelectedSku();

                if (skuStr == null) {
                    return; // 尚未选择sku或无商品规格则提示用户选择
                }
                int checkAmount = Double.valueOf(amount).intValue();
                if (skuStr.getOutSideSingleQuantity() > 0 && checkAmount > skuStr.getOutSideSingleQuantity()) {
                    ToastUtil.show(context, "当前商品单次限购" + skuStr.getOutSideSingleQuantity() + skuStr.getUnitName());
                    binding.amountView.setText(skuStr.getOutSideSingleQuantity());
                }
                if (skuStr.getSingleQuantity() > 0 && purchaseType != 8 && checkAmount > skuStr.getSingleQuantity()) {
                    ToastUtil.show(context, "当前商品每人限购" + skuStr.getSingleQuantity() + skuStr.getUnitName());
                    binding.amountView.setText(skuStr.getSingleQuantity());
                }
                skuStr.setGoodsNum(binding.amountView.getIntAmount());
            }

            @Override
            public void onAmountOutOfRange(double amount) {
                // A rejected amount above zero is reported as too many; zero or below is reported
                // as too few.
                if (amount > 0) {
                    ToastUtil.show(context, "数量超出范围");
                } else {
                    ToastUtil.show(context, "数量低于范围");
                }

            }
        });

        // Throttle drops rapid repeated taps. The dialog closes before the prompt opens. Call type
        // 3 and call type 1 each have their own prompt, and any other type opens a prompt with the
        // call id.
        binding.callArtisanLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
            if (goodsInfo.getCallSptType() == 3) {
                BaseApplication.getInstance().showExperiencePrompt72((Activity) context, "");
            } else if (goodsInfo.getCallSptType() == 1) {
                BaseApplication.getInstance().showExperiencePrompt66((Activity) context);
            } else {
                BaseApplication.getInstance().showExperiencePrompt64((Activity) context, goodsInfo.getCallSptId());
            }

            // 埋点
            EventTracker.onEvent((Activity) context, "goods_details_page_click", "立即预约-单工种");
        });
    }

    /**
     * With an empty list the paid service row is hidden. Otherwise the adapter gets the list, and
     * its selected price ids later feed addToCart and createOrder.
     */
    private void bindPaidServices(GoodsInfoBean goodsInfo) {
        if (CollectionUtils.isEmpty(goodsInfo.getPaidServiceList())) {
            binding.paidArv.setVisibility(View.GONE);
        } else {
            binding.paidArv.setVisibility(View.VISIBLE);
            paidServiceAdapter.setPaidServices(goodsInfo.getPaidServiceList());
        }
    }

    /**
     * Without a selection, shows "请选择：" plus the goods' unselected attribute names, with quantity
     * 1 if any stock exists and 0 otherwise. With a selection, pushes it into the SKU view and
     * restores the quantity, clamped first by the per-person limit and then by the single-order
     * limit; both apply here even for type 8. For example, amount 10 with limits 4 and 6 ends at
     * 4.
     */
    @SuppressLint("SetTextI18n")
    private void bindSelectedSku(GoodsInfoBean goodsInfo, long totalStock) {
        if (selectedSku == null) {
            binding.pleaseSelect.setText("请选择：" + goodsInfo.getUnselectedAttrName());
            if (totalStock > 0) {
                binding.amountView.setText(1.0);
            } else {
                binding.amountView.setText(0.0);
            }
            if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                binding.stockQuantity.setText("库存" + totalStock + goodsInfo.getUnitName());
            } else {
                binding.stockQuantity.setText("");
            }
        } else {
            binding.skuData.setSelectedSku(selectedSku);
            StringBuilder builder = new StringBuilder();
            if (!CollectionUtils.isEmpty(selectedSku.getAttributes())) {
                for (SkuAttribute attribute : selectedSku.getAttributes()) {
                    builder.append(attribute.getValue()).append("，");
                }
            }
            builder.deleteCharAt(builder.length() - 1);
            binding.pleaseSelect.setText("已选：" + builder.toString());
            binding.amountView.setText(amount);
            // 限购数量为0时表示不限购
            if (selectedSku.getSingleQuantity() > 0 && amount > selectedSku.getSingleQuantity()) {
                amount = selectedSku.getSingleQuantity();
                binding.amountView.setText(selectedSku.getSingleQuantity());
            }
            if (selectedSku.getOutSideSingleQuantity() > 0 && amount > selectedSku.getOutSideSingleQuantity()) {
                amount = selectedSku.getOutSideSingleQuantity();
                binding.amountView.setText(selectedSku.getOutSideSingleQuantity());
            }
            mainImageUrl = selectedSku.getMainImage();
            ImageLoadUtil.loadAnimatedImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
            String tc = "";
            if (selectedSku.getSingleQuantity() > 0 && purchaseType != 8) {
                tc = "（每人限购" + selectedSku.getSingleQuantity() + selectedSku.getUnitName() + "）";
            }
            if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                binding.stockQuantity.setText("库存" + selectedSku.getStockQuantity() + goodsInfo.getUnitName() + tc);
            } else {
                binding.stockQuantity.setText(tc);

            }
        }
    }

    /**
     * SKU beans without spec values are skipped, so they are neither listed nor counted in total
     * stock. Selection priority starts with a match on selectedSkuId, which overrides an earlier
     * default match. Next, when isShow is true, selectedSkuId is not "NULL" and the goods' default
     * SKU has stock, that default SKU's id is matched.
     */
    private void bindSkuList(GoodsInfoBean goodsInfo, boolean isShow) {
        List<GoodsSkuBean> skus = goodsInfo.getGoodsSkuList();
        if (CollectionUtils.isNotEmpty(goodsInfo.getGoodsImagesList())) {
            mainImageUrl = goodsInfo.getGoodsImagesList().get(0).getImageUrl();
        }
        ImageLoadUtil.loadAnimatedImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
        long totalStock = 0;
        List<Sku> mSkuList = new ArrayList<>();
        for (GoodsSkuBean skuBean : skus) {
            if (CollectionUtils.isEmpty(skuBean.getGoodsSkuMmSpecsValList())) {
                continue;
            }
            Sku sku = buildSku(goodsInfo, skuBean);
            // Sums each SKU's stock, which is activity stock where buildSku replaced it. For
            // example, stocks 2, 0 and 5 give 7.
            totalStock += sku.getStockQuantity();
            if (TextUtils.isEmpty(selectedSkuId) == false && selectedSkuId.equals(sku.getId())) {
                selectedSku = sku;
            }
            if (selectedSku == null && goodsInfo.getGoodsSku() != null && goodsInfo.getGoodsSku().getStockNum() > 0 && !"NULL".equals(selectedSkuId) && isShow) {
                if (TextUtils.isEmpty(goodsInfo.getGoodsSku().getGoodsSkuId()) == false
                        && goodsInfo.getGoodsSku().getGoodsSkuId().equals(sku.getId())) {
                    selectedSku = sku;
                }
            }
            mSkuList.add(sku);
        }

        // After the list is set, any selection the SKU view reports wins over the one found above.
        // If none is found and isShow is true, the first in-stock SKU is used.
        binding.skuData.setSkuList(mSkuList, isShow);
        if (binding.skuData.getSelectedSku() != null) {
            selectedSku = binding.skuData.getSelectedSku();
        }
        if (selectedSku == null && !CollectionUtils.isEmpty(mSkuList) && isShow) {
            selectedSku = findFirstInStockSku(mSkuList);
        }
        // The quantity cap is set to the total stock even when a SKU is selected, because
        // bindSelectedSku does not set a cap; onSkuSelected narrows it later. Listeners are
        // attached last, after the initial values are in place.
        bindSelectedSku(goodsInfo, totalStock);
        binding.amountView.setGoodsStorage(totalStock);
        updatePrice(goodsInfo.getGoodsSku(), selectedSku);
        bindSkuListeners(totalStock, goodsInfo);
    }

    /**
     * 优选商品绑定商品组
     *
     * @param sku 商品目标sku
     */
    private void bindCombination(Sku sku) {
        // Shows the combination group only when the SKU carries combination items, and hands them
        // to the adapter.
        if (CollectionUtils.isEmpty(sku.getCombinationSkuList())) {
            binding.combinationLayout.setVisibility(View.GONE);
        } else {
            binding.combinationLayout.setVisibility(View.VISIBLE);
            combinationAdapter.setData(sku.getCombinationSkuList());
        }
    }

    /**
     * With no SKU, first hides all five badges. If the goods' default SKU has an activity, it
     * shows "N人团" for activity type 0 or the limited-time badge otherwise; type 8 skips this. The
     * price shows one value or a min-max range, for example "¥" + formatYuan(min) + "-" +
     * formatYuan(max). Buttons get no SKU, and the combination group is hidden.
     */
    @SuppressLint("SetTextI18n")
    private void updatePrice(GoodsSkuBean goodsSku, Sku sku) {

        // sku =跟踪当前选中的型号，用来更新控制底部按钮
        if (sku == null) {
            binding.activityTag.setVisibility(View.GONE);
            binding.limitBuy.setVisibility(View.GONE);
            binding.activityOldPrice.setVisibility(View.GONE);
            binding.svipBg.setVisibility(View.GONE);
            binding.subsidyContent.setVisibility(View.GONE);
            if (goodsSku != null && goodsSku.getGoodsSkuActivity() != null) {
                GoodsSkuActivityBean goodsSkuActivityBean = goodsSku.getGoodsSkuActivity();
                if (purchaseType != 8) {
                    if (goodsSkuActivityBean.getTypeCode() == 0) {//  0是团购活动 1限时特惠
                        binding.activityTag.setVisibility(View.VISIBLE);
                        binding.activityTag.setText(goodsSkuActivityBean.getNumber() + "人团");
                    } else {
                        binding.limitBuy.setVisibility(View.VISIBLE);
                    }
                }
            }
            String showPrice;
            if (minPrice == maxPrice) {
                showPrice = "¥" + MoneyUtils.formatYuan(minPrice);
            } else {
                showPrice = "¥" + MoneyUtils.formatYuan(minPrice) + "-" + MoneyUtils.formatYuan(maxPrice);
            }
            // Scales characters 0 to 1, the leading "¥", to 0.6.
            binding.price.setText(TextSpanUtils.relativeSizeText(showPrice, 0, 1, 0.6f));
            updateBottomButtons(null);
            binding.combinationLayout.setVisibility(View.GONE);
        } else {
            // With a SKU, the price, the button labels and the combination group all follow that
            // SKU.
            bindSkuPrice(sku);
            updateBottomButtons(sku);
            bindCombination(sku);
        }
    }

    /**
     * Lists the keys whose value is empty, joined by "/" with the trailing slash dropped. Unset 颜色
     * and 尺寸 give "请选择：颜色/尺寸"; the guards later turn these separators into tabs.
     */
    @SuppressLint("SetTextI18n")
    private void updateSelectHint() {
        List<SkuAttribute> selectedAttributeList = binding.skuData.getSelectedAttributeList();
        StringBuilder builder = new StringBuilder();
        for (SkuAttribute attribute : selectedAttributeList) {
            if (TextUtils.isEmpty(attribute.getValue())) {
                builder.append(attribute.getKey()).append("/");
            }
        }
        builder.deleteCharAt(builder.length() - 1);
        binding.pleaseSelect.setText("请选择：" + builder.toString());
    }

    @SuppressLint("SetTextI18n")
    private void bindSkuPrice(Sku sku) {
        // Resets all five badges so nothing from the previous SKU lingers.
        binding.activityTag.setVisibility(View.GONE);
        binding.activityOldPrice.setVisibility(View.GONE);
        binding.limitBuy.setVisibility(View.GONE);
        binding.svipBg.setVisibility(View.GONE);
        binding.subsidyContent.setVisibility(View.GONE);
        // Shows the subsidy only for a positive rebate. The prefix "开单享平台补贴再省 " is 10 characters
        // long, so the colored span from index 10 covers exactly the "¥" amount.
        if (MoneyUtils.isPositiveLong(sku.getBillRebateMoney())) {
            binding.subsidyContent.setVisibility(View.VISIBLE);
            String rebate = "¥" + MoneyUtils.formatYuan(sku.getBillRebateMoney());
            String text = "开单享平台补贴再省 " + rebate;
            binding.subsidyContent.setText(TextSpanUtils.largeColorText(text, 10, text.length(), Color.parseColor("#ff1a1a")));
        }
        // Activity pricing needs an activity price, an activity type and a purchase type other
        // than 8. For type 0, the reference price "单买价：" is the combination price for combination
        // goods, else a selling price above zero, else the origin price. For type 1, the
        // limited-time badge shows, and "原价：" only when the origin price is above zero.
        if (!TextUtils.isEmpty(sku.getActivityPrice()) && sku.getActivityType() != null && purchaseType != 8) {
            binding.activityOldPrice.setVisibility(View.VISIBLE);
            binding.price.setText(PriceSpans.yuanPrice(LongUtils.parseLongSafe(sku.getActivityPrice())));
            if (sku.getActivityType() == 0) {//  0是团购活动 1限时特惠
                binding.activityTag.setVisibility(View.VISIBLE);
                binding.activityTag.setText(sku.getNum() + "人团");
                if (sku.getIsCombinationGoods() == 1) {
                    //组合商品
                    binding.activityOldPrice.setText(PriceSpans.prefixedYuanPriceLarge("单买价：", sku.getCombinationPrice()));
                } else if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtil.compareDecimalStrings(sku.getSellingPrice(), "0") == 1) {
                    binding.activityOldPrice.setText(PriceSpans.prefixedYuanPriceLarge("单买价：", LongUtils.parseLongSafe(sku.getSellingPrice())));
                } else {
                    binding.activityOldPrice.setText(PriceSpans.prefixedYuanPriceLarge("单买价：", LongUtils.parseLongSafe(sku.getOriginPrice())));
                }
            } else if (sku.getActivityType() == 1) {//  0是团购活动 1限时特惠
                binding.limitBuy.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sku.getOriginPrice()) && BigDecimalUtil.compareDecimalStrings(sku.getOriginPrice(), "0") == 1) {
                    //商品原价不为空
                    binding.activityOldPrice.setText(PriceSpans.prefixedYuanPriceLarge("原价：", LongUtils.parseLongSafe(sku.getOriginPrice())));
                }
            }
        } else {
            // Without an activity, the origin price shows first. A selling price above zero
            // replaces it, shows the origin price as "原价：", and adds the svip badge when
            // priceTypeLabel is 2. A combination good with a positive combination price then
            // overrides everything and hides both the badge and the old price.
            binding.price.setText(PriceSpans.yuanPrice(LongUtils.parseLongSafe(sku.getOriginPrice())));
            if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtil.compareDecimalStrings(sku.getSellingPrice(), "0") == 1) {
                if (sku.getPriceTypeLabel() == 2) {
                    binding.svipBg.setVisibility(View.VISIBLE);
                }
                binding.activityOldPrice.setVisibility(View.VISIBLE);
                binding.price.setText(PriceSpans.yuanPrice(LongUtils.parseLongSafe(sku.getSellingPrice())));
                binding.activityOldPrice.setText(PriceSpans.prefixedYuanPriceLarge("原价：", LongUtils.parseLongSafe(sku.getOriginPrice())));
            }
            if (sku.getIsCombinationGoods() == 1 && MoneyUtils.isPositiveLong(sku.getCombinationPrice())) {
                //组合商品
                binding.svipBg.setVisibility(View.GONE);
                binding.activityOldPrice.setVisibility(View.GONE);
                binding.price.setText(PriceSpans.yuanPrice(LongUtils.valueOrZero(sku.getCombinationPrice())));
            }
        }
    }

    /**
     * Uses the shared selection guard. Callers must set buyNow beforehand, because
     * lockStockAndOrder and createOrder read it.
     */
    private void submitOrder() {
        Sku selectedSku = binding.skuData.getSelectedSku();
        if (!binding.pleaseSelect.getText().toString().contains("已选") || selectedSku == null) {
            String hint = binding.pleaseSelect.getText().toString().replace("：", "\t").replace("/", "\t");
            ToastUtil.show(context, hint);
            return;
        }
        lockStockAndOrder(selectedSku);
    }

    /**
     * 筛选第一个库存大于0的商品
     */
    private Sku findFirstInStockSku(List<Sku> mSkuList) {
        // Returns the first non-null SKU with stock above zero. It returns null when the list is
        // empty or everything is sold out, which leaves the no-selection display in place.
        if (CollectionUtils.isEmpty(mSkuList)) {
            return null;
        }
        for (Sku sku : mSkuList) {
            if (sku != null && sku.getStockQuantity() > 0) {
                return sku;
            }
        }
        return null;
    }

    /**
     * The call layout appears only for category "1" with isTurnOn 1 and a call type other than 3.
     * Type 4 hides the quantity row, but the hidden amount view still supplies the quantity
     * modifyCartItem sends, which bindSelectedSku set from the preselected amount.
     */
    private void bindCallArtisan(GoodsInfoBean goodsInfo) {
        if ("1".equals(goodsInfo.getCategoryGoodsType())) {
            if ((goodsInfo.getIsTurnOn() == 1) && goodsInfo.getCallSptType() != 3) {
                binding.callArtisanLayout.setVisibility(View.VISIBLE);
            } else {
                binding.callArtisanLayout.setVisibility(View.GONE);
            }
        } else {
            binding.callArtisanLayout.setVisibility(View.GONE);
        }
        if (purchaseType == 4) {//修改购物车
            binding.numLayout.setVisibility(View.GONE);
            binding.amountView.setVisibility(View.GONE);
        } else {
            binding.numLayout.setVisibility(View.VISIBLE);
            binding.amountView.setVisibility(View.VISIBLE);
        }
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Must be called before display, since bindSkuList reads these values.
     */
    public void setSkuSelection(String skuId, int quantity, String cartItemId, List<String> paidServiceKeys) {
        this.selectedSkuId = skuId;
        this.amount = quantity;
        this.cartId = cartItemId;
        this.paidServiceIds = paidServiceKeys;
    }

    /**
     * buildSku copies this onto every Sku, so it must be set before display. createOrder sends it
     * on group orders.
     */
    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Passing true for isShow turns on the default and first-in-stock selection fallbacks.
     */
    public void displayWithDefaults(GoodsInfoBean goodsInfo) {
        display(goodsInfo, true);
    }

    @SuppressLint("SetTextI18n")
    public void display(GoodsInfoBean goodsInfo, boolean isShow) {
        // Returns without showing anything when the goods info is null or has no SKUs. The price
        // range is stored first because bindSkuList reaches updatePrice, which reads it.
        if (goodsInfo == null || CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
            return;
        }
        minPrice = goodsInfo.getMinPrice();
        maxPrice = goodsInfo.getMaxPrice();
        bindCallArtisan(goodsInfo);
        bindSkuList(goodsInfo, isShow);
        bindPaidServices(goodsInfo);
        dialog.show();
    }

    /**
     * 添加购物车
     */
    private void addToCart() {
        // After the guard, logs the click and sends the adapter's selected paid service ids. Both
        // outcomes dismiss the dialog. Error code "10501006" also posts event 4416, and success
        // posts event 1.
        Sku selectedSku = binding.skuData.getSelectedSku();
        if (!binding.pleaseSelect.getText().toString().contains("已选") || selectedSku == null) {
            String hint = binding.pleaseSelect.getText().toString().replace("：", "\t").replace("/", "\t");
            ToastUtil.show(context, hint);
            return;
        }
        EventTracker.onEvent((Activity) context, "goods_details_page_click", "加入购物车");
        List<String> paidServiceKeys = null;
        if (paidServiceAdapter != null) {
            paidServiceKeys = paidServiceAdapter.getSelectedPriceIds();
        }
        EshopRequests.addGoodsCart(selectedSku.getId(),
                binding.amountView.getIntAmount(),
                paidServiceKeys, new ResultCallback<Object>() {
                    @Override
                    public void onError(String code, String msg, Object data) {
                        dialog.dismiss();
                        ToastUtil.show(context, msg);
                        if ("10501006".equals(code)) {
                            EventBus.getDefault().post(EventFactory.create(4416));
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> resultBean) {
                        dialog.dismiss();
                        EventBus.getDefault().post(EventFactory.create(1));
                        ToastUtil.show(context, "成功加入购物车");
                    }
                });
    }

    /**
     * but01: for group buying (type 5), this is a solo purchase with buyNow true; every other type
     * adds to the cart.
     */
    private void onPrimaryClick() {
        if (purchaseType == 5) {
            buyNow = true;
            submitOrder();
        } else {
            addToCart();
        }
    }

    /**
     * but02: type 5 switches to a group order. Other types submit with buyNow unchanged, which is
     * true unless an earlier click cleared it.
     */
    private void onGroupBuyClick() {
        if (purchaseType == 5) {
            buyNow = false;
        }
        submitOrder();
    }

    /**
     * Dispatches but03 by purchase type. Types 7 and 11 make no request: they store the count on
     * the SKU, hand it to onSkuChanged and close. Type 8 buys outright, while 9 and 6 go through
     * the group path. Unlisted types, including 1 and 5, do nothing here.
     */
    private void onBottomButtonClick() {
        if (purchaseType == 3 ||
                purchaseType == 10 ||
                purchaseType == 12) {
            submitOrder();
        } else if (purchaseType == 2) {
            addToCart();
        } else if (purchaseType == 4) {
            modifyCartItem();
        } else if (purchaseType == 7 || purchaseType == 11) {
            Sku selectedSku = binding.skuData.getSelectedSku();
            if (!binding.pleaseSelect.getText().toString().contains("已选") || selectedSku == null) {
                String hint = binding.pleaseSelect.getText().toString().replace("：", "\t").replace("/", "\t");
                ToastUtil.show(context, hint);
                return;
            }
            //确认更换
            selectedSku.setGoodsNum(binding.amountView.getIntAmount());
            onSkuChanged(selectedSku);
            dialog.dismiss();
        } else if (purchaseType == 8) {
            buyNow = true;
            submitOrder();
        } else if (purchaseType == 9 || purchaseType == 6) {
            buyNow = false;
            submitOrder();
        }
    }

    /**
     * Receives the SKU chosen under types 7 and 11, with goodsNum already set; the body is empty
     * in this class.
     */
    public void onSkuChanged(Sku sku) {

    }

    /**
     * Maps a SKU bean: the svip price becomes the selling price and the marketing price becomes
     * the origin price. Each Sku starts with quantity 1 and in stock. The single-order limit is
     * set only for a positive singleNum. An activity supplies type, price, group size, id and the
     * per-person limit. Activity stock replaces the normal stock except for type 8. Attributes
     * follow the spec list order.
     */
    private Sku buildSku(GoodsInfoBean goodsInfo, GoodsSkuBean skuBean) {
        Sku sku = new Sku();
        sku.setGoodsNum(1);
        sku.setUnitName(goodsInfo.getUnitName());
        sku.setGoodsName(goodsInfo.getGoodsName());
        sku.setGoodsId(goodsInfo.getGoodsId());
        sku.setId(skuBean.getGoodsSkuId());
        sku.setInStock(true);
        sku.setMainImage(skuBean.getImageUrl());
        sku.setSellingPrice(skuBean.getSvipPrice());
        sku.setOriginPrice(skuBean.getMarketingPrice());
        sku.setStockQuantity(skuBean.getStockNum());
        sku.setUserGroupId(userGroupId);
        sku.setPriceTypeLabel(skuBean.getPriceTypeLabel());
        sku.setBillRebateMoney(skuBean.getBillRebateMoney());
        sku.setCombinationSkuList(skuBean.getCombinationSkuList());
        sku.setIsCombinationGoods(goodsInfo.getIsCombinationGoods());
        sku.setCombinationPrice(skuBean.getCombinationPrice());
        if (MoneyUtils.isPositiveInt(skuBean.getSingleNum())) {
            sku.setOutSideSingleQuantity(skuBean.getSingleNum());
        }
        // 设置商品的 活动价和原单价
        GoodsSkuActivityBean activityBean = skuBean.getGoodsSkuActivity();
        if (activityBean != null) {
            sku.setActivityType(activityBean.getTypeCode());
            sku.setActivityPrice(activityBean.getActivityPrice());
            sku.setNum(activityBean.getNumber());
            sku.setActivityId(activityBean.getActivityId());
            if (purchaseType != 8) {
                sku.setStockQuantity(activityBean.getStockNum());
            }
            sku.setSingleQuantity(activityBean.getSingleNum());
        }
        List<SkuAttribute> attributeList = new ArrayList<>();
        for (GoodsSkuAndSpecBean item : skuBean.getGoodsSkuMmSpecsValList()) {
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey(item.getSpecsName());
            attribute.setValue(item.getSpecsValName());
            attributeList.add(attribute);
        }
        sku.setAttributes(attributeList);
        return sku;
    }

    /**
     * 核对商品库存和限购数量等
     */
    private void lockStockAndOrder(Sku sku) {
        // Shows the loading dialog, then checks quantity and SKU, sending the activity id only for
        // group orders. Both outcomes close the loading dialog, and only success continues to
        // createOrder, so the order prompt never opens after a failed check.
        RefreshDialog.show((Activity) context);
        EshopRequests.checkBuy(binding.amountView.getIntAmount(),
                sku.getId(),
                buyNow ? null : sku.getActivityId(),
                new ResultCallback<Object>() {

                    @Override
                    public void onError(String code, String msg, Object data) {
                        RefreshDialog.dismiss();
                        ToastUtil.show(context, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> resultBean) {
                        RefreshDialog.dismiss();
                        createOrder(sku);
                    }
                });
    }

    /**
     * 创建订单
     */
    private void createOrder(Sku sku) {
        // Builds a one-element list, serialized by Gson into a JSON array holding one cart line
        // with quantity, SKU and the adapter's paid services.
        List<GoodsCartListBean> mGoodsCartList = new ArrayList<>();
        GoodsCartListBean cartListBean = new GoodsCartListBean();
        cartListBean.setShopCount(binding.amountView.getIntAmount());
        cartListBean.setGoodsSkuId(sku.getId());
        if (paidServiceAdapter != null) {// 存在付费服务
            cartListBean.setGoodsPaidServicePriceIds(paidServiceAdapter.getSelectedPriceIds());
        }
        // Group orders carry the user group id and the activity id. Direct purchases carry the
        // activity id only for activity type 1.
        if (!buyNow) {
            //拼团
            cartListBean.setUserGroupId(sku.getUserGroupId());
            cartListBean.setActivityId(sku.getActivityId());
            // 参团
            EventTracker.onEvent((Activity) context, "goods_details_page_click", "发起拼团");
        } else {
            if (sku.getActivityType() != null && sku.getActivityType() == 1) {
                cartListBean.setActivityId(sku.getActivityId());
            }
            EventTracker.onEvent((Activity) context, "goods_details_page_click", "立即购买");
        }
        mGoodsCartList.add(cartListBean);
        String content = new Gson().toJson(mGoodsCartList);
        // The last argument is -2 for purchase type 10 and 2 for every other type. The dialog is
        // dismissed after the prompt call.
        BaseApplication.getInstance().showExperiencePrompt78((Activity) context,
                content,
                shopId, purchaseType == 10 ? -2 : 2);
        dialog.dismiss();
    }
}
