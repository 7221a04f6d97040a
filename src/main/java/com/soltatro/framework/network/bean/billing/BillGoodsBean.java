/*
 * Holds one row of a billing goods list as a plain serializable bean. Its getters and setters
 * store and return each field unchanged and check no values. The tag field marks a row as a header
 * or an item, so one list of these beans can hold both kinds, while goodsType, isEnable and the
 * other int flags hold small numeric codes. The only method with logic is myClone, which makes an
 * independent deep copy: it writes the object to a byte array with Java serialization and reads it
 * back.
 */
package com.soltatro.framework.network.bean.billing;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Implements Serializable because myClone relies on it, and every non-transient field, including
 * the FileBean image, passes through the byte stream during a copy.
 */
public class BillGoodsBean implements Serializable {

    private String id;

    private int tag;//0区别header 1区别item
    /**
     * 商品名称
     */
    private String goodsName;

    private String specsStr;    // 规格

    private String categoryId;

    private boolean isShowCommonTitle; // 是否显示常用商品顶部标题

    public boolean isShowCommonTitle() {
        return isShowCommonTitle;
    }

    public void setShowCommonTitle(boolean showCommonTitle) {
        isShowCommonTitle = showCommonTitle;
    }

    public void setUiOperationCategoryId(String uiOperationCategoryId) {
        this.uiOperationCategoryId = uiOperationCategoryId;
    }

    public String getUiOperationCategoryId() {
        return uiOperationCategoryId;
    }

    /**
     * Declared below its own accessors, which Java allows anywhere in a class body; like viewType,
     * this class only stores and returns it and never reads it itself.
     */
    private String uiOperationCategoryId;

    private int viewType;


    public String getRepairArtRemark() {
        return repairArtRemark;
    }

    public void setRepairArtRemark(String repairArtRemark) {
        this.repairArtRemark = repairArtRemark;
    }

    private String repairArtRemark;//补人工原因

    /**
     * Because this is a primitive int, a bean whose setter was never called reads 0 here, which is
     * the "cannot" value.
     */
    private int isReplenishArtificial; //是否可以补人工 0 不可以 1 可以 ,如果没有分配 那么是否可以补人工有供应商录入

    //    0 正常 1 人工补贴  2 暂时人工 3 工匠自购 4 监理、会员保障
    public int getGoodsType() {
        return goodsType;
    }

    /**
     * Accepts any int, so a value outside the 0 to 4 codes listed above is stored as given.
     */
    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * 商品类型(区别于tage)
     * 0 正常 1 人工补贴  2 暂时人工 3 工匠自购 4 监理、会员保障
     */
    private int goodsType;

    //商品类别（一级）
    private String categoryName;

    //商品编码(SKU)
    private String goodsCode;
    //商品导图
    private FileBean image;

    private String vgoodsId; // 商品vid

    //商品数量
    private int goodsNum;
    //报价单价
    private Long goodsPrice;

    private String createDate;    //创建日期

    /**
     * An int field defaults to 0, so a bean whose value was never set reads as out of stock.
     */
    private int isEnable;        //是否有货0无货1有货

    private int sort;           // 排序

    private String saleUnit;    // 销售单位

    private int typeNum;

    private int isCertification;   //是否认证0否1是

    private int hasCommonGoods;    //是否添加到常用商品 0否1是

    /**
     * Stored as a String rather than an int, so a mode is held as text such as "1" or "2", and an
     * unset bean holds null here rather than a default mode.
     */
    private String valuationMode;    //计价方式  1(newBie):按数量   2:打包计价

    private String packQuantity;    //包含数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Returns the boxed Long, which is null until a price is set, so a caller that unboxes it to a
     * long must check for null first.
     */
    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getHasCommonGoods() {
        return hasCommonGoods;
    }

    public void setHasCommonGoods(int hasCommonGoods) {
        this.hasCommonGoods = hasCommonGoods;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public String getSpecsStr() {
        return specsStr;
    }

    public void setSpecsStr(String specsStr) {
        this.specsStr = specsStr;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public FileBean getImage() {
        return image;
    }

    public void setImage(FileBean image) {
        this.image = image;
    }

    public int getGoodsNum() {
        return goodsNum;
    }


    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }


    public String getVgoodsId() {
        return vgoodsId;
    }

    public void setVgoodsId(String vgoodsId) {
        this.vgoodsId = vgoodsId;
    }

    /**
     * 复制一个对象
     */
    public BillGoodsBean myClone() {
        // Stays null if either stream step throws, so a failed copy reaches the caller as a null
        // return instead of an exception.
        BillGoodsBean copy = null;
        try {
            // 写入字节流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Writing this bean also writes every object it references, such as image; if image is
            // set and its class cannot be serialized, writeObject throws NotSerializableException,
            // which is an IOException and is caught below.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);

            // 分配内存，写入原始对象，生成新对象
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            // Reading from a new input stream over the written bytes builds fresh instances, so
            // later setter calls on the copy leave the original unchanged.
            ObjectInputStream ois = new ObjectInputStream(bis);

            // 返回新对象
            copy = (BillGoodsBean) ois.readObject();

        } catch (IOException e) {
            // The failure is only printed, and the method goes on to return null.
            e.printStackTrace();

        } catch (ClassNotFoundException e) {
            // Reached only when a class cannot be resolved while the bytes are read back.
            e.printStackTrace();
        }

        return copy;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(String packQuantity) {
        this.packQuantity = packQuantity;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public int getIsReplenishArtificial() {
        return isReplenishArtificial;
    }

    public void setIsReplenishArtificial(int isReplenishArtificial) {
        this.isReplenishArtificial = isReplenishArtificial;
    }
}
