/*
 * Gathers a goods' full detail in one flat response: pricing and SKUs, images and videos,
 * after-sales and warranty terms, freight and porterage, coupons and activities, store and
 * evaluations. Small nested types hold the banner, delivery evaluations and attribute names.
 * Primitive int flags read 0 when absent, while boxed fields stay null, so each check must match
 * its field's type.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;

import java.util.List;

import lombok.Data;

@Data
public class GoodsInfoBean {
    private List<String> activityBarrageList;
    private ActivityGroupBean activityGroupDetails;
    private Integer activityTypeCode;
    /**
     * afterSalesDays, boughtWarrantyDays and warrantyDays are ints, while standardWarranty and
     * stewardWarranty are nullable Longs.
     */
    private int afterSalesDays;
    private String afterSalesRemark;
    private BannerDto bannerDto;
    private String billSptId;
    private String billSptName;
    private int boughtWarrantyDays;
    private String callSptId;
    private int callSptType;
    private String callTitle;
    private String categoryGoodsType;
    private List<CouponBean> couponBatchList;
    /**
     * Two FreightInfoBean values of the same type are kept in separate fields.
     */
    private FreightInfoBean customFreightInfo;
    private Long floatingGold;
    private FreightInfoBean freightInfo;
    private List<GoodsArtisanDeliver> goodAcceptDeliverList;
    private List<GoodsAttr> goodsAttrList;
    private List<GoodsImageBean> goodsDetailImagesList;
    private GoodsEvaluateBean goodsEvaluate;
    private GoodsDeliverEvaluate goodsDeliverEvaluate;
    private String goodsId;
    private List<GoodsImageBean> goodsImagesList;
    private String goodsName;
    private GoodsSafeguardMessageBean goodsSafeguardMessageDto;
    /**
     * goodsSku holds one SKU and goodsSkuList all of them; nothing here keeps the single one
     * inside the list.
     */
    private GoodsSkuBean goodsSku;
    private List<GoodsSkuBean> goodsSkuList;
    private String imAccount;
    private int isCombinationGoods;
    private int isEditGoods;
    private int isInviteBill;
    private int isNextDayArrive;
    private int isTurnOn;
    /**
     * A price range as two nullable Longs; nothing here checks that minPrice is at most maxPrice.
     */
    private Long maxPrice;
    private Long minPrice;
    private int orderNumber;
    private List<FileBean> ownerStandardImagesList;
    private List<PaidServiceBan> paidServiceList;
    private PorterageDtoBean porterageInfo;
    private String processSubheading;
    private int productLabel;
    private int shelfStatus;
    /**
     * serviceDetailsHtml and standardWagesHtml hold HTML as raw strings.
     */
    private String serviceDetailsHtml;
    private Long standardWarranty;
    private String standardWagesHtml;
    private Long stewardWarranty;
    private String storeId;
    private GoodsStoreBean storeInfo;
    private String unitName;
    private String unselectedAttrName;
    private String valuationDesc;
    private List<GoodVideoBean> videoAndImageList;
    private int warrantyDays;
    private String warrantyDesc;

    /**
     * Banner link and guide text.
     */
    @Data
    public static class BannerDto {
        private String activityUrl;
        private String guideText;
    }

    /**
     * Wraps the evaluation forms in one further object level.
     */
    @Data
    public static class GoodsDeliverEvaluate {
        private List<EvaluateArtificialBean> formEvaluateList;
    }

    /**
     * Holds a single attribute name per entry.
     */
    @Data
    public static class GoodsAttr {
        private String attrName;
    }
}
