package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.cost.PriceInfo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields, so renaming a field
 * also renames its getter and setter.
 */
@Data
public class CallOrderDetailBean {

    private String addressId;// 地址ID
    private String callOrderId;// 呼唤单id
    private CallOrderInfoBean callOrderInfo;// 呼唤单信息
    /**
     * Status and flag fields are primitive ints that start at 0 and never hold null, so an unset
     * value reads the same as an explicit 0.
     */
    private int callStatus;// 呼唤单状态
    private CallTopInfoBean callAboveInfo;// 顶部渲染信息

    private int cancelSource;// 呼唤单取消来源
    private PriceInfo goodsBillInfo;// 商品账单信息
    private String grabOrderItemId;// 抢单ID
    private int isCanReCall;// 是否可重新呼唤
    private int orderStatus;// 订单处理状态

    private SptBaseBean sptInfo;// 业务行程详情
    private List<BottomProcessBean> bottomProcessList;// 详情 - 底部处理进度
    /**
     * This and houseDiagnoseInfo share one type; only the field name tells them apart.
     */
    private CallDetailSpaceCollectBean spaceCollectInfo;// 空间收集详情
    private CallDetailSpaceCollectBean houseDiagnoseInfo;// 房屋诊断详情
    private int callType;// 呼唤单类型
    private String houseDecorateTypeId;// 房屋装修方式ID
    private int demandCollectStatus;// 需求收集状态
    private CallDetailBottomBean bottomInfo;// 详情 - 底部信息
    private String realName;// 客户名称
    private String mobile;// 客户电话
    private CallRefundInfoBean callRefundInfo;// 退款信息
    private CallServiceInfoBean serviceInfo;// 服务信息
    private TalkConfirmApp talkConfirmInfo;// 谈单确认结果
    private int isValidPeriod;// 是否在有效期内
}
