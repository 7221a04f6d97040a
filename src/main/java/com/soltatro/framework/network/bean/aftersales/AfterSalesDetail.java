package com.soltatro.framework.network.bean.aftersales;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class AfterSalesDetail {
    private DecQaBillItem decQaBillItem;
    private House house;
    private String id;
    private Long processingRemaining;
    private Long processingTimeout;
    private Long responseRemaining;
    private Long responseTimeout;
    private SptBean sptBase;
    private Integer status;

    @Data
    public static class DecQaBillItem {
        private String problemDescription;
        private String qaBillNo;
        private List<AfterSaleApply> qaCategoryList;
        private List<FileBean> voucher;
    }

    @Data
    public static class House {
        private String address;
        private Double lat;
        private Double lng;
        private String mobile;
        private String ownerName;
    }
}
