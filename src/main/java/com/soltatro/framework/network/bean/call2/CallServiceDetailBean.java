/*
 * Holds the full detail of one call-service order as plain fields with no logic of its own:
 * customer and house location, sign-in distances, timestamps kept as strings, status codes and
 * yes/no flags, plus nested process, drawing file, countdown, scene and spt objects. Lombok
 * supplies every accessor, so callers read and write the fields only through generated methods.
 * Because the class is Serializable, an instance is serialized together with its nested objects
 * and lists, so each of those must be serializable too.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.call.CountDownBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CallServiceDetailBean implements Serializable {

    /** 地址 */
    private String address;
    /** 预约上门时间*/
    private String appointmentVisitDate;
    /** 电召提醒标题 */
    private String callRemindTitle;
    /** 客户手机号 */
    private String customerMobile;
    /** 抢单记录ID */
    private Long grabOrderItemId;
    /** 房子的ID */
    private String houseId;
    /** 房子地址纬度 */
    private double houseLat;
    /** 房子地址经度 */
    private double houseLng;
    /** 签到时间 */
    private String signInDate;
    /** 电召服务流程列表 */
    private List<CallServiceProcessBean> serviceProcessList;
    /** 当前位置距离签到位置距离 */
    private double distance;
    /** 可签到距离 */
    private int allowSignInDistance;
    /** 竣工时间 */
    private String finishDate;
    /** 工匠上门时间（到家时间）*/
    private String artisanVisitDate;
    /** 客户姓名 */
    private String customerName;
    /** 抢单后一步-选择户形 1未选择 2已选择 */
    private int isSelectHouseType;
    /** 是否返回修改过户形 1是 2否 */
    private int hasChooseHouseType;
    /** 是否管家 */
    private int isSteward;
    /** 是否弹出出发回家 1是 2否 */
    private int isEjectGoHome;
    /** 是否出发回家 1是 2否 */
    private int hasGoHome;
    /** 项目工作场景选择 */
    private SelectServiceBean serviceScene;
    /** 操作时间 */
    private String operationTime;
    /** 是否与业主确认 1是 2否 */
    private int hasContactOwner;
    /** 是否已出发 1是 2否 */
    private int hasSetOut;
    /** 是否已致电 1是 2否 */
    private int hasCallUp;
    /** 电召业务类型 */
    private int serviceType;
    /** 标题下标题栏 */
    private String secondTitle;
    /** im账号 */
    private String imAccount;
    /** 施工图 */
    private List<FileBean> drawingList;
    /** 备注 */
    private String remark;
    /** 倒计时 */
    private CountDownBean timeCountdown;
    /** 是否在需求调整 */
    private int hasAdjustDemand;
    /** 预估人工费 */
    private Long estimateLaborCosts;
    /** 电召订单ID */
    private String callOrderId;
    /** 电召状态 */
    private int callStatus;
    /** 取消来源 */
    private int cancelSource;
    /** 业主需求 */
    private String serviceDemand;
    /** 取消备注信息 */
    private String cancelRemark;
    /** 取消原因 */
    private String cancelReason;
    /** 户形名称 */
    private String ownerDecorateTypeName;
    /** 是否已开账 */
    private int hasOpenBill;
    /** 管家手机号码 */
    private String stewardMobile;
    /** 管家姓名 */
    private String stewardName;
    /** 管家审核结果 */
    private int stewardApproveResult;
    /** 管家审核结果描述 */
    private String stewardApproveResultDesc;
    /** 电召请求列表id */
    private String callSendId;
    /** 设计风格 */
    private String designStyle;
    /** 是否需要管家介入 */
    private int hasCooperateWithSteward;
    /** 设计是否需要介入 */
    private int hasCooperateWithDesign;
    /** spt基本信息 */
    private SptBean sptBaseDto;
    /** 是否显示电召流程 */
    private int isShowCallServiceProcess;
}
