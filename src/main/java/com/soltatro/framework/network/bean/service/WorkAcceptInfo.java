/*
 * Groups acceptance result items with the current accept spt and the list of spt choices.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkAcceptInfo {
    private List<WorkResult> acceptItemList;
    private AcceptSpt acceptSpt;
    private List<SptBaseBean> acceptSptList;

    /**
     * acceptNum and isSelect are boxed Integers and may be null.
     */
    @Data
    public static class AcceptSpt {
        private Integer acceptNum;
        private Integer isSelect;
        private String sptName;
    }
}
