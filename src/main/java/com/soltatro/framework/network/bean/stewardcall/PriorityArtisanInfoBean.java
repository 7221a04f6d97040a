/*
 * Carries a priority artisan's id and name through Lombok-generated accessors.
 */
package com.soltatro.framework.network.bean.stewardcall;

import lombok.Data;

@Data
public class PriorityArtisanInfoBean {
    /**
     * 优先工匠ID
     */
    private Long priorityArtisanId;

    /**
     * 优先工匠名称
     */
    private String priorityArtisanName;
}
