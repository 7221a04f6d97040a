/*
 * Couples a PlatformAcceptDetail for rectification with a list of AppealReasonBean entries.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkAcceptAppealInfo {
    private PlatformAcceptDetail acceptItemRectifyDetailsDto;
    private List<AppealReasonBean> appealReasonDtoList;
}
