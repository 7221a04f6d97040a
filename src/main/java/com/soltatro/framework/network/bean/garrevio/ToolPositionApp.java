/*
 * A title with its list of ToolApp entries.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class ToolPositionApp {
    private String title;
    private List<ToolApp> tools;
}
