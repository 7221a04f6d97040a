package com.soltatro.framework.network.bean.call2;

import lombok.Data;

@Data
public class CallVideoBean {
    private String title;
    private String videoGuideUrl;
    private String videoUrl;
}
