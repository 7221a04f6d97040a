/*
 * A boxed audit state and a scenes case id, both nullable.
 */
package com.soltatro.framework.network.bean.completionphotos;

import lombok.Data;

@Data
public class ExistsScenesCaseBean {
    private Integer auditState;
    private String scenesCaseId;
}
