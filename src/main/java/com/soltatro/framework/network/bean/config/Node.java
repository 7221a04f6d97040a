/*
 * Four strings per node: id, name, objective and an image string.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

/**
 * One node of a standard construction process.
 */
@Data
public class Node {
    private String nodeId;
    private String nodeName;
    private String objective;
    private String image;
}
