/*
 * One advert: id, FileBean file, CmdBean command and a primitive isAppToMini that defaults to 0.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class AdvertsListBean {
    private String advertsId;
    private FileBean fileDto;
    private CmdBean cmd;
    // 1: opens a mini program
    private int isAppToMini;
}
