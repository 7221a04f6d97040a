package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class ConfirmNeedBean {
    private String callMobile;
    private SptBean sptBaseDto;
}
