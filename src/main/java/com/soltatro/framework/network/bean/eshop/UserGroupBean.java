/*
 * Describes one user group entry: its id, goods and order ids, avatar, minNum and maxNum bounds,
 * an end date, a long residueDate, and an int state.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class UserGroupBean {
    private String avatarUrl;
    private String endDate;
    private String goodsId;
    private String id;
    private int maxNum;
    private int minNum;
    private String orderId;
    private long residueDate;
    private int state;
}
