/*
 * Pairs one SptBean with the list of LevelEquity entries it gives.
 */
package com.soltatro.framework.network.bean.levelequity;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class SptEquityBean {
    private SptBean sptBaseDto;
    private List<LevelEquity> levelEquitys;
}
