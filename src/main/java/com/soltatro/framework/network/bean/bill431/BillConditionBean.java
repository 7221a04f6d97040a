/*
 * Two BillSkillBean lists, constructionSptList and materialSptList, of the same element type.
 */
package com.soltatro.framework.network.bean.bill431;

import java.util.List;

import lombok.Data;

@Data
public class BillConditionBean {
    private List<BillSkillBean> constructionSptList;
    private List<BillSkillBean> materialSptList;
}
