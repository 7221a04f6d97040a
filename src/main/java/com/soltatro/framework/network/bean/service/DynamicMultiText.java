/*
 * Wraps one text line of a dynamic content entry.
 */
package com.soltatro.framework.network.bean.service;

import lombok.Data;

@Data
public class DynamicMultiText {
    private String text;
}
