/*
 * Gives one required photo kind a code, title and two count bounds; the int bounds read 0 until
 * set.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.io.Serializable;

import lombok.Data;

/**
 * A kind of photo a clock-in requires.
 */
@Data
public class PunchPicConf implements Serializable {
    private String code;
    private String title;
    private int maxLimit;
    private int minLimit;
}
