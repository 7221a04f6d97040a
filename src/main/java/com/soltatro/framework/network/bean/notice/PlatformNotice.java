/*
 * A notice: its content id, name, intro and publish time, all strings.
 */
package com.soltatro.framework.network.bean.notice;

import lombok.Data;

@Data
public class PlatformNotice {
    private String contentId;
    private String name;
    private String intro;
    private String publishTime;
}
