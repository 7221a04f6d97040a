/*
 * One disclose question: subject and type, options or a text answer, uploaded and missing images,
 * an example image, and imageMin..imageMax count bounds. Both done flags are nullable Integers.
 */
package com.soltatro.framework.network.bean.disclose;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class DisCloseRegular {
    private String bizId;
    private List<FileBean> notUploadImgList;
    private FileBean exampleImage;
    private Integer hasDone;
    private List<FileBean> imageDtos;
    private Integer imageMax;
    private Integer imageMin;
    private String itemId;
    private List<String> optionIds;
    private List<DiscloseOption> options;
    private Integer questionHasDone;
    private String subjectName;
    private Integer subjectType;
    private String textValue;
}
