/*
 * Identifies a design-drawing acceptance node by item id, node name and job type.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkDesignDrawing {
    private String workAcceptItemId;
    private String nodeName;
    private Integer jobType;
}
