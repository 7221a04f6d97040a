/*
 * A system message: title, content and date, with a cmd string and its params.
 */
package com.soltatro.framework.network.bean.message;

import lombok.Data;

@Data
public class SystemMessageBean {
    private String title;
    private String content;
    private String createDate;
    private String cmd;
    private String params;
}
