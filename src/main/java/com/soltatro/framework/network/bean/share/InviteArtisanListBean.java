/*
 * Describes one invited craftsman with contact and status fields; the int status fields read 0
 * when absent.
 */
package com.soltatro.framework.network.bean.share;

import lombok.Data;

@Data
public class InviteArtisanListBean {
    private String realName;
    private String nickname;
    private String mobile;
    private String avatarUrl;
    private String createDate;
    // 2, 3: real-name states
    private int nameStatus;
    private int skillPackageStatus;
}
