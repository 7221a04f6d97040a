/*
 * One statistic entry: type, name, total count, today's increase and an int light flag.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

/**
 * 审核中等
 */
@Data
public class ArtisanStatisticDto {
    private int type;
    private String name;
    private int count;
    private int todayIncCount;
    private int isLight;
}
