/*
 * One service demand string with a boxed isChoose flag that may be null.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class ServiceNeedBean {
    private Integer isChoose;
    private String serviceDemand;
}
