/*
 * Lombok adds an empty constructor and an all-field one. The all-field constructor takes
 * acceptButtonStatus then sptInfo, so reordering the fields changes its signature.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UnPlatformAcceptSpt {
    // -1: the add entry
    private Integer acceptButtonStatus;
    private SptBaseBean sptInfo;
}
