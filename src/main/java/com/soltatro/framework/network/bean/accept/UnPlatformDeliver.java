/*
 * One goods item, by goodsName and specsVal, with its UnPlatformGoodAccept records in
 * acceptApproves.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept;

import java.util.List;

import lombok.Data;

@Data
public class UnPlatformDeliver {
    private List<UnPlatformGoodAccept> acceptApproves;
    private String goodsName;
    private String specsVal;
}
