/*
 * Serializable log line of a water diagram: when it was created, by whom, and the SptBean held in
 * sptDto.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.user.SptBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WaterDiagramLog implements Serializable {
    private String createdDate;
    private String creator;
    private SptBean sptDto;
}
