/*
 * Details one on-site bill: the artisan and initiating user with their IM accounts, dates, int
 * state and type codes, and response and service timestamps with their scores. Proof of completion
 * sits in the nested OnsiteBillComplete. Lombok supplies the accessors, and two hand-written
 * is-methods add further readers for int fields.
 */
package com.soltatro.framework.network.bean.designerdtd;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.UserBean;

import java.util.List;

import lombok.Data;

@Data
public class DesignDtDDetail {
    private UserBean artisan;
    private String artisanImAccount;
    private int closedType;
    private String completeDate;
    private String createdDate;
    private String desireDate;
    private String initiateImAccount;
    private UserBean initiateUser;
    private OnsiteBillComplete onsiteBillComplete;
    private String onsiteBillNo;
    private int onsiteBillState;
    private int onsiteBillType;
    private int ownerInitiate;
    private int ownerRevoke;
    private String remark;
    private String reservationDate;
    private Integer responseClosedScore;
    private Long responseClosedTimeStamp;
    private Long responseTimeStamp;
    private Integer responseTimeoutScore;
    private Integer serviceClosedScore;
    private Long serviceClosedTimeStamp;
    private Long serviceTimeStamp;
    private Integer serviceTimeoutScore;


    /**
     * Returns the raw int, not a boolean; Lombok still generates getOwnerInitiate for this int
     * field, so both names read the same value.
     */
    public int isOwnerInitiate() {
        return ownerInitiate;
    }

    public int isOwnerRevoke() {
        return ownerRevoke;
    }

    /**
     * Holds the photos and result text that complete the bill; being static, it needs no outer
     * instance.
     */
    @Data
    public static class OnsiteBillComplete {
        private List<FileBean> fieldServiceImages;
        private List<FileBean> numberPlateImages;
        private String serviceResultsContent;
    }
}
