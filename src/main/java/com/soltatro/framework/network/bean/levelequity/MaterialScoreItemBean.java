/*
 * money is a Long and score a Double. The four date strings mark payment, delivery, refund success
 * and arbitrament, and itemExtDtoList adds extra ItemExtDto lines shown with the record.
 */
package com.soltatro.framework.network.bean.levelequity;

import java.util.List;

import lombok.Data;

/**
 * A material score change: the order it came from and by how much.
 */
@Data
public class MaterialScoreItemBean {
    // 1: a delivered order
    private Integer bizType;
    private String bizName;
    private Long money;
    // 1: added, else deducted
    private Integer scoreFlow;
    private Double score;
    private String orderPayDate;
    private String orderDeliverySendDate;
    private String orderRefundSuccessDate;
    private String arbitramentDate;
    private List<ItemExtDto> itemExtDtoList;
}
