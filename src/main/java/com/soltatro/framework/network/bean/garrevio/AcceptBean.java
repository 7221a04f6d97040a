/*
 * Pairs an acceptance item id with its name.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class AcceptBean {
    private String acceptItemId;
    private String acceptItemName;
}
