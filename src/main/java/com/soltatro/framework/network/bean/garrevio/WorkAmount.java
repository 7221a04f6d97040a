/*
 * Five money figures held as boxed Long values, each null when absent.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkAmount {
    private Long totalAmount;
    private Long floatingAmount;
    private Long refundAmount;
    private Long forfeitAmount;
    private Long paymentAmount;
}
