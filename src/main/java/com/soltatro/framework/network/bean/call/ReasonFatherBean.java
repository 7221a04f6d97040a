/*
 * Carries a mobile number plus grouped reasons, each group a ReasonGroupBean.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class ReasonFatherBean {
    private String mobile;
    private List<ReasonGroupBean> reasonGroupDtoList;
}
