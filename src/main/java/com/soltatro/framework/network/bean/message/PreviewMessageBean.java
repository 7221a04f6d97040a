/*
 * All four counts are primitive ints, so each reads 0 rather than null before it is set.
 */
package com.soltatro.framework.network.bean.message;

import lombok.Data;

/**
 * Unread counts of the news tab, under the names MessageCache keeps them: system messages,
 * interaction news, platform notices and task reminders.
 */
@Data
public class PreviewMessageBean {
    private int messageNum;
    private int newsMessageNum;
    private int platformNoticeNum;
    private int taskMessageNum;
}
