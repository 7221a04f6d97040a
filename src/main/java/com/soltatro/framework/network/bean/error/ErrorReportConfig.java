/*
 * Holds a nullable cache count and a list of error code strings.
 */
package com.soltatro.framework.network.bean.error;

import java.util.List;

import lombok.Data;

@Data
public class ErrorReportConfig {
    private Integer cacheNumber;
    private List<String> errorCodeList;
}
