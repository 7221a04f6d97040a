/*
 * Builds and binds the rows of a goods-detail parameter list in a RecyclerView, each row an
 * ArgumentItem with a title string resource, a value, a tip and an arrow flag. fillArguments takes
 * a GoodDetailBean and, depending on the argumentType fixed at construction, builds rows for spec,
 * delivery, carry and parameters (1), a single standard-service row (2), a nearest-store row
 * loaded asynchronously through location and a store search (3), or warranty, work-standard and
 * pricing rows (4). onItemClick resolves a row's title text and opens the matching dialog or
 * activity. The spec row opens a GoodsDetailsDialog whose confirmation comes back through
 * applySkuSelection, which rewrites row 0 and keeps skuId and quantity for the next dialog.
 * fillArguments must run before binds and clicks that read goodsInfo or detail.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;
import com.soltatro.framework.network.bean.eshop.TechnologyInfo;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.goods.activity.SeeWorkStandardActivity;
import com.soltatro.library.ui.goods.activity.StoreListActivity;
import com.soltatro.library.ui.goods.widget.AttrDialog;
import com.soltatro.library.ui.goods.widget.GoodsDetailsDialog;
import com.soltatro.library.ui.goods.widget.TextDialog;
import com.soltatro.library.ui.goods.widget.WarrantyDialog;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import org.jetbrains.annotations.NotNull;

import app.startup.AppFlavor;
import app.location.map.LocationHelper;
import app.renlavel.goodsbill.EshopRequests;
import app.api.goods.GoodsApi;
import app.network.callback.ResultCallback;
import app.util2.EventTracker;
import app.util2.CollectionUtils;
import app.util2.FormatUtil;
import app.util2.MoneyUtils;
import app.util2.Throttle;
import app.util2.LongUtils;
import app.agreement.FreightAgreementNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情参数信息（规格、配送、搬运、参数、施工标准、质保期、计价说明、门店）
 */
public class GoodsArgumentAdapter extends RecyclerListAdapter<GoodsArgumentAdapter.ArgumentItem> {

  /**
   * Data for one row. The text that titleRes resolves to also decides click handling and line
   * count, so it must equal the string literals compared in onItemClick and bindItem.
   */
  public static class ArgumentItem {

    int titleRes;
    String subtitle; //副标题
    String value; //参数值内容
    String tip;
    boolean showArrow;// 是否显示右箭头
    /**
     * bindItem shows the next-day badge only when this is 1; any other value hides it.
     */
    int buttonState = 0;// 0不显示 1次日达

    /**
     * Shorter constructor for rows without a badge; buttonState becomes 0.
     */
    public ArgumentItem(int titleRes, String subtitle, String value, String tip,
        boolean showArrow) {
      this(titleRes, subtitle, value, tip, showArrow, 0);
    }

    public void setTitleRes(int titleRes) {
      this.titleRes = titleRes;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public ArgumentItem(int titleRes, String subtitle, String value, String tip,
        boolean showArrow, int buttonState) {
      this.titleRes = titleRes;
      this.subtitle = subtitle;
      this.value = value;
      this.tip = tip;
      this.showArrow = showArrow;
      this.buttonState = buttonState;
    }
  }

  /**
   * Fixed per adapter: selects which row set fillArguments builds, and the value 2 also shows the
   * top service label in bindItem.
   */
  private final int argumentType;

