/*
 * Holds ids, two nullable Long amounts and nested SptBean and UserBean objects. Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.UserBean;

import lombok.Data;

@Data
public class HouseWorkInfoBean {

    private SptBean spt;
    private Long totalFee;
    private Long workAmount;
    private String id;
    private UserBean userBaseDto;
    private String matchListId;
}
