/*
 * Holds porterage fees as preformatted strings, together with an explain code.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class PorterageDtoBean {
    private String entryFeeStr;
    private String everyFloorFeeStr;
    private String explainCode;
}
