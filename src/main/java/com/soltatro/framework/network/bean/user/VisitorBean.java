/*
 * One visitor entry: name, avatar, a preformatted time string and an Integer tag.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class VisitorBean {
    private String userName;
    private String avatarUrl;
    private String timeStr;
    private Integer tag;
}
