/*
 * Carries a call service's configuration: titles, price and fee text, service-type ids, and a
 * video plus image lists; Lombok @Data generates the accessors.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CallConfDtoBean {
    private String callPageTitle;
    /**
     * Boxed Long, so the price can be null, while the fee values are kept as strings.
     */
    private Long callPrice;
    private FileBean callVideo;
    private FileBean callVideoImage;
    private String funcId;
    private String funcTitle;

    private String id;

    private String markingOffFee;

    private String serviceFeeStr;
    private String serviceFeeTitle;
    private String sptId;
    private String sptName;
    private int sptType;
    private String unit;
    private List<FileBean> callImages;
    private List<FileBean> introduceImages;
    private List<FileBean> processImages;
    private List<FileBean> serviceRangeImages;
}
