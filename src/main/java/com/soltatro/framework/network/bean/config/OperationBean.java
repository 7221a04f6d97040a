/*
 * The operation type and its start time, both kept as strings.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

/**
 * A user operation reported to the recommendation service.
 */
@Data
public class OperationBean {
    private String operationType;
    private String operationStartTime;
}
