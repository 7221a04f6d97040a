/*
 * Gathers the data for a call page into one Lombok data holder, nesting other beans, lists and a
 * paged result; @Data supplies the accessors and equality.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.PageResultBean;

import java.util.List;

import lombok.Data;

@Data
public class CallPageConfigBean {
    private CallConfDtoBean callConfDto;
    private SptCallFeeDtoBean sptCallFeeDto;
    private SptBaseBean spt;
    private List<DecorationNeedsBean> houseDecTypeDtos;
    private PageResultBean<CallServiceEvaluationBean> evaluateData;
    private List<CallRecordBean> recordList;
    /**
     * For a primitive boolean named isSelect, Lombok generates isSelect() and setSelect(), not
     * isIsSelect().
     */
    private boolean isSelect;
}
