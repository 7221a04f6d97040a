/*
 * Wraps one skill's base info together with Integer isAdd and hasSelect flags.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import lombok.Data;

@Data
public class AddAccept {
    private SptBaseBean sptInfo;
    // 1: already added
    private Integer isAdd;
    private Integer hasSelect;
}
