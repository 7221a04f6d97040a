/*
 * A generic wrapper around one list of T, which may be null.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

@Data
public class ReturnList<T> {
    private List<T> list;
}
