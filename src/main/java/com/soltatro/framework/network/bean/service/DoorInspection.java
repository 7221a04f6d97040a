/*
 * Groups one inspection's photo groups with its remark and its time text.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class DoorInspection {
    private List<PatrolImage> photoDtos;
    private String remark;
    private String timeStr;
}
