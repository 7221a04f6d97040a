/*
 * Describes a video task: the required content and titles, the reference video and image, the
 * uploaded video, and its pass state and opinion.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class UpVideoDetailsDto {
    private String actualContent;
    private String actualRequire;
    private String actualTitle;
    private String opinion;
    private String passState;
    private FileBean readImage;
    private String remark;
    private String title;
    private FileBean upVideo;
    private FileBean video;
}
