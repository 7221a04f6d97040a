/*
 * Serializable trio of a house's address, area and height, all kept as strings.
 */
package com.soltatro.framework.network.bean.houseinspectionapp;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseInfoBean implements Serializable {
    private String baseDataAddress;
    private String baseDataArea;
    private String baseDataHeight;
}
