/*
 * Three case counts from the server: needUploadNum, onUploadNum and approvedNum.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class UploadCaseLimit {
    private Integer needUploadNum;
    private Integer onUploadNum;
    private Integer approvedNum;
}
