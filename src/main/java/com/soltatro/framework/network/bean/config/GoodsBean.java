/*
 * Carries one goods record as received from a network response, as plain private fields that each
 * getter and setter read or write directly, with no validation or conversion. The one computed
 * value is getUniformWagesPrice, which reads three of the price fields on every call and chooses
 * which one to format through MoneyUtils, so its result follows whatever the setters last stored.
 * Nothing is cached and no call order is required. Equality is plain object identity, because
 * equals and hashCode are not overridden.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import app.util2.MoneyUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 网络请求返回参数对应数据Bean
 */
public class GoodsBean {
    //id
    private String id;
    /**
     * Kept apart from id, and nothing in this class links the two. The same holds for name and
     * goodsName, and for price, goodsPrice and the other price fields.
     */
    private String goodsId;
    //商品标题
    private String name;
    //商品主图
    private FileBean goodsImage;
    //商品轮播图
    private FileBean goodsImages;
    //活动价
    private Long activityPrice;
    //销售只
    private int sales;
    /**
     * Counts, statuses and flags declared as primitive int or long read as 0 when never set, so a
     * 0 cannot be told apart from an absent value.
     */
    private long orderCount;
    private String goodsCode;
    private long residueTime;
    private String goodsSkuId;
    private int shelfStatus;
    /**
     * Long counts such as stockNum, totalNum and orderCount are not checked for negative values
     * anywhere in this class.
     */
    private long stockNum;
    /**
     * Boxed Long prices, unlike the primitive fields, stay null when absent. marketingPrice is the
     * last fallback of getUniformWagesPrice and is formatted without the positivity check applied
     * to the other two prices.
     */
    private Long marketingPrice;
    private String endDate;
    private String unitName;
    private String activityId;
    private int state;
    private String goodsName;
    private String orderItemId;
    private long totalNum;
    private String articleNumber;
    private int goodsStatus;
    /**
     * Held as BigDecimal, while shopCount below is a double, so the two counts follow different
     * arithmetic and rounding rules if callers combine them.
     */
    private BigDecimal sendCount;
    /**
     * Boxed Integer, so it can be null, and unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer activityTypeCode;
    private double shopCount;
    /**
     * homePageImage and goodsImage are separate FileBean references, and nothing here falls back
     * from one to the other or to the plain imageUrl string.
     */
    private FileBean homePageImage;
    /**
     * The getter and setter pass this list reference through unchanged, so getButtonList hands out
     * the bean's own list, which is null when nothing was set.
     */
    private List<ButtonBean> buttonList;
    private int isTurnOn;
    private int priceTypeLabel;
    private long number;
    private String preferredId;
    private int isSubscription;
    //收藏数
    private int favorites;
    private String storeName;
    private Long consumerRebateMoney;
    /**
     * Like buttonList, stored and returned as the same reference, with no copy and no empty-list
     * replacement for null.
     */
    private List<LabelBean> labelList;
    private String activityGoodsId;
    private Long billRebateMoney;
    private String specsValName;
    /**
     * Like the other Long prices it may be null, so getUniformWagesPrice filters it with
     * MoneyUtils.isPositiveLong before use.
     */
    private Long svipPrice;
    private String createDate;
    /**
     * Not read by getUniformWagesPrice, and neither are goodsPrice, proposalPrice or the rebate
     * amounts, so changing them leaves that method's output the same.
     */
    private Long price;
    private String billSptName;
    private String callSptId;
    private String imageUrl;
    private String scene;
    private int categoryGoodsType;
    private int sort;
    private String billSptId;
    private int isShowGoodsRebateLabel;
    private String specsVal;
    /**
     * Flag fields named is... are ints, not booleans, so any int can be stored, and nothing here
     * limits them to 0 or 1.
     */
    private int isNextDayArrive;
    private int productLabel;
    private Long goodsPrice;
    private int isInviteBill;
    /**
     * Typed with HouseNoReasonRefund from the house bean package, so this guarantee data has the
     * same shape as that type.
     */
    private HouseNoReasonRefund goodsGuarantee;
    private Long proposalPrice;
    private String categoryName;
    private String storeId;
    private int typeCode;
    private String categoryCode;
    private String callTitle;
    //单位
    private String unit;

    /**
     * Each getter returns its field directly. Long and Integer getters can return null, while
     * primitive getters return 0 for fields never set.
     */
    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    public Long getActivityPrice() {
        return activityPrice;
    }

