/*
 * Pairs a node name with one object URL for a news image.
 */
package com.soltatro.framework.network.bean.service;

import lombok.Data;

@Data
public class NewsImage {
    private String nodeName;
    private String objectUrl;
}
