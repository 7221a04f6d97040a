/*
 * Lombok bean. SearchLocActivity fills snippet and locAddress with the same address and never sets
 * selected.
 */
package com.soltatro.framework.location.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A place of the address search and its position.
 */
@Data
public class PoiBean implements Serializable {
    private String titleName;
    private String snippet;
    private String locAddress;
    private String cityName;
    private String ad;
    private LatLonBean point;
    private boolean selected;
}
