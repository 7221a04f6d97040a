package com.soltatro.framework.network.bean.task;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A matter that needs the owner's confirmation.
 */
@Data
public class MatterConfirm {
    private String id;
    private String garreVioId;
    private String matterContent;
    private String matterDesc;
    private String createdDate;
    // -1: not started
    private Integer matterStatus;
    private Integer isInitiatedByMe;
    private String artisanName;
    private String sptName;
    private List<FileBean> matterImages;
    // the owner's and the craftsman's steps so far
    private List<MatterConfirmStage> stageList;
}
