/*
 * Serializable holder of a water diagram's images, its WaterDiagramLog entries, a remark and
 * workStatus; workStatus is a boxed Integer, so an unset status is null rather than 0.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WaterDiagramQuery implements Serializable {
    private List<FileBean> imageList;
    private List<WaterDiagramLog> logList;
    private String remark;
    private Integer workStatus;
}
