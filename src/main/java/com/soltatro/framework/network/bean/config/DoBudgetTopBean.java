/*
 * Holds the header data of a budget record as a mutable bean; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over all fields, with nested beans compared through their
 * own equals.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean;
import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 做预算数据模型，用于顶部数据
 */
@Data
public class DoBudgetTopBean {
    private String address; //地址
    private String artisanName; //工匠名称
    private String artisanId; //工匠id
    private FileBean avatarUrl; //头像地址
    private int browseNum; //浏览数量
    private CallRecordEvaluateBean callOrderEvaluate; //客户评价
    private SptBaseBean callSpt; //选择地址spt客户
    private String grabOrderItemId; //报价单明细ID
    private int hall; //厅
    /**
     * Boxed Long, so it can be null when absent, unlike the primitive counts, which default to
     * zero.
     */
    private Long listTotalPrice; //总价
    private String matchListId; //报价单id
    private String modifyDate; //最后修改时间
    private String nickname; //客户姓名
    private String ownerDecorateTypeName; //装修方式名称
    private int room; //房间数
    private double square; //房子面积
}
