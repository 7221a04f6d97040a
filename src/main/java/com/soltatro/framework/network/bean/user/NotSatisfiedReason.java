/*
 * One reason text the user may give for being dissatisfied.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class NotSatisfiedReason {
    private String reason;
}
