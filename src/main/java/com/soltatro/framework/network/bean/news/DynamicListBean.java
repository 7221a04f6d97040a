/*
 * The int counts thumbsUpNum and commentNum read 0 until set. Because isThumbsUp and isInteravtive
 * are ints rather than booleans, Lombok names their getters getIsThumbsUp() and
 * getIsInteravtive().
 */
package com.soltatro.framework.network.bean.news;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

/**
 * A news item of a site: who posted it, its text and nodes, likes and comments.
 */
@Data
public class DynamicListBean {
    private String id;
    private String houseId;
    private String address;
    private String artisanUid;
    private String realName;
    private String avatarUrl;
    private SptBean spt;
    private String content;
    private String timeStr;
    private int thumbsUpNum;
    // 1: liked by me
    private int isThumbsUp;
    private int commentNum;
    // 1: comments allowed
    private int isInteravtive;
    private List<NewsNodeInfoDto> newsNodeInfoDtoList;

    /**
     * Static nested node with a name and a remark; newsNodeInfoDtoList keeps these in list order.
     */
    @Data
    public static class NewsNodeInfoDto {
        private String nodeName;
        private String nodeRemark;
    }
}
