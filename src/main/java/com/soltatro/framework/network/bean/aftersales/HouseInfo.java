/*
 * Lombok adds a getter and a setter for both fields.
 */
package com.soltatro.framework.network.bean.aftersales;

import lombok.Data;

/**
 * A house of a user: its id and address.
 */
@Data
public class HouseInfo {
    private String houseId;
    private String address;
}
