package com.soltatro.framework.network.bean.endwork;

import java.util.List;

import lombok.Data;

/**
 * A termination of service with the money left to split between owner and craftsman.
 */
@Data
public class EndWorkDetail {
    private String terminationId;
    private String garreVioId;
    private Long floatingGold;
    private Long ownerFloatMoney;
    private Long artisanFloatMoney;
    private List<EndWorkGoods> itemInfoDtoList;
}
