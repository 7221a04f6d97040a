package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * The craftsman's delivery that an acceptance is made on.
 */
@Data
public class AcceptDeliver {
    private String id;
    private String sptName;
    private Integer approveState;
    private String createDate;
}
