/*
 * Every number here is a wrapper (Double coordinates, a Long fee, Integer counts and flags), so
 * each may be null and needs a check before unboxing.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import lombok.Data;

/**
 * A work bill as its details page shows it: house, owner, appointment, skill and guarantee.
 */
@Data
public class GarreVioInfoBean {
    private String garreVioNo;
    private String houseId;
    private String houseAddress;
    private Double houseLat;
    private Double houseLng;
    private String ownerName;
    private String ownerMobile;
    private Long houseTotalFee;
    private String sptName;
    private String sptBgColor;
    private String sptColor;
    private Integer garreVioItemNum;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private String actualAppointmentTime;
    // 1: the appointment may be edited
    private Integer hasEditAppoint;
    private Integer hasGiveUpService;
    /**
     * Reuses HouseNoReasonRefund, the same type that RefundGoodsBean holds as noReasonRefund.
     */
    private HouseNoReasonRefund goodsGuarantee;
}
