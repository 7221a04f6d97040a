/*
 * A matter's name and remark, approveRemark, createdDate, sptName, a boxed flow and a Double
 * score.
 */
package com.soltatro.framework.network.bean.arbitrament;

import lombok.Data;

@Data
public class OrderService {
    private String approveRemark;
    private String createdDate;
    private Integer flow;
    private String matterName;
    private String matterRemark;
    private Double score;
    private String sptName;
}
