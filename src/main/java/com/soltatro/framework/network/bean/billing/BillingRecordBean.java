/*
 * Holds one billing record as a plain data bean: identifiers for the bill, house, supplier and
 * artisan, status flags stored as int codes, money totals, and lists of goods lines, images and
 * user photos. Every accessor stores or returns its field unchanged, with no validation, no
 * copying and no link kept between related fields. A record's goods lines are BillGoodsBean
 * objects held in billingGoods, so a caller reaches each line's price, quantity and tag through
 * that list. The int flags read 0 and the object fields read null until they are set.
 */
package com.soltatro.framework.network.bean.billing;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

/**
 * Unlike BillGoodsBean, it does not implement Serializable, so passing a record to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class BillingRecordBean {

    private String id;//记录id

    private String billId;//账单id

    /**
     * Stored apart from billingGoods and never computed from it in this class, so it can differ
     * from billingGoods.size() when only one of them is set.
     */
    private int goodsTotal;//商品总条数

    private int isBillingSelf;  //是否闲时记账    0否1是

    private String billingName;

    private String createDate;    //账单时间

    private int isConfirm;  //是否确认核销 0否 1是

    /**
     * Any int is accepted, so a code outside 0 to 2 is stored as given.
     */
    private int billType;    // 账单种类  0家具  1主材  2精算

    private int isShowShare;    //是否是共享模式（0不显示，1显示）

    private String shareMatchListId;     //共享模式对应的主材货单id

    private String sendId;

    private String userName;//工匠名称

    private int auditState; //审核状态 0未提交 1 平台待审核 2平台审核通过 3供应商待审核 4供应商审核通过 5供应商审核不通过(需求变更中)
    // 5平台审核不通过(需求变更中) -1平台审核不通过(终止)

    private int isShowCancelButton;    //显示钱款信息按钮


    /**
     * A boxed Long, so null means no total was set, unlike the int counts, which read 0. It is not
     * summed from the goods prices in billingGoods here, so callers must check it for null before
     * unboxing.
     */
    private Long goodsTotalMoney;//商品总额

    private String houseId;

    /**
     * The getter returns this same list object, so adding or removing lines through it changes
     * this record. The field is null until set, not an empty list.
     */
    private List<BillGoodsBean> billingGoods;     //账单商品详情

    private String sptId;      //供应商id

    private String sptName;      //供应商名称

    /**
     * spt and sptInfo are two separate SptBean fields, and sptId and sptName are not kept in step
     * with either of them; setting one leaves the others untouched.
     */
    private SptBean spt;     //供应商实体类

    private List<FileBean> goodsImages;//账单图片

    private String phone;//工匠手机号

    private String artisanId;    //工匠Id

    private int isShow;

    /**
     * Because this is a primitive int, the default 0 named in the comment is what a record reads
     * until setSourceType runs.
     */
    private int sourceType;//来源   25型定制产品 26C端人工补贴 27基础人工 默认0

    private String matchListId;


    private String realName; //工匠真实姓名

    private String garreVioId;    //工单Id

    private String name;

    private String cityCode;

    private String cityName;

    private String avatarUrl;    //工匠头像Url

    /**
     * Kept apart from repairArtRemark further down; each remark has its own accessors, and neither
     * is ever copied into the other.
     */
    private String replenishArtificialRemark;    //补充人工原因

    private int houseBilling;    //是否房产记账（0否1是）

    /**
     * Like billingGoods, this is null until set, and the getter returns the stored list itself,
     * not a copy.
     */
    private List<String> userPhotos;     //用户上传照片

    private int isNoUseBill; //是否封存账单 1是 0否

    private int isCancel;         // 是否撤销账单 1是 0否

    private SptBean sptInfo; // 台账供应商信息

    private int useStatus;  // 是否使用 0-未使用 1-已使用

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getMatchListId() {
        return matchListId;
    }

    public void setMatchListId(String matchListId) {
        this.matchListId = matchListId;
    }

    public String getGarreVioId() {
        return garreVioId;
    }

    public void setGarreVioId(String garreVioId) {
        this.garreVioId = garreVioId;
    }

    public int getIsShowCancelButton() {
        return isShowCancelButton;
    }

    public void setIsShowCancelButton(int isShowCancelButton) {
        this.isShowCancelButton = isShowCancelButton;
    }

    public String getReplenishArtificialRemark() {
        return replenishArtificialRemark;
    }

    public void setReplenishArtificialRemark(String replenishArtificialRemark) {
        this.replenishArtificialRemark = replenishArtificialRemark;
    }

    public String getRepairArtRemark() {
        return repairArtRemark;
    }

    public void setRepairArtRemark(String repairArtRemark) {
        this.repairArtRemark = repairArtRemark;
    }

    /**
     * Declared here, in the middle of the class beside its accessors, which Java allows; it has no
     * tie to replenishArtificialRemark.
     */
    private String repairArtRemark;//补人工原因

    public String getArtisanId() {
        return artisanId;
    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getIsBillingSelf() {
        return isBillingSelf;
    }

    public void setIsBillingSelf(int isBillingSelf) {
        this.isBillingSelf = isBillingSelf;
    }

    public int getHouseBilling() {
        return houseBilling;
    }

    public void setHouseBilling(int houseBilling) {
        this.houseBilling = houseBilling;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public List<String> getUserPhotos() {
        return userPhotos;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this record.
     */
    public void setUserPhotos(List<String> userPhotos) {
        this.userPhotos = userPhotos;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsNoUseBill() {
        return isNoUseBill;
    }

    public void setIsNoUseBill(int isNoUseBill) {
        this.isNoUseBill = isNoUseBill;
    }


    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public SptBean getSpt() {
        return spt;
    }

    public void setSpt(SptBean spt) {
        this.spt = spt;
    }

    public SptBean getSptInfo() {
        return sptInfo;
    }

    public void setSptInfo(SptBean sptInfo) {
        this.sptInfo = sptInfo;
    }

    public String getSptId() {
        return sptId;
    }

    public void setSptId(String sptId) {
        this.sptId = sptId;
    }

    public String getSptName() {
        return sptName;
    }

    public void setSptName(String sptName) {
        this.sptName = sptName;
    }

    public String getShareMatchListId() {
        return shareMatchListId;
    }

    public void setShareMatchListId(String shareMatchListId) {
        this.shareMatchListId = shareMatchListId;
    }

    public int getIsShowShare() {
        return isShowShare;
    }

    public void setIsShowShare(int isShowShare) {
        this.isShowShare = isShowShare;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getGoodsTotalMoney() {
        return goodsTotalMoney;
    }

    public void setGoodsTotalMoney(Long goodsTotalMoney) {
        this.goodsTotalMoney = goodsTotalMoney;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<BillGoodsBean> getBillingGoods() {
        return billingGoods;
    }

    public void setBillingGoods(List<BillGoodsBean> billingGoods) {
        this.billingGoods = billingGoods;
    }

    public List<FileBean> getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(List<FileBean> goodsImages) {
        this.goodsImages = goodsImages;
    }

    public String getBillingNum() {
        return billingNum;
    }

    public void setBillingNum(String billingNum) {
        this.billingNum = billingNum;
    }

    /**
     * Declared last, after its accessors; it is held as text and reads null until setBillingNum
     * runs.
     */
    private String billingNum;

}
