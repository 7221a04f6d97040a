package com.soltatro.framework.network.bean.disclose;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class DisCloseRegular {
    private String bizId;
    private FileBean exampleImage;
    private Integer hasDone;
    private List<Object> imageDtos;
    private ImageMax imageMax;
    private Integer imageMin;
    private String itemId;
    private List<Object> optionIds;
    private List<DiscloseOption> options;
    private Integer questionHasDone;
    private String subjectName;
    private Integer subjectType;
    private String textValue;

    @Data
    public static class ImageMax {
    }
}
