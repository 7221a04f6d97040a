package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DisclosePre {
    private int isPlatform;
    private String recordId;
    private String reportId;
}
