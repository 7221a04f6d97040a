/*
 * Holds a Character first letter and the ArtisanFriend list filed under it; the all-args
 * constructor takes them in that order.
 */
package com.soltatro.framework.network.bean.friend;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Friends whose names start with the same pinyin letter.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GroupFriend {
    private Character firstLetter;
    private List<ArtisanFriend> friendList;
}
