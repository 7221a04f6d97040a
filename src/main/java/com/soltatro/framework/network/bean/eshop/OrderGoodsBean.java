package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品
 */
@Getter
@Setter
public class OrderGoodsBean {
    private String orderId;//订单id
    private String storeId;//店铺ID
    private String goodsId;//商品ID
    private FileBean goodsImageDto;//商品图片
    private String goodsImage;//商品图片
    private String orderItemId;//订单项ID
    private String orderRefundItemId;//售后订单ID
    private String orderNumber;//订单单号
    private String goodsSkuId;//商品规格ID
    private String goodsSkuCode;//商品规格编码
    private String snapshootId;//快照ID
    private String goodsName;//商品名称
    private String goodsCode;//商品编码
    /**
     * Money is held both as String (price, totalMoney) and as Long (svipPrice, actualPrice);
     * convert before comparing or adding across the two.
     */
    private String price;//零售价
    private String orderRemark;//订单附言
    /**
     * Primitive int fields default to 0 when never set, so 0 cannot be told apart from an absent
     * value.
     */
    private int priceType;
    /**
     * Counts are BigDecimal; compare them with compareTo, since equals also checks scale and
     * treats 1.0 and 1 as different.
     */
    private BigDecimal applyCount;//已申请售后数量
    private BigDecimal showCount;//售后操作可选(商品数量)
    private BigDecimal shopCount;//商品数量
    private String totalMoney;//商品总金额
    /**
     * Boxed Long amounts may be null, and unboxing a null in arithmetic throws
     * NullPointerException.
     */
    private Long svipPrice;//超省价
    private Long marketingPrice;//营销价格(折扣价/活动价/满减)
    private String couponMoney;//优惠券金额
    private Long applyRefundTotalMoney;//可申请退款总金额
    private String unitId;//计量单位ID
    private String unitName;//计量单位Name
    private String goodsSkuName;//商品规格
    private String freightMoney;//运费
    private String porterageMoney;//搬运费
    private String serviceMoney;//服务费
    private Integer isAfterSales;//是否支持售后
    private List<ButtonBean> buttonList;//顶部按钮
    private List<ButtonBean> moreButtonList;//更多
    private Long activityPrice;//活动价
    private Long actualPrice;//实际价格
    private int confirmNum;//确认单数量
    private int deliveryCount;//交货数量
    private String deliveryId;//交货单ID
    /**
     * For these 1/0 flags an unset field reads as 0, the "no" case.
     */
    private int isBuyPaid;//是否切换单(1是0否)
    private String deliveryItemId;//交货单商品项ID
    private int isConfigWarranty;//是否配置保修卡(1是0否)
    private long estimatedDuration;//工期
    private int categoryGoodsType;//商品类型(0服务,1实物)
    private int isSupportApplyWarranty;//是否申请质保服务(1是0否)
    private int isSupportBuyWarranty;//是否购买保修卡(1是0否)
    private PaidSpecsValBean warrantyGoodsDto;//购买的保修卡商品信息
    private String specsVal;//规格中间拼接的规格值
    private String actualTotalMoney;//实付总金额
    private String floatingMoney;//浮动金额
    private String commissionMoney;//佣金
    private int billNum;
    private BigDecimal receiveCount;
    private BigDecimal sendCount;
    private BigDecimal surplusCount;
    private BigDecimal makeCount;
    private int isWorkerEvents;//是否混发交货工序入账(1是0否已经入账)
    private int workerEventsStatus;//工人进场状态
    private HouseNoReasonRefund goodsGuarantee;//商品保修卡
    private String numberDesc;
    private List<FileBean> standardImageList;//提货单商品规格照片
    private String workerStartTime;//进场时间
    private int isEditGoods;//是否为编辑过的数量(0否1是)
    private String completeOrderTime;//完工时间
    private int workerStatus;//工人状态
    private BigDecimal returnCount;//退货数量

    private int isPlaceOrderBuy;//是否下单赠送(1赠送0非赠送)

    private PorterageDtoBean porterageDto;//搬运商品信息

}
