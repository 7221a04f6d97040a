/*
 * Holds a string result and a tip message; test the result with "1".equals(checkResult), which
 * does not fail on null.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class CheckAcceptSubmit {
    // "1": may submit
    private String checkResult;
    private String checkTipMessage;
}
