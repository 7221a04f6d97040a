/*
 * Both fields are boxed, so an answer that lacks either leaves it null rather than 0.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

/**
 * A call sent by a worker for the foreman's approval: the approval result (1 or 3 pending, 2 not
 * passed, 4 passed, as in the list) and the quoted total in fen.
 */
@Data
public class CallVerifyDetail {
    private Integer stewardApproveResult;
    private Long totalPrice;
}
