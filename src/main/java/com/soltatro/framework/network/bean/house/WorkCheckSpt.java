/*
 * Groups WorkCheckSptGood entries under sptName; hasSelect is a primitive int that defaults to 0.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class WorkCheckSpt {
    private int hasSelect;
    private List<WorkCheckSptGood> punchCheckAcceptItemList;
    private String sptName;
}
