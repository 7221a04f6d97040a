/*
 * One tool entry: its name, icon file, corner-mark text and the CmdBean holding its command
 * parameters.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.config.CmdBean;

import lombok.Data;

@Data
public class ToolApp {
    private String toolName;
    private FileBean toolIcon;
    private String cornerMark;
    private CmdBean cmdParamDto;
}
