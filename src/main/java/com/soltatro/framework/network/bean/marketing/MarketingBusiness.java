/*
 * For each of report, fee and home page it keeps a boxed view count and a time string side by
 * side, so a count may be set while its time is null. sptBase and house hold the SptBean and
 * HouseBaseDto concerned.
 */
package com.soltatro.framework.network.bean.marketing;

import com.soltatro.framework.network.bean.homepage.HouseBaseDto;
import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

/**
 * What the owner of one house has seen (report, fee, home page) and when the order was placed.
 */
@Data
public class MarketingBusiness {
    private SptBean sptBase;
    private HouseBaseDto house;
    private Integer viewReportCount;
    private String viewReportTime;
    private Integer viewFeeCount;
    private String viewFeeTime;
    private Integer viewHomePageCount;
    private String viewHomePageTime;
    private String orderPlacementTime;
}
