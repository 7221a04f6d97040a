/*
 * Holds one helper's uid, name and avatar URL.
 */
package com.soltatro.framework.network.bean.support;

import lombok.Data;

@Data
public class TodayAssistPersonInfo {
    private String uid;
    private String name;
    private String avatarUrl;
}
