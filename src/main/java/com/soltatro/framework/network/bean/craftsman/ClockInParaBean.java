/*
 * Built empty or through the all-args constructor, whose order is location, punchPhotoLists,
 * description, garreVioId, punchType, workItemId.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A clock-in: where, the photos by kind, the remark, and the work bill.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClockInParaBean {
    private LocationParamKt location;
    private List<PunchPhotoLists> punchPhotoLists;
    private String description;
    private String garreVioId;
    /**
     * Boxed, so it may be null when unset.
     */
    private Integer punchType;
    private String workItemId;
}
