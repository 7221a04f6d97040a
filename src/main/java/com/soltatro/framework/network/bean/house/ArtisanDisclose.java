package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class ArtisanDisclose {
    private String discloseId;
    private int hasMore;
    private int platformType;
    private String sptBaseDto;
    private String sptCode;
    private String sptName;
    private int status;
}
