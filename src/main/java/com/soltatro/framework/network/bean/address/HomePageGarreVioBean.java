/*
 * Lombok generates the getters, setters, toString and field-based equals/hashCode, so this class
 * only holds data. Nested beans carry the appointment, the guarantee and the extension list.
 */
package com.soltatro.framework.network.bean.address;

import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class HomePageGarreVioBean {
    private Integer bizStatus;

    private String houseName;

    private String receiveTime;

    private String replacementId;

    private SptBaseBean spt;

    /**
     * The amount is a whole-number long that is never null, and its display note is kept apart in
     * totalAmountRemark.
     */
    private long totalAmount;

    private String totalAmountRemark;

    private String userName;

    private int viewStatus;

    private List<GarreVioExtDtoListBean> garreVioExtDtoList;

    private String garreVioLabel;

    private String garreVioId;

    private WorkPkgAppointmentBean workPkgAppointmentDto;

    private int isNotReadReward;

    private int taskReminderCount;

    private HouseNoReasonRefund goodsGuarantee;

}
