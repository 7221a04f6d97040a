/*
 * Holds one craftsman friend or recommendation: uid, user profile, skill list, city names, IM
 * account, friendship flags, and a recommendation date. Java serialization succeeds only if every
 * field's runtime value, including UserBean, is serializable too.
 */
package com.soltatro.framework.network.bean.friend;

import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.UserBean;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * A craftsman friend (or recommended craftsman) with the friendship's state. SptBean holds lists
 * of these and is serializable, so this bean is too.
 */
@Data
public class ArtisanFriend implements Serializable {
    private String friendUid;
    private UserBean friend;
    private List<SptBean> friendSptList;
    private String friendCityNames;
    private String friendImAccount;
    // 0: not friends, 2: friends, 3: not approved
    private Integer state;
    // 1: the application was sent by the other craftsman
    @Getter(AccessLevel.NONE)
    private Integer isFriendApply;
    // 1: recommended by me
    private Integer isRecommend;
    private String friendRecommendDate;
    // Set on the client to group the friend list by letter
    private Character friendNamePinyinFirstLetter;

    /**
     * Returns the raw Integer, which may be null, so test it with Objects.equals(1,
     * isFriendApply()); writing isFriendApply() == 1 throws NullPointerException when the value is
     * unset.
     */
    public Integer isFriendApply() {
        return isFriendApply;
    }
}
