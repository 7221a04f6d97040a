/*
 * Pairs an isSteward flag with an sptId as the server sends them.
 */
package com.soltatro.framework.network.bean.workhousebill;

import lombok.Data;

@Data
public class ArtIsStewardSptIdInfo {
    private Integer isSteward;
    private String sptId;
}
