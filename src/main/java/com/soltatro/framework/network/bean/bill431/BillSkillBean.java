package com.soltatro.framework.network.bean.bill431;

import lombok.Data;

@Data
public class BillSkillBean {
    private String id;
    private String image;
    private String name;
}
