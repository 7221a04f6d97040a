/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

/** Group chats. */
public interface TeamService {

    /** The locally known group of that id, or null. */
    Team queryTeamBlock(String teamId);
}
