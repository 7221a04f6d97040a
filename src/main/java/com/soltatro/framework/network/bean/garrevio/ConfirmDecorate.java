/*
 * Carries a house's village, type, building, unit, number, two areas, floor, lift flag, and
 * photos; the areas are Double wrappers that may be null.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * House facts the designer measured or confirmed.
 */
@Data
public class ConfirmDecorate {
    private String villageId;
    private String villageName;
    // 1: new house
    private Integer houseType;
    private String building;
    private String unit;
    private String number;
    private Double square;
    private Double buildSquare;
    private String floor;
    // 1: has a lift
    @Getter(AccessLevel.NONE)
    private Integer isElevator;
    private List<FileBean> images;

    public Integer isElevator() {
        return isElevator;
    }
}
