package com.soltatro.framework.network.bean.stewardcall;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  描述：支付订单 返回回来的bean
 */

//使用lombok注解，自动添加get/set/toString等方法（减少代码量）
@Data
//使用lombok注解，自动添加全参构造方法（减少代码量）
@AllArgsConstructor
//使用lombok注解，自动添加无参构造方法（减少代码量）
@NoArgsConstructor
//使用lombok注解，自动添加构造器模式（更加方便赋值并阅读）
@Builder
public class CallPlaceOrderDto {
    /**
     * 预约订单Id
     */
    private Long callOrderId;
    /**
     * 支付订单号
     */
    private String payOrderNumber;
    /**
     * 是否管家
     */
    private Integer isSteward;
    /**
     * 优先工匠校验结果码
     */
    private String checkPriorityArtisanResultCode;


}
