/*
 * Holds one stage's id and name, both kept as strings.
 */
package com.soltatro.framework.network.bean.renlavel;

import lombok.Data;

@Data
public class RenlavelStageBean {
    private String stageId;
    private String stageName;
}
