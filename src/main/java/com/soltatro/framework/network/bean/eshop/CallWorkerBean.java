/*
 * Holds one called worker's profile, contact and skill-package data together with call-order fee
 * and int flags for display and selection; Lombok @Data generates accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class CallWorkerBean {
    private String avatarUrl;

    private int callOrderId;

    /**
     * Boxed, unlike the int fields, so it can be null when unset.
     */
    private Long callServiceFee;

    private String soltatroNo;

    private String imAccount;
    // 服务结束后 是否 选择当前工匠
    private int isSelectCallWorker;

    private String mobile;

    private String nickname;

    private String realName;

    private String skillPackageColourValue;

    private String skillPackageName;

    private int skillPackageType;

    private int skillPackageTypeId;
    // 服务人员 ID
    private int uid;
    // 是否显示 呼叫服务费用
    private int isShowCallServiceFee;
    // 是否 弹窗 并满足一定条件 不能取消选择
    private int isPopupNotCancelSelect;

    private String popupNotCancelSelectText;
}
