/*
 * Carries one progress entry as a title string and a desc string, both nullable.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallProgressBean {
    private String desc;
    private String title;
}
