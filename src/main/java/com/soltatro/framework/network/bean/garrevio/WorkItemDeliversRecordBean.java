/*
 * A state code with its list of MultiPriceBean price lines.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkItemDeliversRecordBean {
    private Integer state;
    private List<MultiPriceBean> priceList;
}
