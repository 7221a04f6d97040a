/*
 * Each item carries its own approvals and owner standards as lists. approveState and
 * hasRectifyRecord are boxed Integers, so a missing value is null rather than a default.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * An acceptance item of goods not built by a platform craftsman.
 */
@Data
public class UnPlatformGoodAccept {
    private String activeAcceptItemId;
    private String technologyId;
    private String nodeName;
    // 0: waiting
    private Integer approveState;
    private Integer hasRectifyRecord;
    private List<Approve> approves;
    private List<Standard> ownerStandardList;
}
