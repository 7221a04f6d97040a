/*
 * One space by id and name, with its list of SpaceCollectItemBean entries.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class SubmitSpaceSubjectBean {
    private List<SpaceCollectItemBean> spaceCollectItems;
    private Long spaceId;
    private String spaceName;
}
