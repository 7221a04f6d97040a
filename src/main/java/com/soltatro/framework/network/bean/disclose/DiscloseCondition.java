/*
 * One precondition row: pass flag isOk, tip, title and an int type.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseCondition {
    private int isOk;
    private String tip;
    private String title;
    private int type;
}