  protected GoodsArgumentAdapter(CommonRecyclerView itemRecyclerView, ViewGroup parentView,
    int openLoadAnimation, int layoutManagerType, int argumentType) {
    // Starts with no data; rows arrive later through setItems in fillArguments or loadStores.
    super(null, itemRecyclerView, parentView, openLoadAnimation, layoutManagerType);
    this.argumentType = argumentType;
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  protected void onItemClick(int position) {
    // Drops taps that come too soon after an earlier one.
    if (!Throttle.tryAcquire()) {
      return;
    }

    ArgumentItem item = items.get(position);
    // Dispatch is on the resolved title text, not the resource id, so a row only reacts if its
    // resource text equals one of the case literals below.
    String title = context.getResources().getString(item.titleRes);
    switch (title) {
      case "选择":
      case "已选":
        if (goodsInfo != null && !CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
          // Checks run in order and the first match wins: shelf status must be 2, then saleMode 5
          // opens buy type 10, an SKU activity with typeCode 0 opens type 5, a goods extension
          // that forbids the cart opens type 12, and otherwise type 1.
          if (goodsInfo.getShelfStatus() != 2) {
            ToastUtil.show(context, "该商品未上架");
            return;
          }
          if (saleMode == 5) {
            showSkuDialog(10);
            return;
          }
          if (goodsInfo.getGoodsSku() != null && goodsInfo.getGoodsSku().getGoodsSkuActivity() != null
              && goodsInfo.getGoodsSku().getGoodsSkuActivity().getTypeCode() == 0) {
            showSkuDialog(5);
            return;
          }
          // 不能加入购物车
          if (extendInfo != null && extendInfo.getIsCanShopCart() == 0) {
            showSkuDialog(12);
            return;
          }
          showSkuDialog(1);
        } else {
          ToastUtil.show(context, "未获取到规格数据");
        }
        break;
      case "发货":
        // The delivery prompt needs a login; without one, the same prompt runs from the login
        // callback. receiveAddressId may come from setReceiveAddressId or from the freight info
        // read in fillArguments.
        if (LoginCache.getInstance().isLoggedIn()) {
          BaseApplication.getInstance().showExperiencePrompt120((Activity) context, receiveAddressId, 2);
        } else {
          LoginManager.loginWithCallback((Activity) context, v -> {
            BaseApplication.getInstance().showExperiencePrompt120((Activity) context, receiveAddressId, 2);
          });
        }
        break;
      case "门店":
        // Coordinates stay at 0.0 until loadLocation receives a location; a failed lookup leaves
        // them at their earlier values.
        StoreListActivity.start((Activity) context, latitude, longitude);
        break;
      case "施工标准":
      case "交付":
        if (detail != null && !CollectionUtils.isEmpty(detail.getTechnologyInfoList())) {
          // The technology list is passed to the activity as a Gson JSON string; an empty list
          // opens nothing.
          SeeWorkStandardActivity.start((Activity) context, new Gson().toJson(detail.getTechnologyInfoList()));
        }
        break;
      case "计价说明":
        // This row is created only by fillArguments type 4 when getValuationDesc is non-empty, so
        // goodsInfo is already set when it can be tapped.
        TextDialog.show(context, "计价说明", null, goodsInfo.getValuationDesc());
        break;
      case "质保期":
        // showArrow was set from a non-empty warranty description, so the dialog opens only when
        // there is text to show.
        if (item.showArrow) {
          new WarrantyDialog((Activity) context, "质保说明", goodsInfo.getWarrantyDesc()).show();
        }
        break;
      case "搬运":
        // Without an explain code the tap does nothing.
        if (goodsInfo == null || goodsInfo.getPorterageInfo() == null
            || TextUtils.isEmpty(goodsInfo.getPorterageInfo().getExplainCode())) {
          return;
        }
        FreightAgreementNavigator.openCartageAgreement((Activity) context, goodsInfo.getPorterageInfo().getExplainCode());
        break;
      case "参数":
        if (goodsInfo == null || CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
          return;
        }
        AttrDialog.show(context, "产品参数", goodsInfo.getGoodsAttrList(), null);
        break;
      case "起购":
        break;
    }
  }

  /**
   * Set from outside; when null, the cart restriction check in the spec click is skipped.
   */
  private GoodsExtendBean extendInfo;
  // location
  private double latitude, longitude;
  private GoodsInfoBean goodsInfo;
  //收货地址ID
  private String receiveAddressId;
  /**
   * Forwarded to the spec dialog as its user group id.
   */
  private String selectedAttr;
  /**
   * A value of 5 makes the spec row open buy type 10 before any other check.
   */
  private int saleMode;

  public void setSaleMode(int saleMode) {
    this.saleMode = saleMode;
  }

  public void setExtendInfo(GoodsExtendBean extendInfo) {
    this.extendInfo = extendInfo;
  }

  @Override
  protected void bindItem(CachedViewHolder holder, ArgumentItem item, int i) {
    TextView title = holder.findView(R.id.argument_title);
    TextView topServiceView = holder.findView(R.id.argument_top_service);
    TextView topView = holder.findView(R.id.argument_top);
    AutoLinearLayout bottomLayout = holder.findView(R.id.bottom_layout);
    RKAnimationButton rbNextDayArrive = holder.findView(R.id.next_day_arrive);
    TextView bottomView = holder.findView(R.id.argument_bottom);
    ImageView rightArrow = holder.findView(R.id.argument_right);
    RKAnimationLinearLayout callArtisanLayout = holder.findView(R.id.call_artisan_layout);

    title.setText(item.titleRes);
    topView.setText(item.value);

    // Holders are recycled, so optional parts are reset to GONE on every bind and turned on below
    // only when this row needs them.
    bottomLayout.setVisibility(View.GONE);
    callArtisanLayout.setVisibility(View.GONE);
    // The booking checks read goodsInfo only for the spec row, because the && chain stops when the
    // title test fails; spec rows exist only after fillArguments has set goodsInfo.
    String titleText = context.getResources().getString(item.titleRes);
    // 规格项中单工种商品展示立即预约
    if (("选择".equals(titleText) || "已选".equals(titleText))
            && "1".equals(goodsInfo.getCategoryGoodsType())
            && goodsInfo.getIsTurnOn() == 1
            && goodsInfo.getCallSptType() != 3) {
      callArtisanLayout.setVisibility(View.VISIBLE);
    }
    // 立即预约
    callArtisanLayout.setOnClickListener(v -> {
      if (Throttle.tryAcquire()) {
        // callSptType 3 opens prompt 72, 1 opens prompt 66, and any other value opens prompt 64
        // with the call id. The listener is attached on every row, but only a visible booking
        // layout can receive taps.
        if (goodsInfo.getCallSptType() == 3) {
          BaseApplication.getInstance().showExperiencePrompt72((Activity) context, "");
        } else {
          if (goodsInfo.getCallSptType() == 1) {
            BaseApplication.getInstance().showExperiencePrompt66((Activity) context);
          } else {
            BaseApplication.getInstance().showExperiencePrompt64((Activity) context, goodsInfo.getCallSptId());
          }
        }
        EventTracker.onEvent((Activity) context, "goods_details_page_click", "立即预约-单工种");
      }
    });
    if (!TextUtils.isEmpty(item.tip)) {
      // The bottom layout is shown when a row has a tip or the next-day badge, and stays hidden
      // when it has neither.
      bottomLayout.setVisibility(View.VISIBLE);
      bottomView.setVisibility(View.VISIBLE);
      bottomView.setText(item.tip);
    } else {
      bottomView.setVisibility(View.GONE);
    }

    if (item.buttonState == 1) {
      bottomLayout.setVisibility(View.VISIBLE);
      rbNextDayArrive.setVisibility(View.VISIBLE);
    } else {
      rbNextDayArrive.setVisibility(View.GONE);
    }

    // These titles can carry longer text, e.g. the warranty value from fillArguments type 4 holds
    // two lines joined by a newline.
    if ("施工标准".equals(context.getResources().getString(item.titleRes))
        || "发货".equals(context.getResources().getString(item.titleRes))
        || "质保期".equals(context.getResources().getString(item.titleRes))) {
      topView.setMaxLines(2);
    } else {
      topView.setMaxLines(1);
    }

    if (TextUtils.isEmpty(item.tip)) {
      bottomView.setVisibility(View.GONE);
    } else {
      bottomView.setVisibility(View.VISIBLE);
      bottomView.setText(item.tip);
    }
    // argumentType is fixed per adapter, so in a type 2 adapter every bound row shows the service
    // label.
    if(argumentType == 2) {
      topServiceView.setVisibility(View.VISIBLE);
    }
    
    if (item.showArrow) {
      rightArrow.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the arrow's space reserved, so rows are laid out the same with or without
      // an arrow.
      rightArrow.setVisibility(View.INVISIBLE);
    }
  }

  public void setSelectedAttr(String selectedAttr) {
    this.selectedAttr = selectedAttr;
  }

  /**
   * Rebuilt on every showSkuDialog call; only the latest instance is kept.
   */
  private GoodsDetailsDialog skuDialog;

  /**
   * Does nothing in this class; the dialog's onSkuChanged routes here so a subclass can react.
   */
  public void onSkuSelected(Sku selectedSku) {

  }

  /**
   * Does nothing in this class; applySkuSelection calls it with the matching GoodsSkuBean, or null
   * when no SKU was chosen.
   */
  public void onSkuBeanChanged(GoodsSkuBean selectedSku) {

  }

  public void showSkuDialog(int buyType) {
    // i is 1 only on the very first call, when no dialog was built yet, so only the first dialog
    // gets true as display's second argument.
    int i = 2;
    if (skuDialog == null) {
      i = 1;
    }
    if (skuDialog != null) {
      skuDialog = null;
    }
    // Anonymous subclass that routes a confirmed selection to applySkuSelection and each SKU
    // change to onSkuSelected.
    skuDialog = new GoodsDetailsDialog(parent.getContext(), buyType) {

      @Override
      public void onSelectionConfirmed(String selectIdsString, Sku sku, int quantity) {
        GoodsArgumentAdapter.this.applySkuSelection(selectIdsString, sku, quantity);
      }

      @Override
      public void onSkuChanged(Sku selectedSku) {
        GoodsArgumentAdapter.this.onSkuSelected(selectedSku);
      }

    };
    // Restores the last selection: skuId is null before any choice and skuIndex starts at 1.
    skuDialog.setSkuSelection(skuId, skuIndex, null, null);
    skuDialog.setUserGroupId(selectedAttr);
    skuDialog.setShopId(receiveAddressId);
    skuDialog.display(goodsInfo, i == 1);
  }

  private String skuId;
  /**
   * Holds the last confirmed quantity and is handed back to the next dialog.
   */
  private int skuIndex = 1;

  /**
   * Rewrites row 0, which fillArguments type 1 always builds first as the spec row, so this
   * assumes a type 1 list.
   */
  public void applySkuSelection(String selectIdsString, Sku selectedSku, int quantity) {
    // A string with "已选" becomes the value with the "已选：" prefix removed, and the title switches
    // to the already-selected resource.
    if (!TextUtils.isEmpty(selectIdsString) && selectIdsString.contains("已选")) {
      items.get(0).setValue(selectIdsString.replace("已选：", ""));
      items.get(0).setTitleRes(R.string.already);
    } else {
      // Otherwise the unselected attribute names are summarized: up to three parts joined by "/",
      // then "..." if more exist. "A/B/C/D/E" gives "A/B/C/...", while "A/B/C" stays "A/B/C".
      StringBuilder skuName = new StringBuilder();
      if (!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
        String unselectedAttrNameStr = goodsInfo.getUnselectedAttrName();
        String[] attrRawStrArr = unselectedAttrNameStr.split("/");
        for (int i = 0; i < attrRawStrArr.length; i++) {
          if (i < 3) {
            if (i == attrRawStrArr.length - 1) {
              skuName.append(attrRawStrArr[i]);
            } else {
              skuName.append(attrRawStrArr[i]).append("/");
            }
          } else if (i == 3) {
            skuName.append("...");
          }
        }
      }
      items.get(0).setValue(skuName.toString());
      items.get(0).setTitleRes(R.string.select);
    }
    skuIndex = quantity;
    // Calls onSkuBeanChanged for each SKU bean whose id matches the chosen SKU. With no SKU it
    // reports null and stores the literal "NULL", which the next dialog receives as its SKU id.
    if (null != selectedSku) {
      skuId = selectedSku.getId();
      if (goodsInfo != null && !CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
        for (GoodsSkuBean bean : goodsInfo.getGoodsSkuList()) {
          if (skuId.equals(bean.getGoodsSkuId())) {
            onSkuBeanChanged(bean);
          }
        }
      }
    } else {
      onSkuBeanChanged(null);
      skuId = "NULL";
    }
    // Rebinds all rows so row 0 shows its new title and value.
    notifyDataSetChanged();
  }

  /**
   * 更新已选规格
   */
  public void updateSelection(String selectIdsString, String skuId, int quantity) {
    if (!TextUtils.isEmpty(selectIdsString) && selectIdsString.contains("已选")) {
      items.get(0).setValue(selectIdsString.replace("已选：", ""));
      items.get(0).setTitleRes(R.string.already);
    } else {
      StringBuilder skuName = new StringBuilder();
      if (!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
        String unselectedAttrNameStr = goodsInfo.getUnselectedAttrName();
        String[] attrRawStrArr = unselectedAttrNameStr.split("/");
        for (int i = 0; i < attrRawStrArr.length; i++) {
          if (i < 3) {
            if (i == attrRawStrArr.length - 1) {
              skuName.append(attrRawStrArr[i]);
            } else {
              skuName.append(attrRawStrArr[i]).append("/");
            }
          } else if (i == 3) {
            skuName.append("...");
          }
        }
      }
      items.get(0).setValue(skuName.toString());
      items.get(0).setTitleRes(R.string.select);
    }
    this.skuIndex = quantity;
    if (!TextUtils.isEmpty(skuId)) {
      this.skuId = skuId;
    }
  }

  private GoodDetailBean detail;

  //收货地址Id
  public void setReceiveAddressId(String receiveAddressId) {
    this.receiveAddressId = receiveAddressId;
  }

  /**
   * 显示详情数据
   */
  public void fillArguments(GoodDetailBean goodDetailBean) {
    detail = goodDetailBean;
    goodsInfo = goodDetailBean.getGoodsInfo();
    List<ArgumentItem> items = new ArrayList<>();

    switch (argumentType) {
      case 1:    //规格、配送、搬运、参数
        StringBuilder skuName = new StringBuilder();
        if (!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
          String unselectedAttrNameStr = goodsInfo.getUnselectedAttrName();
          String[] attrRawStrArr = unselectedAttrNameStr.split("/");
          for (int i = 0; i < attrRawStrArr.length; i++) {
            if (i < 3) {
              if (i == attrRawStrArr.length - 1) {
                skuName.append(attrRawStrArr[i]);
              } else {
                skuName.append(attrRawStrArr[i]).append("/");
              }
            } else if (i == 3) {
              skuName.append("...");
            }
          }
        }
        // The spec row is always first; applySkuSelection and updateSelection rely on it being at
        // index 0.
        items.add(new ArgumentItem(R.string.select, "", skuName.toString(), "", true));
        
        // Category type "2" adds delivery, carry and parameter rows; any other category adds only
        // the minimum-amount row, and only when the floating gold value is non-zero.
        if ("2".equals(goodsInfo.getCategoryGoodsType())) {
          if (goodsInfo.getCustomFreightInfo() != null) {
            // Overwrites receiveAddressId so delivery clicks and the spec dialog use the freight
            // info's address.
            receiveAddressId = goodsInfo.getCustomFreightInfo().getReceiveAddressId();
            String freightArea = "";
            // In range with a positive single-order fee shows the threshold and the fee; in range
            // otherwise shows free shipping; out of range shows the exceeded notice. Every case
            // starts with the delivery area.
            if (goodsInfo.getCustomFreightInfo().getInRange() == 1) {
              if (MoneyUtils.isPositiveLong(goodsInfo.getCustomFreightInfo().getGiveOnceFee())) {
                freightArea = goodsInfo.getCustomFreightInfo().getFreightAddressArea() + " | 满" +
                        MoneyUtils.formatYuan(goodsInfo.getCustomFreightInfo().getFullMoneyGiveOnce())
                        + "元免运，不满收" + MoneyUtils.formatYuan(goodsInfo.getCustomFreightInfo().getGiveOnceFee()) + "元运费";
              } else {
                freightArea = goodsInfo.getCustomFreightInfo().getFreightAddressArea() + " | 免运费";
              }
            } else {
              freightArea = goodsInfo.getCustomFreightInfo().getFreightAddressArea() + " | 已超出配送范围";
            }
            
            // The next-day flag becomes buttonState, so a value of 1 shows the badge.
            items.add(new ArgumentItem(R.string.send, "",
                    freightArea, "配送至：" + goodsInfo.getCustomFreightInfo().getReceiveAddress(),
                    true, goodsInfo.getIsNextDayArrive()));
          } else { // 无运费信息时提示选择收货地址
            items.add(new ArgumentItem(R.string.send, "", "请选择收货地址",
                    "", true, 0));
          }
          
          if (goodsInfo.getPorterageInfo() != null) {
            items.add(
                    new ArgumentItem(R.string.carry, "", goodsInfo.getPorterageInfo().getEntryFeeStr(),
                            goodsInfo.getPorterageInfo().getEveryFloorFeeStr(), true));
          }
          
          //参数
          StringBuilder selectName = new StringBuilder();
          // Summarizes attribute names: the first is followed by a space, the second is appended,
          // and a third adds "..."; later ones are ignored. [A, B, C, D] gives "A B...".
          if (!CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
            for (int i = 0; i < goodsInfo.getGoodsAttrList().size(); i++) {
              if (i == 0) {
                selectName.append(goodsInfo.getGoodsAttrList().get(i).getAttrName()).append(" ");
              } else if (i == 1) {
                selectName.append(goodsInfo.getGoodsAttrList().get(i).getAttrName());
              } else if (i == 2) {
                selectName.append("...");
              }
            }
          }
          // Added even when there are no attributes, with an empty value.
          items.add(new ArgumentItem(R.string.argument, "", selectName.toString(), "", true));
        } else if (LongUtils.isNotNullOrZero(goodsInfo.getFloatingGold())) {
          items.add(new ArgumentItem(R.string.unsteady, "",
                  "当前商品最低购买金额为" + MoneyUtils.formatYuan(goodsInfo.getFloatingGold()) + "元", "", false));
        }
        setItems(items);
        break;
      case 2: //标准服务
        items.add(new ArgumentItem(R.string.done, "标准服务", "每项施工服务都有验收标准", "", true));
        setItems(items);
        break;
      case 3: //定位
        // No setItems here; the store row arrives later through loadLocation and loadStores.
        loadLocation();
        break;
      case 4:
        if (goodsInfo.getWarrantyDays() > 0 || goodsInfo
                .getBoughtWarrantyDays() > 0) {

          // Days are split into years and leftover days; a whole number of years prints as years.
          // 730 gives "2年", while 400 leaves 35 days over and prints "400天".
          long surplusDays = goodsInfo.getWarrantyDays() % 365;
          long surplusYears = goodsInfo.getWarrantyDays() / 365;
          long daysBought = goodsInfo.getBoughtWarrantyDays() % 365;
          long yearsBought = goodsInfo.getBoughtWarrantyDays() / 365;
          // 两种质保期都有且不同时分行展示
          if (goodsInfo.getWarrantyDays() > 0 && goodsInfo.getBoughtWarrantyDays() > 0
                  && goodsInfo.getWarrantyDays() != goodsInfo.getBoughtWarrantyDays()) {
            // Both periods exist and differ: the bought period comes first with its
            // platform-materials note, then the own period with its non-platform note, one per
            // line.
            String daysTv = daysBought == 0 ? yearsBought + "年" : goodsInfo.getBoughtWarrantyDays() + "天";
            String daysTvType = daysTv + "(使用平台内购买辅材施工)";
            String daysLocal = surplusDays == 0 ? surplusYears + "年" : goodsInfo.getWarrantyDays() + "天";
            String daysTvLocalType = daysLocal + "(使用非平台辅材施工)";
            String warrantyDescStr = daysTvType + "\n" + daysTvLocalType;

            ArgumentItem warrantyItem;
            warrantyItem = new ArgumentItem(R.string.warranty_day, "", warrantyDescStr,
                    "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc()));
            items.add(warrantyItem);
          } else { // 只有一种质保期
            // With only one period the bought one wins when positive, else the own one; when both
            // are equal and positive, the bought value is used.
            long warrantyDays = 0;
            if (goodsInfo.getWarrantyDays() > 0) {
              warrantyDays = goodsInfo.getWarrantyDays();
            }
            if (goodsInfo.getBoughtWarrantyDays() > 0) {
              warrantyDays = goodsInfo.getBoughtWarrantyDays();
            }

            long remainderDays = warrantyDays % 365;
            long warrantyDayYears = warrantyDays / 365;

            ArgumentItem warrantyItem;
            warrantyItem = new ArgumentItem(R.string.warranty_day, "", remainderDays == 0 ? warrantyDayYears + "年" :
                    warrantyDays + "天", "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc()));
            items.add(warrantyItem);
          }
        }

        if (!CollectionUtils.isEmpty(detail.getTechnologyInfoList())) {
          StringBuilder technologyName = new StringBuilder();
          for (TechnologyInfo bean : detail.getTechnologyInfoList()) {
            technologyName.append(bean.getName()).append("；");
          }
          // Names are joined with "；" and the trailing separator is cut off, so [A, B] gives
          // "A；B".
          items.add(new ArgumentItem(R.string.work_standard, "",
                  technologyName.substring(0, technologyName.toString().length() - 1), "", true));
        }
        if (!TextUtils.isEmpty(goodsInfo.getValuationDesc())) {
          items.add(new ArgumentItem(R.string.price_description, ""
                  , goodsInfo.getValuationDesc(), "", true));
        }
        // With no rows, it returns before onDataLoaded and setItems, so the list keeps what it
        // showed before.
        if (CollectionUtils.isEmpty(items)) {
          return;
        }
        onDataLoaded(argumentType);
        setItems(items);
        break;
    }
  }

  /**
   * Does nothing in this class. Type 4 calls it before setItems, while loadStores calls it after.
   */
  public void onDataLoaded(int argumentType) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.adapter_good_argument_layout;
  }

  @Override
  protected void setupRecyclerView(CommonRecyclerView itemRecyclerView, ViewGroup parentView) {

  }

  /**
   * Success stores the coordinates and failure keeps the old ones, and both paths go on to
   * loadStores.
   */
  private void loadLocation() {
    new LocationHelper(context) {

      @Override
      public void onLocation(@NotNull MapLocationBean bean) {
        latitude = bean.getLatitude();
        longitude = bean.getLongitude();
        loadStores();
      }

      @Override
      public void onFailure() {
        super.onFailure();
        loadStores();
      }
    };
  }
  
  @SuppressLint("DefaultLocale")
  private void loadStores() {
    // A fresh list for each load, filled by the callback.
    final List<ArgumentItem> items = new ArrayList<>();
    ResultCallback<PageResultBean<StoreListBean>> resultCallback = new ResultCallback<PageResultBean<StoreListBean>>() {

      @Override
      public void onSuccess(ResultBean<PageResultBean<StoreListBean>> resultBean) {
        PageResultBean<StoreListBean> returnBean = resultBean.getData();
        // A missing or empty page goes to onFailCode and adds no row.
        if (returnBean == null
                || CollectionUtils.isEmpty(returnBean.getList())) {
          onFailCode("00009999");
          return;
        }
        // Only the first store is used, and its distance is divided by 1000.0 before formatting,
        // so 2500 becomes 2.5 ahead of "km".
        StoreListBean store = returnBean.getList().get(0);
        items.add(new ArgumentItem(R.string.store, "",
                store.getName() + " " + FormatUtil.formatNumber(store.getDistance() / 1000.0) + "km",
                store.getAddress(), true));
        setItems(items);
        onDataLoaded(argumentType);
      }

      @Override
      public void onError(String code, String msg, Object data) {
      }
    };
    // App types 1 and 5 search through EshopRequests and type 2 through GoodsApi; any other type
    // sends no request, so no store row appears.
    switch (AppFlavor.getAppType()) {
      case 1:
      case 5:
        EshopRequests.searchStorefrontAppList(1  , latitude, longitude, resultCallback);
        break;
      case 2:
        GoodsApi.searchStorefrontList(1,latitude, longitude,  resultCallback);
        break;
    }
  }

}
