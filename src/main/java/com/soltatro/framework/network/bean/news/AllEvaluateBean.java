/*
 * All six fields are plain strings with Lombok accessors; id identifies this entry itself, apart
 * from any interactiveId it points at.
 */
package com.soltatro.framework.network.bean.news;

import lombok.Data;

/**
 * A comment of a news item, or a reply to one (then interactiveId and replyUid point at the comment).
 */
@Data
public class AllEvaluateBean {
    private String id;
    private String uid;
    private String nickname;
    private String interactiveId;
    private String replyUid;
    private String content;
}
