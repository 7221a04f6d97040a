/*
 * One refusal reason with id, text, extra text and a selection flag.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class RefuseOrderItemBean {
    /**
     * Lombok keeps the is prefix here: the getter is isSelect() and the setter setSelect().
     */
    private boolean isSelect;
    private String refuseReasonId;
    private String refuseReason;
    private String textValue;
}
