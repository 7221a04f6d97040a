/*
 * Describes one checked content of a supervision record. Each nested Dto holds one kind of
 * content: auxiliary material, main material, an image remark, patrol images or work checks.
 * showType is a nullable Integer kept alongside them. Most of the Dtos pair their own list with
 * images and a text or remark. SuperviseContentCheckDto nests a WorkCheckRecordDto that holds
 * extra images and a remark.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.craftsman.SuperviseContentMainMaterialInsert;
import com.soltatro.framework.network.bean.house.WorkCheckSptGood;

import java.util.List;

import lombok.Data;

@Data
public class SuperviseContentApp {
    private AuxiliaryMaterialDto auxiliaryMaterialDto;
    private String contentName;
    private ImageRemarkDto imageRemarkDto;
    private MainMaterialDto mainMaterialDto;
    private PatrolImagesDto patrolImagesDto;
    private Integer showType;
    private SuperviseContentCheckDto superviseContentCheckDto;

    @Data
    public static class AuxiliaryMaterialDto {
        private List<SuperviseContentAuxiliaryMaterial> auxiliaryMaterialList;
        private List<FileBean> images;
        private String text;
    }

    @Data
    public static class ImageRemarkDto {
        private List<FileBean> images;
        private String remark;
    }

    @Data
    public static class MainMaterialDto {
        private List<SuperviseContentMainMaterialInsert> mainMaterialList;
        private List<FileBean> images;
        private String text;
    }

    @Data
    public static class PatrolImagesDto {
        private List<PatrolImage> patrolImages;
        private String remark;
    }

    /**
     * The check items and the extra record are separate fields, and either one may be null.
     */
    @Data
    public static class SuperviseContentCheckDto {
        private List<WorkCheckSptGood> workCheckList;
        private WorkCheckRecordDto workCheckRecordDto;
    }

    @Data
    public static class WorkCheckRecordDto {
        private List<FileBean> otherImages;
        private String otherRemark;
    }
}
