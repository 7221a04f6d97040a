/*
 * Holds the artisan's name, an Integer deal status, a date string, and the counted ItemCheckNum
 * lines.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * One delivery that the foreman counted, with its goods.
 */
@Data
public class CheckNum {
    private String artisanName;
    private Integer dealStatus;
    private String createdDate;
    private List<ItemCheckNum> itemCheckNumList;
}
