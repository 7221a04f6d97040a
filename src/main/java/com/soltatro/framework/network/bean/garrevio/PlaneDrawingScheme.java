/*
 * Each of the three image groups is a separate list, so any one group may be null or empty while
 * the others are filled.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A submitted floor plan scheme: its three groups of drawings and the remark.
 */
@Data
public class PlaneDrawingScheme {
    private List<FileBean> firstImages;
    private List<FileBean> secondImages;
    private List<FileBean> thirdImages;
    private String remark;
}
