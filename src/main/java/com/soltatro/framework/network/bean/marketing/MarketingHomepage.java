/*
 * Homepage counters as boxed Integers: inspectionNotCall and callNotConstruction first, then a
 * total and an Inc value each for thumbs-up, recommends, fans, sharing and visitors.
 */
package com.soltatro.framework.network.bean.marketing;

import lombok.Data;

@Data
public class MarketingHomepage {
    private Integer inspectionNotCall;
    private Integer callNotConstruction;
    private Integer thumbUpCount;
    private Integer thumbUpInc;
    private Integer recommendCount;
    private Integer recommendInc;
    private Integer fansCount;
    private Integer fansInc;
    private Integer sharingCount;
    private Integer sharingInc;
    private Integer visitorCount;
    private Integer visitorInc;
}
