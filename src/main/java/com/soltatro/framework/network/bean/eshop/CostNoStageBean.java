/*
 * Holds Group entries and a nullable hasOwner flag.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class CostNoStageBean {
    private List<Group> groupList;
    private Integer hasOwner;
}
