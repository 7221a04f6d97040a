/*
 * Level card data: the same level, desc, tips and LevelIntegral list as ArtisanLevelAndEquity, but
 * without equities.
 */
package com.soltatro.framework.network.bean.levelequity;

import java.util.List;

import lombok.Data;

@Data
public class LevelCardItemBean {
    private Level level;
    private String desc;
    private String tips;
    private List<ArtisanLevelAndEquity.LevelIntegral> artisanLevelIntegrals;
}
