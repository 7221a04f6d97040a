/*
 * One record with an int status code and a nullable confirm index.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseRecord {
    private Integer confirmIndex;
    private String recordId;
    private int recordStatus;
}
