/*
 * Lombok data holder pairing a revision string and id with a list of SpaceSubjectBean instances.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class SubjectWithVersionBean {
    private String revision;
    private String id;
    private List<SpaceSubjectBean> collectResultInstances;
}
