/*
 * Holds two int flags; because they are not booleans, Lombok names their getters getIsSupport and
 * getIsUndo.
 */
package com.soltatro.framework.network.bean.evaluate;

import lombok.Data;

@Data
public class ReturnValueBean {
    private int isSupport;
    private int isUndo;
}
