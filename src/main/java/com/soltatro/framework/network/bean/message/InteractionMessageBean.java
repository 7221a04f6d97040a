/*
 * irtNewsDto has the same type as its owner, so one message nests the news item it points at, and
 * that nested bean can carry another. interactiveType is a primitive int, so it reads 0 until set.
 */
package com.soltatro.framework.network.bean.message;

import lombok.Data;

/**
 * An interaction message (comment, reply, like) and the news item it concerns (irtNewsDto).
 */
@Data
public class InteractionMessageBean {
    private String newsId;
    private String avatarUrl;
    private String nickname;
    private String realName;
    private String createDate;
    private String messageDesc;
    private String messageContent;
    // 2: a like
    private int interactiveType;
    private InteractionMessageBean irtNewsDto;
    private String objectUrl;
    private String content;
}
