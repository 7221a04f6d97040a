/*
 * The delivered goods of one record with their total and creation date; the receipt state lives in
 * the nested ReceiveExtDto.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * One delivery of a work bill and whether the foreman received it.
 */
@Data
public class WorkDeliversRecordBean {
    private String createdDate;
    private Long totalMoney;
    private ReceiveExtDto receiveExtDto;
    private List<WorkGoodsBean> skuList;

    /**
     * Receipt details: a business id, a status code and its description text.
     */
    @Data
    public static class ReceiveExtDto {
        private String bizId;
        private Integer status;
        private String desc;
    }
}
