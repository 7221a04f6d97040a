/*
 * Share data for a craftsman: id, name, avatar, the SptBean list, one ArtisanCaseBean and the QR
 * code image.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class BillShareBean {
    private String artisanId;
    private String artisanName;
    private String avatarUrl;
    // Base64 image
    private String miniQrCode;
    private List<SptBean> sptList;
    private ArtisanCaseBean artisanCase;
}
