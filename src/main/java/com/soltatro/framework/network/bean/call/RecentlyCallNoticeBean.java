/*
 * Two description strings: one for a recent call notice and one for its time.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class RecentlyCallNoticeBean {
    private String callNoticeDesc;
    private String timeDesc;
}
