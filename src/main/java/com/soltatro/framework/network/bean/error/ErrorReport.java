/*
 * Built in one call from four strings in the order reportTime, url, paramJson, result, or built
 * empty and filled by setters.
 */
package com.soltatro.framework.network.bean.error;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One reported request: when, where, what was sent and what came back.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorReport {
    private String reportTime;
    private String url;
    private String paramJson;
    private String result;
}
