package com.soltatro.framework.network.bean.garrevio;

import android.graphics.Color;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.UserBean;

import app.image.adapter.ViewExtensionsKt;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * A rectification appeal against an acceptance result, as listed in the appeal records.
 */
@Data
public class WorkAcceptAppealDto {
    private String id;
    private String appealNo;
    private String nodeName;
    // 0 waiting for arbitration, 1 withdrawn, 2 arbitrated, 3 closed
    private Integer appealStatus;
    private UserBean appealUser;
    private SptBean sptBaseDto;
    private String createDate;
    // 1: the appeal may be filed again
    private Integer hasCanAppealAgain;
    // 1: closed because the owner confirmed receipt
    private Integer closeResource;
    // 1: the artisan must rectify
    private Integer arbitrationStatus;
    private String arbitrationResult;
    private List<FileBean> arbitrationCredentials;
    private String appealReasonContent;
    private String appealRemark;
    private List<FileBean> appealCredentials;
    // 1: appealed by this craftsman
    @Getter(AccessLevel.NONE)
    private Integer isArtisanSelf;

    public Integer isArtisanSelf() {
        return isArtisanSelf;
    }

    /**
     * The status text; any other code gives an empty text.
     */
    public String getAppealStatusStr() {
        if (appealStatus == null) return "";
        switch (appealStatus) {
            case 0: return "待仲裁";
            case 1: return "已撤销";
            case 2: return "已仲裁";
            case 3: return "已关闭";
            default: return "";
        }
    }

    /**
     * The status colour: codes 0 and 1 have their own, all others share the third.
     */
    public int getStatusColor() {
        if (appealStatus != null && appealStatus == 0) return Color.parseColor("#ff7031");
        if (appealStatus != null && appealStatus == 1) return Color.parseColor("#232323");
        return Color.parseColor("#767676");
    }

    /**
     * The name shown for the craftsman who appealed.
     */
    public String showName() {
        return ViewExtensionsKt.getDisplayName(appealUser);
    }
}
