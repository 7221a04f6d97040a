/*
 * Holds the two sides as strings plus the adverts, so a ratio needs parsing first: "750" and "300"
 * give 2.5.
 */
package com.soltatro.framework.network.bean.config;

import java.util.List;

import lombok.Data;

/**
 * An advert place and its adverts; bitWidth:bitLength is the banner's aspect ratio.
 */
@Data
public class AdvertPlaceBean {
    private String bitWidth;
    private String bitLength;
    private List<AdvertsListBean> advertsList;
}
