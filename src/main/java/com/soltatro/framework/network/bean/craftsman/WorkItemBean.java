/*
 * Describes one goods line of work with its images; goodsAmount is a whole Long while workCount is
 * a BigDecimal, so a count like 2.5 keeps its fraction.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.common.FileBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class WorkItemBean {
    private String goodsId;
    private String goodsName;
    private String goodsSpec;
    private FileBean goodsImage;
    private Long goodsAmount;
    private String unit;
    private BigDecimal workCount;
    private List<FileBean> standardImageList;
}
