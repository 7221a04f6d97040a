/*
 * Lombok data bean. SearchLocActivity's LocationHelper callback reads only latitude and longitude
 * from it.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

/**
 * The device's last located position and its address parts.
 */
@Data
public class MapLocationBean {
    private double latitude;
    private double longitude;
    private String address;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String adCode;
}
