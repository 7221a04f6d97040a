/*
 * LevelCardItemBean repeats the first four fields and reuses the nested LevelIntegral type.
 * sptEquityDtos pairs each SptBean with its LevelEquity list through SptEquityBean.
 */
package com.soltatro.framework.network.bean.levelequity;

import java.util.List;

import lombok.Data;

/**
 * A level with its score items and the equities it gives by skill.
 */
@Data
public class ArtisanLevelAndEquity {
    private Level level;
    private String desc;
    private String tips;
    private List<LevelIntegral> artisanLevelIntegrals;
    private List<SptEquityBean> sptEquityDtos;

    /**
     * Static nested, so other classes can name it as ArtisanLevelAndEquity.LevelIntegral, as
     * LevelCardItemBean does.
     */
    @Data
    public static class LevelIntegral {
        // 1 service score, 2 material score
        private Integer code;
        private String name;
        private String content;
    }
}
