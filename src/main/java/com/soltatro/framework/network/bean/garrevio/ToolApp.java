package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class ToolApp {
    private String toolName;
    private FileBean toolIcon;
    private String cornerMark;
}
