/*
 * Describes one configured record entry: ids and names, help text and link, material and check
 * sections as SuperviseContentImageRemarkSubmit, and image and text limits in the nested
 * templates. finishedNum, hasExampleList, isRequired and superviseRecordDataType are primitive
 * int, so they read 0, never null.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.craftsman.SuperviseContentImageRemarkSubmit;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicConfigFull {
    private SuperviseContentImageRemarkSubmit auxiliaryMaterial;
    private String code;
    private int finishedNum;
    private int hasExampleList;
    private String helpDesc;
    private String helpUrl;
    private String id;
    private SuperviseContentImageRemarkSubmit imageRemark;
    private int isRequired;
    private SuperviseContentImageRemarkSubmit mainMaterial;
    private List<SuperviseMainMaterialItem> materialItemList;
    private SuperviseContentImageRemarkSubmit qualityCheck;
    private String showName;
    private int superviseRecordDataType;
    private TemplateImage templateImage;
    private TemplateText templateText;

    /**
     * Both bounds are boxed, so either one may be null.
     */
    @Data
    public static class TemplateImage {
        private Integer imageMax;
        private Integer imageMin;
    }

    @Data
    public static class TemplateText {
        private Integer descWordMax;
        private Integer descWordMin;
    }
}
