package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 调用管家来源
 */

@Data
public class ServiceTypeBean {
    private int serviceType;// int 调用类型
    private String serviceTypeDesc;// string 调用类型描述
    /**
     * Primitive int, so a missing value reads as 0, meaning not selected.
     */
    private int hasSelect;// Integer 是否选中 0:否，1:是
}
