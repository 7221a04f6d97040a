package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicConfigFull {
    private AuxiliaryMaterial auxiliaryMaterial;
    private String code;
    private int finishedNum;
    private int hasExampleList;
    private String helpDesc;
    private String helpUrl;
    private String id;
    private String imageRemark;
    private int isRequired;
    private List<Object> mainMaterial;
    private List<SuperviseMainMaterialItem> materialItemList;
    private List<Object> qualityCheck;
    private String showName;
    private int superviseRecordDataType;
    private String templateImage;
    private String templateText;

    @Data
    public static class AuxiliaryMaterial {
        private List<Object> auxiliaryMaterialPoList;
        private List<FileBean> images;
        private String remark;
    }
}
