/*
 * A houseId with its address, userName and mobile strings.
 */
package com.soltatro.framework.network.bean.billing;

import lombok.Data;

@Data
public class SendHouseBean {
    private String address;
    private String houseId;
    private String mobile;
    private String userName;
}
