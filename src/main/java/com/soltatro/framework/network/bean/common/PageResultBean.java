/*
 * A generic page whose T is erased at runtime, so parsing the list items needs the full
 * parameterized type.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

/**
 * One page of a list answer; queryState, where given, is sent back to ask for the next page.
 */
@Data
public class PageResultBean<T> {
    private List<T> list;
    private String queryState;
}
