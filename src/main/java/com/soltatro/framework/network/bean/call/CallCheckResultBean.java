/*
 * A checkItemType, a boxed checkResult, and a nested CheckExt carrying badEvaluateCheckTime.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallCheckResultBean {
    private CheckExt checkExt;
    private String checkItemType;
    private Integer checkResult;

    @Data
    public static class CheckExt {
        private String badEvaluateCheckTime;
    }
}
