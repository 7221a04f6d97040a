/*
 * Holds a content block's code, title, images and video. Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class HomeCoreBean {

    private String code;
    private FileBean contentImage;
    private String title;
    private FileBean video;
    private FileBean videoImage;
    private List<FileBean> topImageList;
}
