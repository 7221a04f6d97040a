/*
 * One prize of the craftsman, with its review status, shelf state, the reason given, and its cover
 * and other images.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanPrize {
    private String id;
    private String name;
    private FileBean image;
    private List<FileBean> images;
    // 0 under review, 1 passed, 2 rejected
    private int status;
    private int shelfState;
    private String reason;
}
