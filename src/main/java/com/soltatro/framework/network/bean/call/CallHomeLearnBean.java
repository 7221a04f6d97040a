/*
 * A studyName with a Long skillPackageTypeId and a boxed state.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallHomeLearnBean {
    private Long skillPackageTypeId;
    private Integer state;
    private String studyName;
}
