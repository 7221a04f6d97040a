/*
 * Pairs a disclosure item id with its name.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class DiscloseBean {
    private String discloseItemId;
    private String discloseItemName;
}
