package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class ToolApp {
    private String toolName;
    private String toolIcon;
    private String cornerMark;
}
