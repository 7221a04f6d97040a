/*
 * Holds one termination's ids, service name, date, status, remark and appeal link, plus its goods
 * lines; money appears both as totals here and per line in EndWorkGoods.
 */
package com.soltatro.framework.network.bean.endwork;

import java.util.List;

import lombok.Data;

/**
 * A termination of service with the money left to split between owner and craftsman.
 */
@Data
public class EndWorkDetail {
    private String terminationId;
    private String workTerminationNo;
    private String sptName;
    private String createdDate;
    // 1 waiting for the craftsman ... 11 finished, as in the termination list
    private Integer status;
    private String remark;
    private String appealId;
    private String garreVioId;
    /**
     * floatingGold and the owner and artisan float amounts are nullable Longs; nothing here
     * computes one from another.
     */
    private Long floatingGold;
    private Long ownerFloatMoney;
    private Long artisanFloatMoney;
    private List<EndWorkGoods> itemInfoDtoList;
}
