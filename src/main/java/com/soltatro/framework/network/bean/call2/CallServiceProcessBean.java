/*
 * Serializable holder for one step of a service process: title, numeric status codes, 0/1 flags
 * held as ints, and the fee bills it needs. Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.soltatro.framework.network.bean.call2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CallServiceProcessBean implements Serializable {
    //流程名称：安排交底、材料、设计图上传
    private String processTitle;
    //流程编号：1=待开工，2=待水电，3=退订金，4=退工钱
    private int processStatus;
    //流程编辑状态：2=未提交，3=已提交
    private int processEditStatus;
    //是否可点击 0不可点击，1可点击
    private int isCanClick;
    //流程code：AN01N:安排交底(未提交)AN01Y:安排交底(已提交)AN01W:安排交底(未通过)
    private String processCode;
    //流程描述
    private String processDesc;
    //是否需要主动推送业主消息：0=不推送，1=推送
    private int isSendOwner;
    //1：改善消息红点显示 0或者不返回：初始状态，不需要处理。
    private int isImproveDemand;
    //是否需要上传辅材 1：是 0或者不返回：不显示
    private int showAuxiliaryMaterial;
    /**
     * Each entry gives a bill type and whether it is required at completion; null until set.
     */
    private List<DemandFeeBillBean> demandFeeBillList;
    private String bizId;
}
