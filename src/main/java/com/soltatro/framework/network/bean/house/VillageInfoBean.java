/*
 * Wraps the list of VillageBean entries in one holder object; the list stays null until it is set.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.design.VillageBean;

import java.util.List;

import lombok.Data;

/**
 * The residential compounds of a city.
 */
@Data
public class VillageInfoBean {
    private List<VillageBean> villageList;
}
