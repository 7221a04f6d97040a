/*
 * Describes one dynamic content entry: images, texts, nodes and subjects side by side with a
 * command, a help link and a card. dynamicContentShowType is a nullable Integer.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class HouseDynamicContentDetails {
    private String cmd;
    private String cmdParam;
    private DynamicCard dynamicCard;
    private Integer dynamicContentShowType;
    private List<DynamicImage> dynamicImages;
    private List<DynamicMultiText> dynamicMultiTexts;
    private List<HouseDynamicNode> dynamicNodes;
    private String dynamicTypeName;
    private String helpDesc;
    private String helpUrl;
    private List<DynamicSubject> subjectList;
    private String text;

    @Data
    public static class DynamicCard {
        private String cardContent;
    }
}
