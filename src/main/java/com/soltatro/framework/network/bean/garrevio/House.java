/*
 * Holds a house id, city code, address, and an area as a nullable Double.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class House {
    private String id;
    private String cityCode;
    private String address;
    private Double square;
}
