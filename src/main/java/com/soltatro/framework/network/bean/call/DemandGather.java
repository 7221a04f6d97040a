/*
 * Wraps a list of SpaceSubjectBean results; the list itself may be null.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class DemandGather {
    private List<SpaceSubjectBean> spaceResultList;
}
