package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkDeliversRecordInfoBean {
    private List<WorkDeliversRecordBean> records;
}
