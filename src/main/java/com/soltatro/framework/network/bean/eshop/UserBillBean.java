/*
 * Holds a match group id and a match list id, both as strings.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class UserBillBean {
    private String matchGroupId;
    private String matchListId;
}