    public Integer getActivityTypeCode() {
        return activityTypeCode;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public Long getBillRebateMoney() {
        return billRebateMoney;
    }

    public String getBillSptId() {
        return billSptId;
    }

    public String getBillSptName() {
        return billSptName;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public String getCallSptId() {
        return callSptId;
    }

    public String getCallTitle() {
        return callTitle;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryGoodsType() {
        return categoryGoodsType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getConsumerRebateMoney() {
        return consumerRebateMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFavorites() {
        return favorites;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public HouseNoReasonRefund getGoodsGuarantee() {
        return goodsGuarantee;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public FileBean getGoodsImage() {
        return goodsImage;
    }

    public FileBean getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public FileBean getHomePageImage() {
        return homePageImage;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsInviteBill() {
        return isInviteBill;
    }

    public int getIsNextDayArrive() {
        return isNextDayArrive;
    }

    public int getIsShowGoodsRebateLabel() {
        return isShowGoodsRebateLabel;
    }

    public int getIsSubscription() {
        return isSubscription;
    }

    public int getIsTurnOn() {
        return isTurnOn;
    }

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public Long getMarketingPrice() {
        return marketingPrice;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPreferredId() {
        return preferredId;
    }

    public Long getPrice() {
        return price;
    }

    public int getPriceTypeLabel() {
        return priceTypeLabel;
    }

    public int getProductLabel() {
        return productLabel;
    }

    public Long getProposalPrice() {
        return proposalPrice;
    }

    public long getResidueTime() {
        return residueTime;
    }

    public int getSales() {
        return sales;
    }

    public String getScene() {
        return scene;
    }

    public BigDecimal getSendCount() {
        return sendCount;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public double getShopCount() {
        return shopCount;
    }

    public int getSort() {
        return sort;
    }

    public String getSpecsVal() {
        return specsVal;
    }

    public String getSpecsValName() {
        return specsValName;
    }

    public int getState() {
        return state;
    }

    public long getStockNum() {
        return stockNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getSvipPrice() {
        return svipPrice;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public int getTypeCode() {
        return typeCode;
    }

    //                  < 活动价 > < Svip价 > <市场价>
    public String getUniformWagesPrice() {
        // Priority order: the first price that MoneyUtils.isPositiveLong accepts wins, checking
        // activityPrice first. For example, activityPrice 0, svipPrice 1990 and marketingPrice
        // 2990 skip this branch and return formatYuan(1990).
        if (MoneyUtils.isPositiveLong(activityPrice)) {
            // Returns at once, so svipPrice and marketingPrice are not read in this case.
            return MoneyUtils.formatYuan(activityPrice);
        } else if (MoneyUtils.isPositiveLong(svipPrice)) {
            return MoneyUtils.formatYuan(svipPrice);
        } else
            return MoneyUtils.formatYuan(marketingPrice);
    }

    /**
     * unit and unitName are two independent fields, and each getter returns only its own.
     */
    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Setters assign the argument with no validation, trimming or null check, so a caller can
     * store null into any boxed or reference field.
     */
    public void setActivityGoodsId(String activityGoodsId) {
        this.activityGoodsId = activityGoodsId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Changes the first choice of getUniformWagesPrice. Setting null, or a value isPositiveLong
     * rejects, passes the choice on to svipPrice.
     */
    public void setActivityPrice(Long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityTypeCode(Integer activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setBillRebateMoney(Long billRebateMoney) {
        this.billRebateMoney = billRebateMoney;
    }

    public void setBillSptId(String billSptId) {
        this.billSptId = billSptId;
    }

    public void setBillSptName(String billSptName) {
        this.billSptName = billSptName;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * through getButtonList.
     */
    public void setButtonList(List<ButtonBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCallSptId(String callSptId) {
        this.callSptId = callSptId;
    }

    public void setCallTitle(String callTitle) {
        this.callTitle = callTitle;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryGoodsType(int categoryGoodsType) {
        this.categoryGoodsType = categoryGoodsType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setConsumerRebateMoney(Long consumerRebateMoney) {
        this.consumerRebateMoney = consumerRebateMoney;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsGuarantee(HouseNoReasonRefund goodsGuarantee) {
        this.goodsGuarantee = goodsGuarantee;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(FileBean goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsImages(FileBean goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setHomePageImage(FileBean homePageImage) {
        this.homePageImage = homePageImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsInviteBill(int isInviteBill) {
        this.isInviteBill = isInviteBill;
    }

    public void setIsNextDayArrive(int isNextDayArrive) {
        this.isNextDayArrive = isNextDayArrive;
    }

    public void setIsShowGoodsRebateLabel(int isShowGoodsRebateLabel) {
        this.isShowGoodsRebateLabel = isShowGoodsRebateLabel;
    }

    public void setIsSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setIsTurnOn(int isTurnOn) {
        this.isTurnOn = isTurnOn;
    }

    /**
     * As with setButtonList, the list is kept by reference, not copied.
     */
    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    /**
     * marketingPrice is the last fallback of getUniformWagesPrice and is used as given when both
     * earlier prices are rejected.
     */
    public void setMarketingPrice(Long marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setOrderCount(long orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPreferredId(String preferredId) {
        this.preferredId = preferredId;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setPriceTypeLabel(int priceTypeLabel) {
        this.priceTypeLabel = priceTypeLabel;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProposalPrice(Long proposalPrice) {
        this.proposalPrice = proposalPrice;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Accepts any BigDecimal, including null, and keeps its scale as passed.
     */
    public void setSendCount(BigDecimal sendCount) {
        this.sendCount = sendCount;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    /**
     * A plain double, so fractional counts are kept, and NaN or infinity are not rejected.
     */
    public void setShopCount(double shopCount) {
        this.shopCount = shopCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecsVal(String specsVal) {
        this.specsVal = specsVal;
    }

    public void setSpecsValName(String specsValName) {
        this.specsValName = specsValName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Second choice of getUniformWagesPrice, consulted only when activityPrice is rejected.
     */
    public void setSvipPrice(Long svipPrice) {
        this.svipPrice = svipPrice;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Like every setter here it only assigns, so nothing recomputes or validates related values
     * after a change.
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
