/*
 * Groups a match list and grab order item with a collect status and two subject-info lists.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class CallDetailSpaceCollectBean {
    private String matchListId;
    private String grabOrderItemId;
    private int demandCollectStatus;
    private List<SubjectsInfoBean> spaceCollectList;
    private List<SubjectsInfoBean> houseDiagnoseResultList;
}
