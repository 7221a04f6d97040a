/*
 * Holds the invite url, an avatar URL and the list of invited craftsmen.
 */
package com.soltatro.framework.network.bean.share;

import java.util.List;

import lombok.Data;

@Data
public class InviteArtisanBean {
    private String url;
    private String avatarUrl;
    private List<InviteArtisanListBean> list;
}
