/*
 * Pairs two RankArtisan entries: a service rank and a change rank.
 */
package com.soltatro.framework.network.bean.fraction;

import lombok.Data;

@Data
public class MySptRank {
    private RankArtisan serviceRank;
    private RankArtisan changeRank;
}
