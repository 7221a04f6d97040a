/*
 * Bundles the house, work job, acceptance item, delivery, and Standard list under one
 * workAcceptItemId, along with an Integer submitForm.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * An acceptance item of a house with the work submitted for it.
 */
@Data
public class HouseWorkAcceptItemInfoBean {
    private String workAcceptItemId;
    // 2: self-checked item
    private Integer submitForm;
    private House house;
    private WorkJob workJob;
    private AcceptItem acceptItem;
    private AcceptDeliver acceptDeliver;
    private List<Standard> standardList;
}
