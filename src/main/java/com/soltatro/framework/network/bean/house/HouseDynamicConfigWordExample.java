/*
 * Wraps a single example text for a dynamic config.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class HouseDynamicConfigWordExample {
    private String example;
}
