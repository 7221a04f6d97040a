/*
 * An activity's description, int number and two separate UserGroupBean lists.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class ActivityGroupBean {
    private String describe;
    private List<UserGroupBean> list;
    private int number;
    private List<UserGroupBean> userGroupList;
}
