/*
 * Wraps the list of content entries of one house dynamic.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicDetails {
    private List<HouseDynamicContentDetails> dynamicContentList;
}
