/*
 * One acceptance node row with its workAcceptItemId, garreVioItemId, button status and job type.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkAcceptItemListBean {
    private String workAcceptItemId;
    private String garreVioItemId;
    private String nodeName;
    private Integer nodeButtonStatus;
    private Integer jobType;
}
