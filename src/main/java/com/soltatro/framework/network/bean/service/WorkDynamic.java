/*
 * Holds one news entry of a house: its name, content, time text and images.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class WorkDynamic {
    private String content;
    private List<NewsImage> newsImages;
    private String newsName;
    private String timeStr;
}
