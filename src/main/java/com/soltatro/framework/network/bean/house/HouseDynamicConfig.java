/*
 * A category string with its list of word examples.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicConfig {
    private String category;
    private List<HouseDynamicConfigWordExample> exampleList;
}
