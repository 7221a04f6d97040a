/*
 * Three int constants, STATE_ZERO to STATE_TWO, holding 0, 1 and 2.
 */
package com.app.djartisan;

public class StateCodes {
    public static final int STATE_ZERO = 0;

    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;

}
