/*
 * A disclosure entry. Its hasMore, platformType and status fields are primitive int, so an absent
 * value reads 0.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class ArtisanDisclose {
    private String discloseId;
    private int hasMore;
    private int platformType;
    private SptBean sptBaseDto;
    private String sptCode;
    private String sptName;
    private int status;
}
