/*
 * All fields are strings or a FileBean list; createDate stays text and is never parsed here.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A site memo of a house: what was noted, by whom, when, with its photos.
 */
@Data
public class MemoBean {
    private String id;
    private String content;
    private String realName;
    private String createDate;
    private List<FileBean> imageList;
}
