/*
 * A named stage with its Node list and a boxed isDefault flag.
 */
package com.soltatro.framework.network.bean.config;

import java.util.List;

import lombok.Data;

@Data
public class StandardProcessBean {
    private String stageName;
    private List<Node> nodeList;
    private Integer isDefault;
}
