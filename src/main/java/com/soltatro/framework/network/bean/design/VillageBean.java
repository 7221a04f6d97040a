/*
 * A village's display name and id, nested in ConfirmAddressCacheBean.
 */
package com.soltatro.framework.network.bean.design;

import lombok.Data;

@Data
public class VillageBean {
    private String name;
    private String villageId;
}
