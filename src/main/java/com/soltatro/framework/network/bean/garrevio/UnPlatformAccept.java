/*
 * A flag for showing the add entry, plus the list of UnPlatformAcceptSpt rows.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class UnPlatformAccept {
    private Integer hasShowAddAccept;
    private List<UnPlatformAcceptSpt> sptList;
}
