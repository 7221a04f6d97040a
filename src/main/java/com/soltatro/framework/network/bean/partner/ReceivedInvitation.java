/*
 * inviteSpt holds a SptBean next to the plain inviteSptCode string; artisanInformation is an
 * ArtisanBaseInfoBean, and artisanReceiveLocation is a list of DispatchAddressBean. status is
 * boxed, so it is null until set, and a test for acceptance has to match both 20 and 50.
 */
package com.soltatro.framework.network.bean.partner;

import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

/**
 * An invitation received from another craftsman, with that craftsman's profile and locations.
 */
@Data
public class ReceivedInvitation {
    private String inviteId;
    private String inviteSptCode;
    private SptBean inviteSpt;
    private String cityCode;
    // 10 inviting, 20/50 accepted, 30 refused, 40 failed
    private Integer status;
    private String failReason;
    private ArtisanBaseInfoBean artisanInformation;
    private List<DispatchAddressBean> artisanReceiveLocation;
}
