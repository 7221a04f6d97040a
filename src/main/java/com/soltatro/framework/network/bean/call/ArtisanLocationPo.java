/*
 * Pairs a cityCode with a LocationBean location.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.house.po.LocationBean;

import lombok.Data;

@Data
public class ArtisanLocationPo {
    private String cityCode;
    private LocationBean location;
}
