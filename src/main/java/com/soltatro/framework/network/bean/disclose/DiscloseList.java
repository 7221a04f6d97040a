package com.soltatro.framework.network.bean.disclose;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class DiscloseList {
    private int hasConfirm;
    private int isPlatform;
    private List<Object> recordList;
    private String reportId;
    private SptBean sptDto;
}
