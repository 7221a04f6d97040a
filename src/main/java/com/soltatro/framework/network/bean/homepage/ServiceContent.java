/*
 * A service name, its count as text and a unit name.
 */
package com.soltatro.framework.network.bean.homepage;

import lombok.Data;

@Data
public class ServiceContent {
    private String serviceName;
    private String statNumStr;
    private String unitName;
}
