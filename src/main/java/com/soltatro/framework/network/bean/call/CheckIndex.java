/*
 * Pairs an index with an error flag, built through Lombok's (int, boolean) constructor.
 */
package com.soltatro.framework.network.bean.call;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class CheckIndex {
    private int index;
    private boolean questionError;
}
