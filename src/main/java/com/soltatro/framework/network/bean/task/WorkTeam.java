/*
 * Holds the team id, the current user, a flat list of all members, WorkPersonLimit entries for the
 * setup tips and the SptMember groups by skill.
 */
package com.soltatro.framework.network.bean.task;

import com.soltatro.framework.network.bean.user.UserBean;

import java.util.List;

import lombok.Data;

/**
 * The craftsman's work team: its members by skill and the tips for setting it up.
 */
@Data
public class WorkTeam {
    private String teamId;
    private List<WorkPersonLimit> garreVioTeamTips;
    private UserBean userDto;
    private List<UserBean> allMemberList;
    private List<SptMember> sptMemberList;
}
