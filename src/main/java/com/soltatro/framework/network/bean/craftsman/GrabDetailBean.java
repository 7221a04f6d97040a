/*
 * Carries the details of one grab-order offer: the appointment window, distance, house and owner,
 * service hours, total price, parent order, design images, location, countdown and split work
 * items. Lombok generates a no-arg constructor, accessors and a builder, so an instance can be
 * filled through setters or built in one expression.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Builder relies on the all-args constructor, which Lombok does not add on its own once a no-arg
 * constructor is declared.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class GrabDetailBean {

    /**
     * The appointment bounds are plain strings, so no time format or start-before-end order is
     * enforced here.
     */
    private String appointmentEndTime;

    private String appointmentStartTime;

    /**
     *抢单id
     */
    private String dispatchOrderId;

    /**
     *距离
     */
    private String distance;

    /**
     *房子绑定名字
     */
    private String houseName;

    /**
     *房主
     */
    private String ownerName;

    /**
     *服务工时
     */
    private SptBaseBean spt;

    /**
     *总价格
     */
    private Long totalAmount;

    /**
     *主单id
     */
    private String garreVioId;

    /**
     *主单号
     */
    private String garreVioNo;

    /**
     * 发单时间
     */
    private String createDate;
    /**
     * 设计图
     */
    private List<FileBean> designImages;
    /**
     * 地址
     */
    private LocationBean location;
    /**
     * 抢单倒计时
     */
    private Long grabCountDown;
    /**
     * 抢单标签
     */
    private String grabLabel;
    /**
     * 拆单明细
     */
    private List<WorkItemBean> garreVioItemList;
    /**
     * 备注
     */
    private String remark;

}
