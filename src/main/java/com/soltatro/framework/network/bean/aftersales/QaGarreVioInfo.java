/*
 * One garreVio record: its id and number, created and completed dates, an SptBean, and a nested
 * ArtisanInfo with mobile, nickname and realName.
 */
package com.soltatro.framework.network.bean.aftersales;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class QaGarreVioInfo {
    private ArtisanInfo artisanInfo;
    private String completeTime;
    private String createDate;
    private String garreVioId;
    private String garreVioNo;
    private SptBean sptBase;

    @Data
    public static class ArtisanInfo {
        private String mobile;
        private String nickname;
        private String realName;
    }
}
