/*
 * Shares four string fields with CompletionPhotosListBean and adds a boxed selection flag.
 */
package com.soltatro.framework.network.bean.completionphotos;

import lombok.Data;

@Data
public class WorkHouseListBean {
    private String houseAddress;
    private String garreVioId;
    private String houseId;
    private String scenesCaseId;
    private Boolean selection;
}
