/*
 * Holds one artisan's identity, contact, IM account, area list, tags, experience and intro;
 * Lombok's @Data generates the accessors.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

/**
 * 工匠信息
 */
@Data
public class ArtisanInfoDto {
    private String artisanId;
    private String avatarUrl;
    private String artisanName;
    // 黑名单标识
    private int isBlackList;
    /**
     * A list of SptBean, where CaseHomePageBean holds only one.
     */
    private List<SptBean> sptList;
    private List<String> artisanTags;
    private String mobile;
    private String imAccount;
    // 工作年限
    private int workExperience;
    // 年龄
    private int age;
    private String intro;



}
