/*
 * Records one scored matter: its name, creation date string, Integer flow flag, and Double score.
 */
package com.soltatro.framework.network.bean.fraction;

import lombok.Data;

@Data
public class ServiceMatterItem {
    private String matterName;
    private String createdDate;
    // 1: added
    private Integer flow;
    private Double score;
}
