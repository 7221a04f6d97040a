/*
 * Holds a ranked craftsman's avatar, name, skill, and city, with ranks and scores as Integer and
 * Double wrappers that may be null. hasSelect is an Integer flag, not a boolean.
 */
package com.soltatro.framework.network.bean.fraction;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

/**
 * A craftsman in the ranking, or one of the craftsman's own skill and city rankings.
 */
@Data
public class RankArtisan {
    private String avatarUrl;
    private String realName;
    private SptBean spt;
    private String cityCode;
    private String cityName;
    private Integer rank;
    private Integer conversionScoreRank;
    private Double totalScore;
    private Double conversionScore;
    private Double conversionScoreRankRate;
    private Integer hasSelect;
}
