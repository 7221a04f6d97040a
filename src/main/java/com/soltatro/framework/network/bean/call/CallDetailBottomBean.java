/*
 * Holds artisan identity, avatar, match list id and total amount; Lombok generates accessors.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallDetailBottomBean {
    private String artisanId;
    private String avatarUrl;
    private String realName;
    private String matchListId;
    private Long totalAmount;
}
