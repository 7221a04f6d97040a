/*
 * A house name and a creation date string for one broadcast.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class GrabBroadcastBean {
    private String houseName;
    private String createDate;
}
