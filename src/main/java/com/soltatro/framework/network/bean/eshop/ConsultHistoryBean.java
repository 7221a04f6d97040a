/*
 * Pairs a refund application with its handling record.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class ConsultHistoryBean {
    private ApplyRecordBean applyRecord;
    private HandleRecordBean handleRecord;
}
