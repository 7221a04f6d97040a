package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class WorkCheckSptGood {
    private List<CheckRecordItem> checkRecordItemList;
    private List<CheckRecordItem> decWorkPunchCheckList;
    private String goodsName;
    private String goodsSkuId;
    private String specsValName;
    private List<CheckRecordItem> workCheckAcceptItemList;
}
