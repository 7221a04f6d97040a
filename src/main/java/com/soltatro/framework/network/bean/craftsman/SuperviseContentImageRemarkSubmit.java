/*
 * Gathers a remark, photos and typed entry lists for one patrol-record part;
 * SuperviseContentSubmit holds four of these, one per kind of content.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.house.CheckRecordItem;
import com.soltatro.framework.network.bean.house.WorkCheckSptGood;

import java.util.List;

import lombok.Data;

/**
 * Photos and remark of one part of a patrol record, with its material or check entries.
 */
@Data
public class SuperviseContentImageRemarkSubmit {
    private String remark;
    private List<FileBean> images;
    /**
     * Every list starts null and nothing here creates one, so a caller must set a list before
     * adding to it.
     */
    private List<SuperviseContentAuxiliaryMaterialInsert> auxiliaryMaterialPoList;
    private List<SuperviseContentMainMaterialInsert> mainMaterialPoList;
    private List<WorkCheckSptGood> punchCheckAcceptItemList;
    private List<CheckRecordItem> workCheckAcceptItemList;
}
